/*
 * mapBindings finds the root and the view with R.id.top_view. The constructor passes the top view
 * to ViewBaseBinding, keeps the root in mboundView0, and then requests the first rebind. No
 * variable or observable field is tracked, so executeBindings clears the dirty flag and writes
 * nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.bellelin.global.R;

/**
 * LinearLayout with a single id-mapped top view and no expressions.
 */
public class LinearViewBinding extends ViewBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The top view takes slot 1; the root is slot 0.
        sViewsWithIds.put(R.id.top_view, 1);
    }
    // views
    public final android.widget.LinearLayout mboundView0;

    public LinearViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots, root plus top view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public LinearViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast to View accepts any view type under R.id.top_view; if the layout lacks that id,
        // null is passed.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag left from mapping before setRootTag links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches invalidateAll and executeBindings, so the flag is never read in the
        // middle of a write.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
