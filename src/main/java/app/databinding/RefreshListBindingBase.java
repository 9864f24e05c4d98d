/*
 * Abstract holder for a list layout's recycler view, its SmartRefreshLayout wrapper and an
 * included placeholder binding. A subclass constructor passes all three in, and they are kept as
 * final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a refreshable list with a placeholder binding; the top view argument is accepted
 * but not stored.
 */
public abstract class RefreshListBindingBase extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    /**
     * This is a binding of its own rather than a view, so the placeholder's views are reached
     * through it.
     */
    public final ClickItemBinding placeholder;

    public RefreshListBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , ClickItemBinding placeholder
        , android.view.View topView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.placeholder = placeholder;
    }

}
