/*
 * Keeps final references to the views of a home tab layout so callers reach them without
 * findViewById. These are a constraint Group, an indicator, a header and three images, a button
 * bar, title, subtitle and count texts, and a ViewPager. It declares no binding variables.
 * HomeTabBinding passes in the views found by mapBindings, and this constructor only stores them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HomeTabBaseBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout Group, so changing its visibility affects every view it references at
     * once rather than a single view.
     */
    public final androidx.constraintlayout.widget.Group group;

    public final com.bellelin.global.widget.CuteIndicator indicator;

    public final android.widget.ImageView header;

    public final android.widget.ImageView imageOne;

    public final android.widget.ImageView imageTwo;

    public final android.widget.ImageView imageThree;

    public final androidx.appcompat.widget.LinearLayoutCompat buttonBar;

    public final android.widget.TextView titleText;

    public final android.widget.TextView subtitleText;

    public final android.widget.TextView countText;

    /**
     * No adapter or page listener is set on the pager here; the code that owns the binding has to
     * attach them.
     */
    public final androidx.viewpager.widget.ViewPager pager;

    public HomeTabBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Group group
        , com.bellelin.global.widget.CuteIndicator indicator
        , android.widget.ImageView header
        , android.widget.ImageView imageOne
        , android.widget.ImageView imageTwo
        , android.widget.ImageView imageThree
        , androidx.appcompat.widget.LinearLayoutCompat buttonBar
        , android.widget.TextView titleText
        , android.widget.TextView textThree
        , android.widget.TextView subtitleText
        , android.widget.TextView textFour
        , android.widget.TextView countText
        , androidx.viewpager.widget.ViewPager pager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.group = group;

        this.indicator = indicator;

        this.header = header;

        this.imageOne = imageOne;

        this.imageTwo = imageTwo;

        this.imageThree = imageThree;

        this.buttonBar = buttonBar;

        this.titleText = titleText;

        this.subtitleText = subtitleText;

        this.countText = countText;

        this.pager = pager;

    }

}
