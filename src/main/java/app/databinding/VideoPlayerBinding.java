/*
 * Binds a video player layout. The status bar view and the VideoView are found by id and passed to
 * VideoBaseBinding, and slot 0 becomes rootLayout. No variables or listeners are bound, so
 * invalidateAll sets the single 0x1 bit and executeBindings only clears it. The binding sets
 * nothing on the VideoView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bellelin.global.R;

import androidx.databinding.DataBindingComponent;

public class VideoPlayerBinding extends VideoBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The constructor casts slot 1 to View and slot 2 to VideoView, so these ids and indexes
        // must stay paired.
        sViewsWithIds.put(R.id.statusBarView, 1);
        sViewsWithIds.put(R.id.videoPlayer, 2);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public VideoPlayerBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots, indexes 0 to 2, with slot 0 holding the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public VideoPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.VideoView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets 0x1 and schedules a pass, so hasPendingBindings is true until that pass runs.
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
        // Nothing to bind; clearing the flag under the lock makes hasPendingBindings return false
        // afterward.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
