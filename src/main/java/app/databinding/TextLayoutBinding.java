/*
 * Binds a layout that has one title text view. Slot 1, found by the titleView id, goes to
 * TitleBaseBinding, and slot 0 becomes rootLayout. There are no variables, so the only dirty bit
 * is 0x1 from invalidateAll. The binding pass just clears it, leaving the text as inflated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bellelin.global.R;

import androidx.databinding.DataBindingComponent;

public class TextLayoutBinding extends TitleBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleView, 1);
    }
    // views
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public TextLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 for the root and 1 for the title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public TextLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The root must be a LinearLayoutCompat, or this cast throws a ClassCastException.
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets 0x1 and schedules a pass; hasPendingBindings stays true until that pass runs.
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
        // Clears the flag under the same lock hasPendingBindings uses, so it reports false after
        // this pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
