/*
 * Binds the home menu screen: eighteen view slots are taken from the inflated root, most go to the
 * base binding, and clicks on four views are sent to one shared click handler. The constructor
 * creates four OnClickListener instances with ids 1 to 4 and calls invalidateAll, so the first
 * executeBindings attaches them to agree, goIn, btnExit and btnNext. Each click returns through
 * _internalCallbackOnClick, which reads clickHandler at the moment of the click. Because of that,
 * setClick only has to store the handler and the attached listeners stay as they are.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melrodor.base.base.DataBindClick;
import com.bellelin.global.widget.CuteIndicator;

import androidx.databinding.DataBindingComponent;
import com.bellelin.global.generated.callback.OnClickListener;
import com.bellelin.global.R;

public class HomeMenuBinding extends HomeFragmentBindingBase implements OnClickListener.Listener
{

	/**
	 * No layouts are included here, so sIncludes stays null; sViewsWithIds maps view ids to slots
	 * in the array that mapBindings fills.
	 */
	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	@NonNull
	public final ConstraintLayout rootLayout;

	public final View.OnClickListener firstClickListener;
	public final View.OnClickListener secondClickListener;
	public final View.OnClickListener thirdClickListener;
	public final View.OnClickListener fourthClickListener;

	// sourceId is the id each OnClickListener was created with
	@Override
	public final void _internalCallbackOnClick(final int sourceId, final View view)
	{
		// Every case reads clickHandler into a local and checks it for null before the call, so
		// clicks do nothing until setClick has given a handler. All four ids reach the same
		// handler, so the view argument is what tells the handler which one was tapped. For
		// example, a tap on btnNext arrives as sourceId 4 and calls onBindingClick with btnNext.
		// An id outside 1 to 4 matches no case and is ignored.
		DataBindClick listener1 = null;
		com.melrodor.base.base.DataBindClick listener3 = null;
		com.melrodor.base.base.DataBindClick listener2 = null;
		com.melrodor.base.base.DataBindClick listener4 = null;
		switch (sourceId)
		{
			case 4:
			{
				listener4 = clickHandler;
				boolean clickHandlerNull4 = listener4 != null;
				if (clickHandlerNull4)
				{
					listener4.onBindingClick(view);
				}
						break;
			}
			case 1:
			{
				listener1 = clickHandler;
				boolean clickHandlerNull1 = listener1 != null;
				if (clickHandlerNull1)
				{
					listener1.onBindingClick(view);
				}
						break;
			}
			case 2:
			{
				listener2 = clickHandler;
				boolean clickHandlerNull2 = listener2 != null;
				if (clickHandlerNull2)
				{
					listener2.onBindingClick(view);
				}
						break;
			}
			case 3:
			{
				listener3 = clickHandler;
				boolean clickHandlerNull3 = listener3 != null;
				if (clickHandlerNull3)
				{
					listener3.onBindingClick(view);
				}
						break;
			}
		}
	}

	// dirty bits: 0x1 clickHandler, 0x2 everything
	public long dirtyFlags = -1L;

	static
	{
		sIncludes = null;
		// Slots 5 to 17 are views found only by id; the slots left out of this table (0 to 4) are
		// the views whose tags the constructor clears. The highest slot is 17, which matches the
		// count of 18 passed to mapBindings.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.iv_audio, 5);
		sViewsWithIds.put(R.id.tv_welcome_two, 6);
		sViewsWithIds.put(R.id.iv_ending, 7);
		sViewsWithIds.put(R.id.tv_welcome_a, 8);
		sViewsWithIds.put(R.id.iv_ht, 9);
		sViewsWithIds.put(R.id.tv_welcome_b, 10);
		sViewsWithIds.put(R.id.iv_short, 11);
		sViewsWithIds.put(R.id.tv_welcome_c, 12);
		sViewsWithIds.put(R.id.check_box, 13);
		sViewsWithIds.put(R.id.tv_welcome_one, 14);
		sViewsWithIds.put(R.id.vp_start, 15);
		sViewsWithIds.put(R.id.indicator, 16);
		sViewsWithIds.put(R.id.group_start, 17);
	}

	@Override
	public boolean hasPendingBindings()
	{
		synchronized (this)
		{
			// dirtyFlags starts at -1, with every bit set, so this returns true until the first
			// executeBindings has cleared it.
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
			// Assigns rather than ORs, leaving only the "everything" bit, and requestRebind then
			// schedules executeBindings.
			dirtyFlags = 0x2L;
		}

		requestRebind();
	}

	@Override
	public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId)
	{
		// This binding observes no local fields (the constructor passes 0), so no change is ever
		// reported as handled.
		switch (localFieldId)
		{

			default:
				return false;
		}
	}

	@Override
	public void setClick(@Nullable final DataBindClick click)
	{
		// The handler is stored before the dirty bit is set. notifyPropertyChanged(1) tells
		// property observers about the change, and requestRebind schedules a pass.
		this.clickHandler = click;
		synchronized (this)
		{
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	@Override
	public void executeBindings()
	{
		long dirtyFlags = 0;
		synchronized (this)
		{
			// The flags are copied and cleared under the lock, so a change made while the views
			// are being bound sets fresh bits for the next pass instead of being lost.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// Only the 0x2 bit attaches listeners. A setClick on its own sets 0x1 and does nothing
		// here, which is enough because each click rereads the handler.
		if ((dirtyFlags & 0x2L) != 0)
		{
			agree.setOnClickListener(firstClickListener);
			btnNext.setOnClickListener(fourthClickListener);
			goIn.setOnClickListener(secondClickListener);
			btnExit.setOnClickListener(thirdClickListener);
		}

	}

	public HomeMenuBinding(final DataBindingComponent bindingComponent, @NonNull final View root)
	{
		// 18 is the number of slots, 0 to 17, covering both the tagged views and the views listed
		// in sViewsWithIds.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
	}

	public HomeMenuBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings)
	{
		// 0 observable local fields; each slot is cast to the type the base constructor expects,
		// in that constructor's parameter order.
		super(bindingComponent, root, 0
				, (CheckBox) bindings[13]
				, (Group) bindings[17]
				, (CuteIndicator) bindings[16]
				, (AppCompatImageView) bindings[5]
				, (AppCompatImageView) bindings[11]
				, (AppCompatImageView) bindings[7]
				, (AppCompatImageView) bindings[9]
				, (RelativeLayout) bindings[1]
				, (AppCompatTextView) bindings[12]
				, (AppCompatTextView) bindings[8]
				, (AppCompatTextView) bindings[10]
				, (TextView) bindings[4]
				, (AppCompatTextView) bindings[14]
				, (AppCompatTextView) bindings[6]
				, (AppCompatTextView) bindings[2]
				, (View) bindings[3]
				, (ViewPager) bindings[15]
		);
		this.rootLayout = (ConstraintLayout) bindings[0];
		// Tags are cleared once the views have been found, so they are not read again as binding
		// markers.
		rootLayout.setTag(null);
		agree.setTag(null);
		btnNext.setTag(null);
		goIn.setTag(null);
		btnExit.setTag(null);

		this.setRootTag(root);
		// These ids are the sourceId values that _internalCallbackOnClick switches on.
		firstClickListener =   new OnClickListener(this, 1);
		secondClickListener =   new OnClickListener(this, 2);
		thirdClickListener =   new OnClickListener(this, 3);
		fourthClickListener =   new OnClickListener(this, 4);
		// Runs last, after every listener field is set, so that the first pass attaches non-null
		// listeners.
		invalidateAll();
	}
}
