/*
 * Holds the views that compact hometown rows have in common (poster, avatar, address and intro)
 * together with the bound HometownListBean, and leaves setItem to the subclass. The constructor
 * passes the binding component, the root and the observable-field count on to ViewDataBinding and
 * keeps the four views in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bellelin.global.ui.hometown.HometownListBean;

public abstract class HometownItemBase extends ViewDataBinding
{
	/**
	 * May be null; HometownCompactBinding takes a null item as empty and clears the views.
	 */
	@Nullable
	public HometownListBean item;

	@NonNull
	public final RoundedImageView posterImage;
	@NonNull
	public final RoundedImageView avatarImage;
	@NonNull
	public final AppCompatTextView addressView;
	@NonNull
	public final TextView introView;

	public HometownItemBase(final Object bindingComponent, final View root, final int localFieldsCount
			, final RoundedImageView posterImage, final RoundedImageView avatarImage, final AppCompatTextView addressView, final TextView introView )
	{
		super(bindingComponent, root, localFieldsCount);
		this.posterImage = posterImage;

		this.avatarImage = avatarImage;

		this.addressView = addressView;

		this.introView = introView;
	}

	/**
	 * In HometownCompactBinding this stores the item, sets a dirty bit and requests a rebind.
	 */
	public abstract void setItem(@Nullable HometownListBean item);
}
