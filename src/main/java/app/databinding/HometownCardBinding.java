/*
 * Binds one hometown card: a HometownListBean supplies the avatar, three posters and the title,
 * intro and address texts, and the item index picks the highlight colours and the address icon.
 * executeBindings splits its work by dirty bit. When 0x1 (index) or 0x4 (everything) is set it
 * recolours the views, and when 0x2 (item) or 0x4 is set it reloads the texts and images. setItem
 * sets 0x2 and requests a rebind; mItemIndex is read from the base binding. invalidateAll sets
 * 0x4, so the first pass runs both halves.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melrodor.base.utils.DataBindUtils;
import com.bellelin.global.ui.hometown.HometownListBean;
import com.bellelin.global.R;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.appcompat.content.res.AppCompatResources;

public class HometownCardBinding extends HometownItemBindingBase
{

	/**
	 * Only the poster container in slot 8 is found by id; slots 0 to 7 are tagged views, and the
	 * constructor clears their tags.
	 */
	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	/**
	 * The three posters sit in slots 4, 5 and 6, and each is filled from the bean's poster list at
	 * index 0, 1 and 2 in turn.
	 */
	@NonNull
	public final RoundedImageView posterLeft;
	@NonNull
	public final RoundedImageView posterCenter;
	@NonNull
	public final RoundedImageView posterRight;
	@NonNull
	public final TextView addressView;

	// dirty bits: 0x1 itemIndex, 0x2 item, 0x4 everything
	public long dirtyFlags = -1L;

	static
	{
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.ll_posters, 8);
	}

	@Override
	public boolean hasPendingBindings()
	{
		synchronized (this)
		{
			// Stays true from construction (-1) until executeBindings clears the flags.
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
			// 4 is the "everything" bit, and it falls inside both masks, 0x5 and 0x6, so one
			// invalidation refreshes colours as well as content.
			dirtyFlags = 4;
		}

		requestRebind();
	}

	@Override
	public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId)
	{
		// No local fields are observed (the count is 0), so this never reports a change.
		switch (localFieldId)
		{

			default:
				return false;
		}
	}

	@Override
	public void setItem(@Nullable final HometownListBean bean)
	{
		// The bean is stored before 0x2 is set, so the scheduled pass reads the new item; the
		// property change goes out with id 4.
		this.mItem = bean;
		synchronized (this)
		{
			dirtyFlags |= 0x2L;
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
		// Index and item are each read once, so one pass works from a single, consistent pair even
		// if a setter runs on another thread.
		final int itemIndex = this.mItemIndex;
		String avatar = null;
		List<String> posters = null;
		String title = null;

		HometownListBean bean = this.mItem;
		int addressTextColor = 0;
		int titleViewColor = 0;
		int introColor = 0;

		String intro = null;
		String address = null;
		String firstPoster = null;
		String secondPoster = null;
		String thirdPoster = null;
		Drawable addressDrawable = null;
		boolean highlighted = false;
		// 0x5 is the index bit or the everything bit; the colours and icon are worked out only
		// when one of these is set.
		if ((dirtyFlags & 0x5L) != 0)
		{
			// the first item is highlighted
			highlighted = itemIndex == 1;
			if ((dirtyFlags & 0x5L) != 0)
			{

				dirtyFlags |= highlighted
				? (0x10L | 0x40L | 0x100L)
				: (0x8L | 0x20L | 0x80L);
				dirtyFlags |= highlighted
				? 0x400L
				: 0x200L;
			}
			// Each colour is resolved through the view it will be applied to. When not
			// highlighted, address and intro share hometown_text_gray.
			addressTextColor =
					highlighted ? getColorFromResource(addressView, R.color.hometown_address_hl)
					: getColorFromResource(addressView, R.color.hometown_text_gray);
			introColor =
					highlighted ? getColorFromResource(introView, R.color.hometown_intro_hl)
					: getColorFromResource(introView, R.color.hometown_text_gray);
			// For example, itemIndex 1 loads icon_address_hl, and any other index, including 0,
			// loads icon_address.
			addressDrawable = AppCompatResources.getDrawable(addressView.getContext(), highlighted
					? R.drawable.icon_address_hl
					: R.drawable.icon_address);
			titleViewColor =
					highlighted ? getColorFromResource(titleView, R.color.hometown_title_hl)
					: getColorFromResource(titleView, R.color.hometown_title);

		}

		boolean addressIsNull = false;
		if ((dirtyFlags & 0x6L) != 0)
		{


			// A null bean nulls every value, so the card is cleared rather than left showing the
			// previous item.
			if (bean != null)
			{

				address = bean.getAddress();
				title = bean.getTitle();
				posters = bean.getPosters();
				intro = bean.getIntro();
				avatar = bean.getAvatar();
			}
			else
			{
				intro = null;
				posters = null;
				address = null;
				title = null;
				avatar = null;
			}
			if ((dirtyFlags & 0x6L) != 0)
			{

				dirtyFlags |= (addressIsNull = address == null) ? 0x1000L : 0x800L;
			}
			if ((dirtyFlags & 0x6L) != 0)
			{


				// getFromList gives null for an index past the end, so a list of two posters
				// leaves thirdPoster null without throwing.
				if (posters != null)
				{
					// read posters[1]
					secondPoster = getFromList(posters, 1);
					// read posters[2]
					thirdPoster = getFromList(posters, 2);
					// read posters[0]
					firstPoster = getFromList(posters, 0);
				}
				else
				{
					thirdPoster = null;
					firstPoster = null;
					secondPoster = null;
				}

			}

		}

		// A null address becomes a fixed fallback string; when 0x6 is not set the value is null,
		// and it is not applied then anyway.
		final String addressText = (dirtyFlags & 0x6L) != 0
				? (addressIsNull ? "暂无地址" : address)
				: null;
		if ((dirtyFlags & 0x6L) != 0)
		{
			// Each image view gets its own placeholder drawable to go with the URL, which may be
			// null.
			DataBindUtils.loadImage(avatarView, avatar
					, AppCompatResources.getDrawable(avatarView.getContext(), R.drawable.user_avatar));
			DataBindUtils.loadImage(posterLeft, firstPoster
					, AppCompatResources.getDrawable(posterLeft.getContext(), R.drawable.placeholder_hometown_poster));
			DataBindUtils.loadImage(posterCenter, secondPoster
					, AppCompatResources.getDrawable(posterCenter.getContext(), R.drawable.placeholder_hometown_poster));
			DataBindUtils.loadImage(posterRight, thirdPoster
					, AppCompatResources.getDrawable(posterRight.getContext(), R.drawable.placeholder_hometown_poster));
			TextViewBindingAdapter.setText(addressView, addressText);
			TextViewBindingAdapter.setText(introView, intro);
			TextViewBindingAdapter.setText(titleView, title);
		}
		// The colours and icon are applied only when they were worked out above under the same
		// mask; otherwise they would be the default 0 and null.
		if ((dirtyFlags & 0x5L) != 0)
		{
			TextViewBindingAdapter.setDrawableStart(addressView, addressDrawable);
			addressView.setTextColor(addressTextColor);
			introView.setTextColor(introColor);
			titleView.setTextColor(titleViewColor);
		}

	}

	public HometownCardBinding(final DataBindingComponent bindingComponent, @NonNull final View root)
	{
		// Nine slots, 0 to 8, the last of them being the poster container listed in sViewsWithIds.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}

	public HometownCardBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings)
	{
		// Slots 0, 1, 2, 3 and 8 go to the base binding; posters and address are kept in this
		// class's own fields.
		super(bindingComponent, root, 0
				, (ConstraintLayout) bindings[0]
				, (RoundedImageView) bindings[1]
				, (LinearLayoutCompat) bindings[8]
				, (TextView) bindings[3]
				, (TextView) bindings[2]
		);
		rootLayout.setTag(null);
		avatarView.setTag(null);
		this.posterLeft = (RoundedImageView) bindings[4];
		posterLeft.setTag(null);
		this.posterCenter = (RoundedImageView) bindings[5];
		posterCenter.setTag(null);
		this.posterRight = (RoundedImageView) bindings[6];
		posterRight.setTag(null);
		this.addressView = (TextView) bindings[7];
		addressView.setTag(null);
		introView.setTag(null);
		titleView.setTag(null);

		this.setRootTag(root);
		// The first pass runs with the everything bit set, so every view gets content and colours.
		invalidateAll();
	}
}
