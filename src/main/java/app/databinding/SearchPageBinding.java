/*
 * Binds the search screen. Nine views are mapped: eight go to SearchListBaseBinding and slot 0
 * becomes rootLayout. Two click listeners are attached to imageView and textView, and both reach
 * the DataBindClick that setClick stores in mClick. Because mClick is read at click time, a
 * handler set after binding works without rewiring. The listeners are attached only on a pass
 * where the full-rebind bit 0x2 is set, which the constructor's invalidateAll provides for the
 * first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bellelin.global.R;

import com.bellelin.global.generated.callback.OnClickListener;
import androidx.databinding.DataBindingComponent;

public class SearchPageBinding extends SearchListBaseBinding implements OnClickListener.Listener  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 8 are found by these ids. Slots 1 and 2 are the views whose tags the constructor
     * clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.statusBarView, 3);
        sViewsWithIds.put(R.id.textSearch, 4);
        sViewsWithIds.put(R.id.searchText, 5);
        sViewsWithIds.put(R.id.tabLayout, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
        sViewsWithIds.put(R.id.recycleView, 8);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    public final android.view.View.OnClickListener clickCallback1;
    public final android.view.View.OnClickListener clickCallback2;

    public SearchPageBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots, indexes 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public SearchPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed by position, so each index and cast must match the
        // SearchListBaseBinding constructor's parameter at that position, or construction throws a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.melrodor.base.utils.ClearEditText) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback1 = new OnClickListener(this, 1);
        this.clickCallback2 = new OnClickListener(this, 2);
        // Sets 0x2 so the first pass attaches both listeners.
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
        boolean click_Nullable = false;

        // localize variables for thread safety
        com.melrodor.base.base.DataBindClick click_Nullable1 = mClick;
        // The null check is done once on the local copy, and both cases reuse it.
        click_Nullable = (click_Nullable1) != (null);

        // Both ids make the same call with the clicked view, so the handler must use viewClick to
        // tell textView from imageView. An unknown id does nothing.
        switch(flag) {
            case 1: {
                if (click_Nullable) {
                    click_Nullable1.onBindingClick(viewClick);
                }
                break;
            }
            case 2: {
                if (click_Nullable) {
                    click_Nullable1.onBindingClick(viewClick);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
/* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): invalidate all
    flag mapping end*/
    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a setClick during the pass sets a bit for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only a full rebind attaches the listeners. A pass triggered by setClick alone just
        // clears the 0x1 bit.
        if ((dirtyFlags & 0x2L) != 0) {
                this.imageView.setOnClickListener(this.clickCallback2);
                this.textView.setOnClickListener(this.clickCallback1);
        }
    }

    @Override
    public void setClick(com.melrodor.base.base.DataBindClick Click) {
        // The new handler takes effect through the callbacks reading mClick. The dirty bit and
        // rebind below cause no change to any view.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs observers of property id 1 before scheduling the pass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
