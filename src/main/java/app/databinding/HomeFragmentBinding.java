/*
 * Binds the home fragment layout. mapBindings collects sixteen views; the constructor passes
 * fifteen to HomeBaseBinding and keeps slot 0 as rootLayout. One click listener is placed on
 * imageView, and its clicks pass through _internalCallbackOnClick to clickHandler, which is read
 * at click time. No setter in this class marks a dirty bit, so executeBindings does work only
 * after invalidateAll sets 0x2, which attaches that listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melrodor.base.base.DataBindClick;
import com.bellelin.global.R;

import com.bellelin.global.generated.callback.OnClickListener;
import androidx.databinding.DataBindingComponent;

public class HomeFragmentBinding extends HomeBaseBinding implements OnClickListener.Listener  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 15 are found by these ids. Slot 1 is not listed here; it is the view whose tag
     * the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.videoView, 2);
        sViewsWithIds.put(R.id.statusBarView, 3);
        sViewsWithIds.put(R.id.banner_layout, 4);
        sViewsWithIds.put(R.id.block_two, 5);
        sViewsWithIds.put(R.id.optionOne, 6);
        sViewsWithIds.put(R.id.optionTwo, 7);
        sViewsWithIds.put(R.id.optionThree, 8);
        sViewsWithIds.put(R.id.imageView4, 9);
        sViewsWithIds.put(R.id.firstPollList, 10);
        sViewsWithIds.put(R.id.imageView2, 11);
        sViewsWithIds.put(R.id.radio_group, 12);
        sViewsWithIds.put(R.id.radioBtn1, 13);
        sViewsWithIds.put(R.id.radioBtn2, 14);
        sViewsWithIds.put(R.id.secondPollList, 15);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    public final android.view.View.OnClickListener clickCallback1;

    public HomeFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots, indexes 0 to 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public HomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed by position, so each index and cast must line up with the
        // HomeBaseBinding constructor's parameters, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioGroup) bindings[12]
            , (com.bellelin.global.ui.test.AutoPollRecyclerView) bindings[6]
            , (com.bellelin.global.ui.test.AutoPollRecyclerView) bindings[7]
            , (com.bellelin.global.ui.test.AutoPollRecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.bellelin.global.widget.CustomerVideoView) bindings[2]
            , (android.view.View) bindings[9]
            );
        // Clears the tags of the two views that are not located through sViewsWithIds.
        this.imageView.setTag(null);
        // rootLayout is assigned only after super returns, so it is still unset while the base
        // constructor runs.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback1 = new OnClickListener(this, 1);
        // Sets 0x2 so the first pass attaches clickCallback1 to imageView.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int flag, View viewClick) {
        // localize variables for thread safety
        DataBindClick click = clickHandler;
        // Because the handler is copied to a local first, a clickHandler cleared on another thread
        // after the check cannot cause a NullPointerException. A null handler simply drops the
        // click.
        if (click != null) {
            click.onBindingClick(viewClick);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
/* flag mapping
        flag 1 (0x2L): invalidate all
    flag mapping end*/
    @Override
    public void executeBindings() {
        // Takes and clears the flags under the lock. Only the 0x2 bit leads to any work.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
                this.imageView.setOnClickListener(this.clickCallback1);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are bound, so this always returns false.
        return false;
    }
}
