/*
 * Binds an image-and-text layout whose two child views are found by id. mapBindings fills a
 * three-slot array with the root at slot 0, the image at slot 1 and the label at slot 2. The
 * constructor hands slots 1 and 2 to ImageTextBaseBinding. With no variables, invalidateAll and
 * executeBindings only set and clear one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.bellelin.global.R;

public class ImageTextLayoutBinding extends ImageTextBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_logout, 1);
        sViewsWithIds.put(R.id.tv_logout, 2);
    }
    // views
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ImageTextLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 covers slot 0 and the two id slots, so the highest index used is 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ImageTextLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag mapBindings used on the root before setRootTag ties this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Kept at the end so the first scheduled executeBindings sees every field assigned.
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
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever marks this binding dirty.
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
