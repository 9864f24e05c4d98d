/*
 * Holds typed references to the views of a click panel layout: a constraint root, one image, a
 * linear container and four text labels. The constructor sets them once and they stay final.
 * Subclasses implement setClick, and mClick is the field that holds the click handler for them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melrodor.base.base.DataBindClick;

public abstract class ClickPanelBaseBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final android.widget.ImageView image;

    public final androidx.appcompat.widget.LinearLayoutCompat secondLayout;

    public final androidx.appcompat.widget.AppCompatTextView labelOne;

    public final androidx.appcompat.widget.AppCompatTextView labelTwo;

    public final androidx.appcompat.widget.AppCompatTextView labelThree;

    public final androidx.appcompat.widget.AppCompatTextView labelFour;

    /**
     * Nothing in this class assigns it, so it is null until a subclass stores a handler, and code
     * reading it must allow for null.
     */
    public DataBindClick mClick;

    public ClickPanelBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ImageView image
        , androidx.appcompat.widget.LinearLayoutCompat firstLayout
        , androidx.appcompat.widget.LinearLayoutCompat secondLayout
        , android.widget.FrameLayout layoutThree
        , androidx.appcompat.widget.AppCompatTextView labelOne
        , androidx.appcompat.widget.AppCompatTextView labelTwo
        , androidx.appcompat.widget.AppCompatTextView labelThree
        , androidx.appcompat.widget.AppCompatTextView labelFour
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;

        this.image = image;

        this.secondLayout = secondLayout;

        this.labelOne = labelOne;

        this.labelTwo = labelTwo;

        this.labelThree = labelThree;

        this.labelFour = labelFour;

    }
    /**
     * Abstract, so each concrete layout binding decides how a new handler marks the binding dirty
     * and asks for a rebind.
     */
    public abstract void setClick(DataBindClick Click);
}
