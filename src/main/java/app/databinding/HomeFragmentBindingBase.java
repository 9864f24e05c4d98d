/*
 * Holds typed references to a layout's views (a checkbox and a row around it, a group, an
 * indicator, a pager, text views and two buttons) plus a click handler. A concrete subclass finds
 * the views and passes them up through the constructor. The view fields are final, so they are
 * fixed once the binding exists. The handler is bound through the abstract setClick, which each
 * subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melrodor.base.base.DataBindClick;

public abstract class HomeFragmentBindingBase extends ViewDataBinding {

    public final android.widget.CheckBox checkBox;
    public final androidx.constraintlayout.widget.Group group;
    public final com.bellelin.global.widget.CuteIndicator indicator;
    public final android.widget.RelativeLayout agree;
    public final android.widget.TextView btnNext;
    public final androidx.appcompat.widget.AppCompatTextView tvWelcomeOne;
    public final androidx.appcompat.widget.AppCompatTextView tvWelcomeTwo;
    public final androidx.appcompat.widget.AppCompatTextView goIn;
    public final android.view.View btnExit;
    public final androidx.viewpager.widget.ViewPager vpStart;
    /**
     * Mutable, unlike the view fields, because it holds the bound click handler rather than a
     * view.
     */
    public DataBindClick clickHandler;

    /**
     * The viewPager argument is stored as vpStart. Callers must pass views in exactly this
     * parameter order, because many parameters share a type and a swapped pair would still
     * compile.
     */
    public HomeFragmentBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox checkBox
        , androidx.constraintlayout.widget.Group group
        , com.bellelin.global.widget.CuteIndicator indicator
        , androidx.appcompat.widget.AppCompatImageView ivAudio
        , androidx.appcompat.widget.AppCompatImageView ivShort
        , androidx.appcompat.widget.AppCompatImageView ivEnding
        , androidx.appcompat.widget.AppCompatImageView ivHt
        , android.widget.RelativeLayout agree
        , androidx.appcompat.widget.AppCompatTextView tvWelcomeC
        , androidx.appcompat.widget.AppCompatTextView tvWelcomeA
        , androidx.appcompat.widget.AppCompatTextView tvWelcomeB
        , android.widget.TextView btnNext
        , androidx.appcompat.widget.AppCompatTextView tvWelcomeOne
        , androidx.appcompat.widget.AppCompatTextView tvWelcomeTwo
        , androidx.appcompat.widget.AppCompatTextView goIn
        , android.view.View btnExit
        , androidx.viewpager.widget.ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.group = group;
        this.indicator = indicator;
        this.agree = agree;
        this.btnNext = btnNext;
        this.tvWelcomeOne = tvWelcomeOne;
        this.tvWelcomeTwo = tvWelcomeTwo;
        this.goIn = goIn;
        this.btnExit = btnExit;
        this.vpStart = viewPager;
    }
    /**
     * Abstract, so each concrete layout binding decides how the handler reaches its views.
     */
    public abstract void setClick(DataBindClick Click);

}
