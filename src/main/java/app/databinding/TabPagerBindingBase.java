/*
 * Abstract holder for a tab layout, a divider view, a title text view and a view pager, which a
 * subclass finds in its layout and passes in once through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TabPagerBindingBase extends ViewDataBinding {

    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final android.view.View divider;
    public final android.widget.TextView titleView;
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Each argument is stored in the field of the same position, so callers must pass views in
     * this order.
     */
    public TabPagerBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout tabLayout
        , android.view.View divider
        , android.widget.TextView titleView
        , androidx.viewpager.widget.ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.divider = divider;
        this.titleView = titleView;
        this.viewPager = viewPager;
    }

}
