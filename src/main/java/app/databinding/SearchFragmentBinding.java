/*
 * Binds the search screen's two clickable views to one DataBindClick. The constructor creates
 * OnClickListener instances with ids 1 and 2 and calls invalidateAll. The first executeBindings,
 * driven by the 0x2 bit, attaches them. Each click returns through _internalCallbackOnClick, which
 * passes the view on to the listener field inherited from SearchFragmentBase. Because that field
 * is read at click time, replacing it needs no rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrodor.base.base.DataBindClick;
import com.melrodor.base.utils.ClearEditText;

import androidx.databinding.DataBindingComponent;
import com.bellelin.global.generated.callback.OnClickListener;
import com.bellelin.global.R;

public class SearchFragmentBinding extends SearchFragmentBase implements OnClickListener.Listener
{

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	@NonNull
	public final ConstraintLayout rootLayout;

	public final View.OnClickListener firstClickListener;
	public final View.OnClickListener secondClickListener;

	// sourceId is the id each OnClickListener was created with
	@Override
	public final void _internalCallbackOnClick(final int sourceId, final View view)
	{
		// Id 2 comes from backView and id 1 from searchText. Both call the same listener, with the
		// clicked view telling them apart, and any other id is ignored.
		DataBindClick listener1 = null;
		DataBindClick listener2 = null;
		switch (sourceId)
		{
			case 2:
			{
				listener2 = listener;
				boolean listenerNull2 = listener2 != null;
				if (listenerNull2)
				{
					listener2.onBindingClick(view);
				}
						break;
			}
			case 1:
			{
				listener1 = listener;
				boolean listenerNull1 = listener1 != null;
				if (listenerNull1)
				{
					listener1.onBindingClick(view);
				}
						break;
			}
		}
	}

	// dirty bits: 0x1 listener, 0x2 everything
	public long dirtyFlags = -1L;

	static
	{
		sIncludes = null;
		// Slots 3 to 6 are found by id; slots 0 to 2 are the tagged root, search text and back
		// view.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.top_view, 3);
		sViewsWithIds.put(R.id.ll_search_box, 4);
		sViewsWithIds.put(R.id.et_search, 5);
		sViewsWithIds.put(R.id.rv_poi, 6);
	}

	@Override
	public boolean hasPendingBindings()
	{
		synchronized (this)
		{
			if (dirtyFlags != 0)
			{
				return true;
			}
		}

		return false;
	}

	@Override
	public void invalidateAll()
	{
		synchronized (this)
		{
			// Only the "everything" bit is kept; that is the bit which attaches the listeners.
			dirtyFlags = 0x2L;
		}

		requestRebind();
	}

	@Override
	public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId)
	{
		// No observable local fields, so nothing is handled.
		switch (localFieldId)
		{

			default:
				return false;
		}
	}

	@Override
	public void executeBindings()
	{
		long dirtyFlags = 0;
		synchronized (this)
		{
			dirtyFlags = this.dirtyFlags;
			// Copied and cleared under the lock, so a later invalidation sets fresh bits for the
			// next pass.
			this.dirtyFlags = 0;
		}
		if ((dirtyFlags & 0x2L) != 0)
		{
			// The second listener goes on backView and the first on searchText. The ids do not
			// follow the field order.
			backView.setOnClickListener(secondClickListener);
			searchText.setOnClickListener(firstClickListener);
		}

	}

	public SearchFragmentBinding(final DataBindingComponent bindingComponent, @NonNull final View root)
	{
		// Seven slots, 0 to 6.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}

	public SearchFragmentBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings)
	{
		// The back view comes from slot 2 and the search text from slot 1; the other views are
		// passed along and the base class drops them.
		super(bindingComponent, root, 0
				, (ClearEditText) bindings[5]
				, (ImageView) bindings[2]
				, (LinearLayoutCompat) bindings[4]
				, (RecyclerView) bindings[6]
				, (View) bindings[3]
				, (TextView) bindings[1]
		);
		backView.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		rootLayout.setTag(null);
		searchText.setTag(null);

		this.setRootTag(root);
		// Each id here must match a case in _internalCallbackOnClick.
		firstClickListener =   new OnClickListener(this, 1);
		secondClickListener =   new OnClickListener(this, 2);
		// Runs after both listener fields are set, so the first pass attaches non-null listeners.
		invalidateAll();
	}
}
