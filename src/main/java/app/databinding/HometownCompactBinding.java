/*
 * Binds a compact hometown row from a HometownListBean: one poster, the avatar, and the title,
 * address and intro texts. setItem stores the bean, sets dirty bit 0x1 and requests a rebind, and
 * invalidateAll sets 0x2. executeBindings has a single branch, which runs when either bit is set
 * and copies the bean's values onto the views. Poster, avatar, address and intro views come from
 * HometownItemBase, and this class keeps the root and the title view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melrodor.base.utils.DataBindUtils;
import com.bellelin.global.ui.hometown.HometownListBean;
import com.bellelin.global.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.appcompat.content.res.AppCompatResources;

public class HometownCompactBinding extends HometownItemBase
{

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	@NonNull
	public final ConstraintLayout rootLayout;
	@NonNull
	public final TextView titleView;

	// dirty bits: 0x1 item, 0x2 everything
	public long dirtyFlags = -1L;

	static
	{
		sIncludes = null;
		// No views are found by id alone; all six slots are tagged views.
		sViewsWithIds = null;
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
	public void setItem(@Nullable final HometownListBean bean)
	{
		// Same order as the other item setters: store the bean, flag it, announce it with property
		// id 4, then schedule a rebind.
		this.item = bean;
		synchronized (this)
		{
			dirtyFlags |= 0x1L;
		}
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
		String intro;
		String avatar;
		String title;
		String address;
		String poster;

		HometownListBean bean = this.item;

		boolean addressIsNull = false;
		if ((dirtyFlags & 0x3L) != 0)
		{


			// A null bean nulls every value, so the texts are cleared and each image view is
			// passed a null URL along with its placeholder.
			if (bean != null)
			{

				address = bean.getAddress();
				poster = bean.getPoster();
				intro = bean.getIntro();
				avatar = bean.getAvatar();
				title = bean.getTitle();
			}
			else
			{
				poster = null;
				intro = null;
				avatar = null;
				address = null;
				title = null;
			}
			if ((dirtyFlags & 0x3L) != 0)
			{

				dirtyFlags |= (addressIsNull = address == null) ? 0x8L : 0x4L;
			}

		}
		else
		{
			// This branch only keeps the locals assigned; nothing is applied to the views when no
			// bit in 0x3 is set.
			title = null;
			address = null;
			poster = null;
			intro = null;
			avatar = null;
		}

		String addressText = null;
		if ((dirtyFlags & 0x3L) != 0)
		{
			// A null address shows a fixed fallback string; any other address, including an empty
			// one, is shown as it is.
			addressText = addressIsNull ? "暂无地址" : address;
		}
		if ((dirtyFlags & 0x3L) != 0)
		{
			// The poster and avatar use different placeholder drawables.
			DataBindUtils.loadImage(posterImage, poster
					, AppCompatResources.getDrawable(posterImage.getContext(), R.drawable.placeholder_poster));
			DataBindUtils.loadImage(avatarImage, avatar
					, AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.user_avatar));
			TextViewBindingAdapter.setText(titleView, title);
			TextViewBindingAdapter.setText(addressView, addressText);
			TextViewBindingAdapter.setText(introView, intro);
		}

	}

	public HometownCompactBinding(final DataBindingComponent bindingComponent, @NonNull final View root)
	{
		// Six slots, 0 to 5, all of them tagged views.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	public HometownCompactBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings)
	{
		// By HometownItemBase's parameter order: slot 1 is the poster, slot 4 the avatar, slot 2
		// the address and slot 3 the intro.
		super(bindingComponent, root, 0
				, (RoundedImageView) bindings[1]
				, (RoundedImageView) bindings[4]
				, (AppCompatTextView) bindings[2]
				, (TextView) bindings[3]
		);
		posterImage.setTag(null);
		avatarImage.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		rootLayout.setTag(null);
		// The title is slot 5 and is held here, not in the base class.
		this.titleView = (TextView) bindings[5];
		titleView.setTag(null);
		addressView.setTag(null);
		introView.setTag(null);

		this.setRootTag(root);
		// Sets 0x2 so the first pass fills every view even before setItem is called.
		invalidateAll();
	}
}
