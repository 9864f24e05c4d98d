/*
 * Binds a list screen whose title bar comes from an included include_title layout. The nested
 * ClickItemBinding is held in titleBinding and is registered as local field 0 through
 * setContainedBinding. It is handed this binding's lifecycle owner, invalidation and execution.
 * This class has no expressions of its own, so executeBindings only clears its flags and runs the
 * nested binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import com.bellelin.global.R;

public class RefreshListBinding5 extends RefreshListBase
{

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	@NonNull
	public final ConstraintLayout rootLayout;

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner)
	{
		// The nested binding gets the same owner, so anything it observes follows this screen's
		// lifecycle.
		super.setLifecycleOwner(lifecycleOwner);
		titleBinding.setLifecycleOwner(lifecycleOwner);
	}

	// dirty bits: 0x1 included title binding, 0x2 everything
	public long dirtyFlags = -1L;

	static
	{
		// Five slots in all; the include_title layout fills slot 1 inside the root layout in slot
		// 0.
		sIncludes = new IncludedLayouts(5);
		sIncludes.setIncludes(0
				, new String[]{"include_title"}
				, new int[]{1}
				, new int[]{R.layout.include_title});
	
	
		sViewsWithIds = new SparseIntArray();
		// The top view, refresh layout and list are found by id in slots 2 to 4.
		sViewsWithIds.put(R.id.top_view, 2);
		sViewsWithIds.put(R.id.srl_hd, 3);
		sViewsWithIds.put(R.id.rv_grid, 4);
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

		// The screen counts as pending while its nested title binding still has work to do.
		if (titleBinding.hasPendingBindings())
		{
			return true;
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
		// Invalidates the nested binding as well, so a full refresh reaches the title bar.
		titleBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId)
	{
		switch (localFieldId)
		{
			case 0:
			{
				// Local field 0 is the contained title binding registered in the constructor.
				return onTitleChanged((ClickItemBinding) object, fieldId);
			}
			default:
				return false;
		}
	}

	public final boolean onTitleChanged(final ClickItemBinding titleClickItemBinding, final int fieldId)
	{
		// fieldId 0 stands for a change of the whole nested object; it sets 0x1 and returns true,
		// so a rebind is requested. Any other field id returns false.
		if (fieldId == 0)
		{
			synchronized (this)
			{
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings()
	{
		synchronized (this)
		{
			// The flags are cleared without being read, since no view here depends on them.
			this.dirtyFlags = 0;
		}
	// Runs the nested binding's pending work now, within this pass.
	ViewDataBinding.executeBindingsOn(titleBinding);
	}

	public RefreshListBinding5(final DataBindingComponent bindingComponent, @NonNull final View root)
	{
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	public RefreshListBinding5(final DataBindingComponent bindingComponent, final View root, final Object[] bindings)
	{
		// One local field, for the contained binding. The top view in slot 2 is passed along and
		// the base class drops it.
		super(bindingComponent, root, 1
				, (RecyclerView) bindings[4]
				, (SmartRefreshLayout) bindings[3]
				, (ClickItemBinding) bindings[1]
				, (View) bindings[2]
		);
		this.rootLayout = (ConstraintLayout) bindings[0];
		rootLayout.setTag(null);
		// Registering before invalidateAll lets changes in the nested binding reach onFieldChange
		// from the start.
		setContainedBinding(titleBinding);

		this.setRootTag(root);
		invalidateAll();
	}
}
