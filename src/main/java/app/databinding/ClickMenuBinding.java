/*
 * Binds a menu layout whose four labels and second layout all report clicks to one DataBindClick
 * handler. The constructor gets views from mapBindings and gives nine to ClickPanelBaseBinding. It
 * then makes one OnClickListener per clickable view, each carrying an id from 1 to 5. setClick
 * stores the handler in mClick and sets dirty bit 0x1, while invalidateAll sets 0x2.
 * executeBindings attaches the listeners only when 0x2 is set. A later handler change still works
 * without rewiring because every callback reads mClick at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bellelin.global.R;

import com.bellelin.global.generated.callback.OnClickListener;
import androidx.databinding.DataBindingComponent;

public class ClickMenuBinding extends ClickPanelBaseBinding implements OnClickListener.Listener  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array built by mapBindings, so slots 6, 7 and 8 are found by
     * id alone and the other slots come from the views' binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.logoView, 6);
        sViewsWithIds.put(R.id.secondLayout, 7);
        sViewsWithIds.put(R.id.close, 8);
    }
    // listeners
    public final android.view.View.OnClickListener clickCallback5;
    public final android.view.View.OnClickListener clickCallback3;
    public final android.view.View.OnClickListener clickCallback4;
    public final android.view.View.OnClickListener clickCallback1;
    public final android.view.View.OnClickListener clickCallback2;

    public ClickMenuBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots, indexes 0 to 8, with index 0 holding the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ClickMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed by position, so each index and cast must match the parameter order and
        // types of the ClickPanelBaseBinding constructor, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the binding tags on the views this binding drives, now that they have been mapped
        // into fields.
        this.rootLayout.setTag(null);
        this.labelFour.setTag(null);
        this.labelOne.setTag(null);
        this.labelThree.setTag(null);
        this.labelTwo.setTag(null);
        this.secondLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        this.clickCallback5 = new OnClickListener(this, 5);
        this.clickCallback3 = new OnClickListener(this, 3);
        this.clickCallback4 = new OnClickListener(this, 4);
        this.clickCallback1 = new OnClickListener(this, 1);
        this.clickCallback2 = new OnClickListener(this, 2);
        // Sets the full-rebind bit and schedules a pass, so the first executeBindings attaches all
        // five listeners.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 already forces everything this binding
                // does, so any pending 0x1 needs no separate handling.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 left by setClick, even though
            // executeBindings acts only on 0x2.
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
        click_Nullable = (click_Nullable1) != (null);

        // All five ids make the same call with the clicked view, so the handler must use viewClick
        // to tell the sources apart. If no handler is set, or the id is outside 1 to 5, the click
        // does nothing.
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
            case 3: {
                if (click_Nullable) {
                    click_Nullable1.onBindingClick(viewClick);
                }
                break;
            }
            case 4: {
                if (click_Nullable) {
                    click_Nullable1.onBindingClick(viewClick);
                }
                break;
            }
            case 5: {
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
        // Copies and clears the flags under the lock, so a setClick arriving during the pass sets
        // a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Listeners are attached only on a full rebind. A handler change sets only 0x1 and needs
        // no rewiring, since each callback reads mClick when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
                this.labelFour.setOnClickListener(this.clickCallback5);
                this.labelOne.setOnClickListener(this.clickCallback2);
                this.labelThree.setOnClickListener(this.clickCallback3);
                this.labelTwo.setOnClickListener(this.clickCallback4);
                this.secondLayout.setOnClickListener(this.clickCallback1);
        }
    }

    @Override
    public void setClick(com.melrodor.base.base.DataBindClick Click) {
        // mClick is written before the flag, so a pass started by this call sees the new handler.
        // notifyPropertyChanged informs observers of property id 1, and requestRebind schedules a
        // pass that, with only 0x1 set, just clears the flags.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change is ever reported.
        return false;
    }
}
