/*
 * Holds the views of one hometown list row (a root layout, a rounded avatar and two text lines),
 * together with the bound item and its position, for a subclass to fill in.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bellelin.global.ui.hometown.HometownListBean;

public abstract class HometownItemBindingBase extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final com.makeramen.roundedimageview.RoundedImageView avatarView;
    public final android.widget.TextView titleView;
    public final android.widget.TextView introView;
    /**
     * Set through the abstract setItem, which a subclass implements.
     */
    public HometownListBean mItem;
    public int mItemIndex;

    /**
     * The nameView argument becomes titleView and cityView becomes introView. The two TextView
     * parameters share a type, so swapping them at the call site would still compile.
     */
    public HometownItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.makeramen.roundedimageview.RoundedImageView avatarView
        , androidx.appcompat.widget.LinearLayoutCompat linearLayout17
        , android.widget.TextView nameView
        , android.widget.TextView cityView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.avatarView = avatarView;
        this.titleView = nameView;
        this.introView = cityView;
    }
    public abstract void setItem(HometownListBean Item);

}
