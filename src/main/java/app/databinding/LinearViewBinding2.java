/*
 * Binds a linear layout whose only mapped child is a status bar view. Slot 1 goes to
 * ViewBaseBinding2, which does not keep it, and slot 0 becomes rootLayout. There are no variables
 * or listeners, so every binding pass only resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bellelin.global.R;

import androidx.databinding.DataBindingComponent;

public class LinearViewBinding2 extends ViewBaseBinding2  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.statusBarView, 1);
    }
    // views
    public final android.widget.LinearLayout rootLayout;

    public LinearViewBinding2(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 for the root and 1 for the view with id statusBarView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public LinearViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            );
        // The root is cast to LinearLayout, so the layout's top element must be a LinearLayout or
        // construction throws a ClassCastException.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets 0x1 and schedules a pass. Once that pass clears the bit, hasPendingBindings returns
        // false.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
/* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
    @Override
    public void executeBindings() {
        // Clearing under the lock keeps hasPendingBindings in step with callers on other threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
