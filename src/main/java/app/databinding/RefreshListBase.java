/*
 * Base class for a refreshable list screen. It keeps the RecyclerView, the SmartRefreshLayout and
 * the nested ClickItemBinding of an included title bar as final fields. The constructor passes the
 * component, the root and the field count on to ViewDataBinding, and subclasses supply the views
 * from their slot arrays.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBase extends ViewDataBinding
{
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final SmartRefreshLayout refreshLayout;
	/**
	 * A nested binding, not a view; RefreshListBinding5 registers it with setContainedBinding and
	 * passes on its lifecycle owner and invalidation to it.
	 */
	@NonNull
	public final ClickItemBinding titleBinding;

	/**
	 * The top view is not kept.
	 */
	public RefreshListBase(final Object bindingComponent, final View root, final int localFieldsCount
			, final RecyclerView recyclerView, final SmartRefreshLayout refreshLayout, final ClickItemBinding titleBinding, final View topView )
	{
		super(bindingComponent, root, localFieldsCount);
		this.recyclerView = recyclerView;

		this.refreshLayout = refreshLayout;

		this.titleBinding = titleBinding;
	}

}
