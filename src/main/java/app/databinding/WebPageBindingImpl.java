/*
 * Binds a web page layout that includes a title layout whose binding sits in slot 1. This binding
 * sets the included binding's click handler and runs its pending bindings inside its own pass.
 * Dirty bits mark an included-binding change (0x1), a new click handler (0x2) and a full
 * invalidation (0x4). Invalidation, pending checks and the lifecycle owner are passed on to the
 * included binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bellelin.global.R;

public class WebPageBindingImpl extends WebPageBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots; the root (index 0) includes the include_title layout, whose binding goes in
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"include_title"}, new int[] {1}, new int[] {R.layout.include_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nav, 2);
        sViewsWithIds.put(R.id.web, 3);
    }
    // views
    public final android.widget.LinearLayout rootLayout;

    public WebPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slots 2 and 3 come from the id table; slot 1 is built from the included layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public WebPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included binding is local field 0.
        super(bindingComponent, root, 1
            , (ClickItemBinding) bindings[1]
            , (android.view.View) bindings[2]
            , (android.webkit.WebView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the included binding to this one, so its rebind requests go through this binding.
        setContainedBinding(this.includeTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, since that work is run within this
        // binding's pass.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4;
        }
        // The included binding is invalidated too, so one full pass rebinds both.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeTitle((ClickItemBinding) object, fieldId);
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycle_owner) {
        super.setLifecycleOwner(lifecycle_owner);
        includeTitle.setLifecycleOwner(lifecycle_owner);
    }
    public final boolean onChangeTitle(ClickItemBinding Title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x1 lies outside the 0x6 mask, so a change in the included binding does
                    // not reapply the click handler.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // clickHandler
        com.melrodor.base.base.DataBindClick clickHandler = this.clickHandler;

        // Mask 0x6 reapplies the handler after setClickHandler (0x2) or a full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {


            this.includeTitle.setClick(clickHandler);
        }
        // Runs on every pass, whatever the bits, so the included binding's own pending work is
        // executed here.
        ViewDataBinding.executeBindingsOn(this.includeTitle);
    }

    @Override
    public void setClickHandler(com.melrodor.base.base.DataBindClick ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
