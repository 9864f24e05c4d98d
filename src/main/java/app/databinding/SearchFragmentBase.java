/*
 * Base class for the search screen binding. It keeps the back button, the search text view and a
 * nullable DataBindClick listener, and drops the other views it is given. Its constructor passes
 * the component, the root and the field count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrodor.base.base.DataBindClick;
import com.melrodor.base.utils.ClearEditText;

public abstract class SearchFragmentBase extends ViewDataBinding
{
	/**
	 * Read at click time by SearchFragmentBinding's callback; while it is null, clicks on backView
	 * and searchText do nothing.
	 */
	@Nullable
	public DataBindClick listener;

	@NonNull
	public final ImageView backView;
	@NonNull
	public final TextView searchText;

	/**
	 * The search input, container, recycler and top view are accepted but not stored here.
	 */
	public SearchFragmentBase(final Object bindingComponent, final View root, final int localFieldsCount
			, final ClearEditText searchInput, final ImageView backView, final LinearLayoutCompat llSearchBox, final RecyclerView recyclerView, final View topView, final TextView searchText )
	{
		super(bindingComponent, root, localFieldsCount);
		this.backView = backView;

		this.searchText = searchText;
	}

}
