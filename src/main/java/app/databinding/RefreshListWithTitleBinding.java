/*
 * Binds a list screen with a title bar from the include_title layout. The nested binding, held in
 * the base class field placeholder, is registered as local field 0 with setContainedBinding, and
 * it follows this binding's lifecycle owner, invalidation and execution. No view here carries an
 * expression of its own, so executeBindings clears the flags and runs the nested binding.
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

public class RefreshListWithTitleBinding extends RefreshListBindingBase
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
		super.setLifecycleOwner(lifecycleOwner);
		// Passes the lifecycle owner down, so the nested binding observes against the same owner
		// as the screen.
		placeholder.setLifecycleOwner(lifecycleOwner);
	}

	// dirty bits: 0x1 included title binding, 0x2 everything
	public long dirtyFlags = -1L;

	static
	{
		// Slot 1 is filled by the include_title layout, inside the root layout in slot 0.
		sIncludes = new IncludedLayouts(5);
		sIncludes.setIncludes(0
				, new String[]{"include_title"}
				, new int[]{1}
				, new int[]{R.layout.include_title});
	
	
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.top_view, 2);
		// The refresh layout and list here are found by the srl_global and rv_global ids, with the
		// top view in slot 2.
		sViewsWithIds.put(R.id.srl_global, 3);
		sViewsWithIds.put(R.id.rv_global, 4);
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

		// The nested binding's pending work keeps this binding pending as well.
		if (placeholder.hasPendingBindings())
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
		// A full invalidation reaches the nested binding too.
		placeholder.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId)
	{
		switch (localFieldId)
		{
			case 0:
			{
				// Local field 0 is the contained binding, and the constructor casts slot 1 to
				// ClickItemBinding for it.
				return onTitleChanged((ClickItemBinding) object, fieldId);
			}
			default:
				return false;
		}
	}

	public final boolean onTitleChanged(final ClickItemBinding titleClickItemBinding, final int fieldId)
	{
		// Only fieldId 0, a change of the whole nested object, marks 0x1 and asks for a rebind.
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
			// Nothing here reads the flags, so they are only reset.
			this.dirtyFlags = 0;
		}
	// Runs the nested binding's pending bindings within this pass.
	ViewDataBinding.executeBindingsOn(placeholder);
	}

	public RefreshListWithTitleBinding(final DataBindingComponent bindingComponent, @NonNull final View root)
	{
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	public RefreshListWithTitleBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings)
	{
		// One local field, for the contained binding; slots 2 to 4 come from sViewsWithIds.
		super(bindingComponent, root, 1
				, (RecyclerView) bindings[4]
				, (SmartRefreshLayout) bindings[3]
				, (ClickItemBinding) bindings[1]
				, (View) bindings[2]
		);
		this.rootLayout = (ConstraintLayout) bindings[0];
		rootLayout.setTag(null);
		// Registered before invalidateAll, so its changes are reported from the first pass on.
		setContainedBinding(placeholder);

		this.setRootTag(root);
		invalidateAll();
	}
}
