/*
 * Binds the collapsing-toolbar screen and routes clicks on its image view to the DataBindClick
 * handler. The constructor maps nine id views and one tagged view into an 11-slot array, creates
 * one OnClickListener callback with source id 1, and requests the first rebind. executeBindings
 * attaches that callback only on a full refresh (bit 0x4). setClick only swaps mClick. Because the
 * callback reads mClick each time it fires, a new handler takes effect without reattaching the
 * listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bellelin.global.generated.callback.OnClickListener;
import com.bellelin.global.R;

public class ToolbarRefreshBinding extends ToolbarRefreshBaseBinding implements OnClickListener.Listener  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.toolbar_layout, 3);
        sViewsWithIds.put(R.id.content_layout, 4);
        sViewsWithIds.put(R.id.iv_top_image, 5);
        sViewsWithIds.put(R.id.top_view, 6);
        sViewsWithIds.put(R.id.tv_header_title, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.srl_vr, 9);
        sViewsWithIds.put(R.id.rv_vr, 10);
    }
    // views
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback1;

    public ToolbarRefreshBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 slots: the root at 0, the tagged image view at 1, and the id views at 2 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ToolbarRefreshBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clears the tag used to find the image view, now that the super call has set imageView.
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Runs after mCallback1 is created, so the rebind it schedules attaches a non-null
        // listener.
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
                // 0x4 lies outside the 0x1 bit that setClick sets; only this bit makes
                // executeBindings attach the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClick(com.melrodor.base.base.DataBindClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets 0x1, which executeBindings does not act on. The rebind changes no view, and the
            // new handler is picked up at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Every click from mCallback1 lands here. mClick is copied to a local once, so a setClick that
     * runs concurrently cannot turn it null between the check and the call.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // click != null
        boolean clickNotNull = false;
        // click
        com.melrodor.base.base.DataBindClick click = mClick;



        clickNotNull = (click) != (null);
        if (clickNotNull) {



            click.onBindingClick(view);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setClick alone, dirtyFlags is 0x1 and 0x1 & 0x4 is 0, so nothing runs.
        // After invalidateAll it is 0x4, and the listener is set again, replacing the previous
        // one.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imageView.setOnClickListener(mCallback1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
