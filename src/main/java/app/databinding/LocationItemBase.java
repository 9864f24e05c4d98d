/*
 * Base class for a location list row. It keeps only the title view and the bound LocationBean, and
 * leaves setLocation to subclasses. The constructor passes the component, the root and the field
 * count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellelin.global.ui.search.LocationBean;

public abstract class LocationItemBase extends ViewDataBinding
{
	/**
	 * Null is allowed; LocationItemBinding then sets an empty title.
	 */
	@Nullable
	public LocationBean location;

	@NonNull
	public final TextView titleView;

	/**
	 * The icon, subtitle and tag arguments are accepted but dropped.
	 */
	public LocationItemBase(final Object bindingComponent, final View root, final int localFieldsCount
			, final ImageView iconImage, final TextView titleText, final TextView subtitleText, final TextView tvLocationTag )
	{
		super(bindingComponent, root, localFieldsCount);
		this.titleView = titleText;
	}

	public abstract void setLocation(@Nullable LocationBean location);
}
