/*
 * Abstract base that holds a list and the SmartRefreshLayout around it for a pull-to-refresh
 * layout. It also has a clickHandler field that subclasses assign and that the constructor leaves
 * null.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshBaseBinding extends ViewDataBinding {
    /**
     * Mutable and unset by the constructor; only subclasses assign it.
     */
    public com.melrodor.base.base.DataBindClick clickHandler;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public RefreshBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView, SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
