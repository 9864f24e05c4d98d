package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Home tab header layout with thirteen id-mapped children and no expressions.
 */
public class HomeTabBinding extends HomeTabBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 13 are id-only; slot 0 is the root.
        sViewsWithIds.put(2131231035, 1);
        sViewsWithIds.put(2131231118, 2);
        sViewsWithIds.put(2131231866, 3);
        sViewsWithIds.put(2131231041, 4);
        sViewsWithIds.put(2131231042, 5);
        sViewsWithIds.put(2131231039, 6);
        sViewsWithIds.put(2131231728, 7);
        sViewsWithIds.put(2131231731, 8);
        sViewsWithIds.put(2131231729, 9);
        sViewsWithIds.put(2131231725, 10);
        sViewsWithIds.put(2131230993, 11);
        sViewsWithIds.put(2131231737, 12);
        sViewsWithIds.put(2131231022, 13);
    }
    // views
    public final android.widget.LinearLayout mboundView0;

    public HomeTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fourteen slots, 0 to 13, matching the highest index cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public HomeTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The positional order here must match HomeTabBaseBinding's parameters; several share the
        // type ImageView or TextView, so a swap would not fail to compile.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (com.bellelin.global.widget.CuteIndicator) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is used.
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
        // No expressions, so the pass only clears flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
