/*
 * Holds final references to the views of a search list screen: a clearable search input, an image,
 * a RecyclerView, a TabLayout with a ViewPager, and a text view. It keeps the click handler in
 * mClick, and the concrete binding implements setClick.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melrodor.base.base.DataBindClick;

public abstract class SearchListBaseBinding extends ViewDataBinding {
    public final com.melrodor.base.utils.ClearEditText searchInput;

    public final android.widget.ImageView imageView;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * TabLayout and pager are separate fields; linking them, for example with setupWithViewPager,
     * is left to the code that uses the binding.
     */
    public final com.google.android.material.tabs.TabLayout tabLayout;

    public final android.widget.TextView textView;

    public final androidx.viewpager.widget.ViewPager pager;

    /**
     * Nothing here assigns it, so it stays null until setClick runs and must be checked before
     * use.
     */
    public DataBindClick mClick;

    public SearchListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.melrodor.base.utils.ClearEditText searchInput
        , android.widget.ImageView imageView
        , androidx.appcompat.widget.LinearLayoutCompat linearLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.google.android.material.tabs.TabLayout tabLayout
        , android.view.View lineView
        , android.widget.TextView textView
        , androidx.viewpager.widget.ViewPager pager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;

        this.imageView = imageView;

        this.recyclerView = recyclerView;

        this.tabLayout = tabLayout;

        this.textView = textView;

        this.pager = pager;

    }
    public abstract void setClick(DataBindClick Click);
}
