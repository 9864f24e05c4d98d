/*
 * Binds the home tab layout, whose views carry ids but no binding expressions. The static
 * sViewsWithIds table tells mapBindings which slot of a 14-entry array each id fills, and the
 * second constructor casts those slots into the base class fields. With no variables the
 * dirty-flag cycle is minimal: invalidateAll sets one bit, and executeBindings clears it and
 * writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.bellelin.global.R;

public class HomeTabBinding extends HomeTabBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Values are indexes into the bindings array, 1 through 13; slot 0 is always the root and
     * needs no entry.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.ll_button_bar, 2);
        sViewsWithIds.put(R.id.vp_guide, 3);
        sViewsWithIds.put(R.id.iv_guide_two, 4);
        sViewsWithIds.put(R.id.iv_guide_three, 5);
        sViewsWithIds.put(R.id.iv_guide_one, 6);
        sViewsWithIds.put(R.id.tv_guide_three, 7);
        sViewsWithIds.put(R.id.tv_guide_four, 8);
        sViewsWithIds.put(R.id.tv_guide_subtitle, 9);
        sViewsWithIds.put(R.id.tv_guide_title, 10);
        sViewsWithIds.put(R.id.group_tm, 11);
        sViewsWithIds.put(R.id.tv_guide_count, 12);
        sViewsWithIds.put(R.id.indicator, 13);
    }
    // views
    public final android.widget.LinearLayout mboundView0;

    public HomeTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 is the array length, the root plus 13 id slots; a smaller count would throw once
        // mapBindings or the casts below index slot 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public HomeTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example,
        // R.id.tv_guide_title fills slot 10 and becomes titleText, and R.id.indicator fills slot
        // 13 and becomes indicator.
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
        // Clears the tag mapBindings read on the root; setRootTag then attaches this binding to
        // the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must come last, after every field is assigned, because it schedules executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that invalidateAll and executeBindings use, so the check never
        // sees a half-written long.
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
            // There are no expressions to evaluate, so clearing the flag is the whole rebind, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
