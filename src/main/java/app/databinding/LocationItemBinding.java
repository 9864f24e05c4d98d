/*
 * Binds one location row: setLocation stores a LocationBean, sets dirty bit 0x1 and requests a
 * rebind, and executeBindings writes the bean's title into titleView. The icon, subtitle and tag
 * views are found by id in slots 2 to 4 and passed to LocationItemBase, which drops them, so the
 * title is the only view bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bellelin.global.ui.search.LocationBean;
import com.bellelin.global.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class LocationItemBinding extends LocationItemBase
{

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	@NonNull
	public final ConstraintLayout rootLayout;

	// dirty bits: 0x1 location, 0x2 everything
	public long dirtyFlags = -1L;

	static
	{
		sIncludes = null;
		// Slots 2 to 4 are found by id; slots 0 and 1 are the tagged root and title.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.iv_location, 2);
		sViewsWithIds.put(R.id.tv_location_sub, 3);
		sViewsWithIds.put(R.id.tv_location_tag, 4);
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
			dirtyFlags = 0x2L;
		}

		requestRebind();
	}

	@Override
	public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId)
	{
		switch (localFieldId)
		{

			default:
				return false;
		}
	}

	@Override
	public void setLocation(@Nullable final LocationBean location)
	{
		this.location = location;
		synchronized (this)
		{
			dirtyFlags |= 0x1L;
		}
		// Property id 4 announces the location change to observers before the rebind is scheduled.
		notifyPropertyChanged(4);
		super.requestRebind();
	}

	@Override
	public void executeBindings()
	{
		long dirtyFlags = 0;
		synchronized (this)
		{
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		final String title;

		LocationBean bean = this.location;
		boolean locationNotNull = false;

		String beanTitle = null;
		if ((dirtyFlags & 0x3L) != 0)
		{

			// A null location leaves beanTitle null, and the title text is then cleared.
			locationNotNull = bean != null;
			if ((dirtyFlags & 0x3L) != 0)
			{

				if (locationNotNull)
				{

					beanTitle = bean.getTitle();
				}

			}
			title = beanTitle;

		}
		else
		{
			// Keeps the final local assigned when neither bit is set; no text is written in that
			// case.
			title = null;
		}
		if ((dirtyFlags & 0x3L) != 0)
		{
			TextViewBindingAdapter.setText(titleView, title);
		}

	}

	public LocationItemBinding(final DataBindingComponent bindingComponent, @NonNull final View root)
	{
		// Five slots: root, title, and the three views found by id.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	public LocationItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings)
	{
		// The title comes from slot 1; the other three views are passed along only to meet the
		// base constructor's signature.
		super(bindingComponent, root, 0
				, (ImageView) bindings[2]
				, (TextView) bindings[1]
				, (TextView) bindings[3]
				, (TextView) bindings[4]
		);
		this.rootLayout = (ConstraintLayout) bindings[0];
		rootLayout.setTag(null);
		titleView.setTag(null);

		this.setRootTag(root);
		// The first pass sets the title even while location is still null.
		invalidateAll();
	}
}
