/*
 * Binds a time machine item by showing the bean's date in the title text. setTimeMachine stores
 * the bean and sets bit 0x1, and invalidateAll sets bit 0x2. When either bit is set,
 * executeBindings reads the date and writes it to the title. The list container and subtitle are
 * found by id, and the title view in slot 1 is found by its layout tag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.bellelin.global.R;

public class TimeMachineItemBinding extends TimeMachineBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_time_list, 2);
        sViewsWithIds.put(R.id.tv_time_subtitle, 3);
    }
    // views
    public final android.widget.LinearLayout mboundView0;

    public TimeMachineItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root at 0, the tagged title at 1, and the two id views at 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TimeMachineItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag used to find the title; this needs the field the super call has just set.
        this.titleText.setTag(null);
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
                // 0x2 sits outside the 0x1 bit that setTimeMachine uses, so a full refresh and a
                // new bean stay distinguishable.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTimeMachine(com.bellelin.global.ui.html.TimeMachineBean TimeMachine) {
        this.mTimeMachine = TimeMachine;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change before the rebind is requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bellelin.global.ui.html.TimeMachineBean timeMachine = mTimeMachine;
        java.lang.String timeMachineDate = null;

        // For example, if only setTimeMachine ran, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero.
        // Right after construction it is 0x2, which is also nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the date null, which empties the title.
                if (timeMachine != null) {
                    // read timeMachine.date
                    timeMachineDate = timeMachine.getDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, timeMachineDate);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
