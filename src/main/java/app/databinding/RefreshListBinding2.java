/*
 * Binds a pull-to-refresh list layout. mapBindings finds the refresh layout and the list by id,
 * the base class keeps both, and slot 0 becomes rootLayout. Its one variable, click, arrives
 * through setVariable and is stored in clickHandler. Storing it marks nothing dirty and schedules
 * no rebind, and executeBindings never reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bellelin.global.R;

import androidx.databinding.DataBindingComponent;

public class RefreshListBinding2 extends RefreshBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The constructor casts slot 1 to SmartRefreshLayout and slot 2 to RecyclerView, so these
        // indexes must match the layout's view types.
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RefreshListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public RefreshListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets 0x2, the only bit this binding uses.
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
/* flag mapping
        flag 1 (0x2L): invalidate all
    flag mapping end*/
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the click id from DB is accepted. Any other id returns false, telling the caller
        // the variable is not part of this layout. A value of the wrong type throws a
        // ClassCastException.
        if (com.melrodor.base.DB.click == variableId) {
            setClick((com.melrodor.base.base.DataBindClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A plain field write with no lock and no rebind. Null is accepted and clears the handler.
     */
    public void setClick(com.melrodor.base.base.DataBindClick Click) {
        this.clickHandler = Click;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
