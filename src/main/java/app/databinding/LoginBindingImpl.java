/*
 * Binds the login layout, showing the view model's tips text in tipsText. Setting a view model, or
 * a change to its tips ObservableField, only sets a dirty bit and requests a rebind.
 * executeBindings then takes the bits under the lock, re-registers the observer on the current
 * tips field and writes its value to tipsText.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bellelin.global.R;

public class LoginBindingImpl extends LoginBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 7 come from ids; slot 0 is the root.
        sViewsWithIds.put(R.id.nav, 2);
        sViewsWithIds.put(R.id.logoImage, 3);
        sViewsWithIds.put(R.id.bannerImage, 4);
        sViewsWithIds.put(R.id.loginForm, 5);
        sViewsWithIds.put(R.id.autoCheck, 6);
        sViewsWithIds.put(R.id.protocolRadio, 7);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * This is bindings slot 1, which differs from the base class protocolRadio (slot 7).
     */
    public final androidx.appcompat.widget.AppCompatTextView tipsText;

    public LoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root, tipsText and the six ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public LoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the tips ObservableField, which executeBindings registers as field 0.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tipsText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.tipsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 alone passes the 0x7 mask, so a full pass rereads the tips and sets the
            // text.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the tips ObservableField; other ids are not observed.
        switch (localFieldId) {
        case 0 :
            return onChangeTips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    @Override
    public void setViewModel(com.bellelin.global.ui.login.LoginViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 passes the 0x7 mask, so the next pass fetches the new model's tips field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public final boolean onChangeTips(androidx.databinding.ObservableField<java.lang.String> Tips, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x1 also passes the 0x7 mask, so the new tips value is written on the
                    // next pass; other property ids return false.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and clear the bits in one locked step, so a change during the pass leaves new
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.tips.get()
        java.lang.String viewModelTipsGet = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.tips
        androidx.databinding.ObservableField<java.lang.String> viewModelTips = null;
        // viewModel
        com.bellelin.global.ui.login.LoginViewModel viewModel = mViewModel;

        // 0x7 covers all three bits, so each kind of change (for example 0x1 from a tips update)
        // reruns the whole read-and-set.
        if ((dirtyFlags & 0x7L) != 0) {



                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.tips
                viewModelTips = viewModel.getTips();
            }
            // Moves the field 0 observer to the current tips field; with a null view model it is
            // given null.
            updateRegistration(0, viewModelTips);
            if (viewModelTips != null) {
                // read viewModel.tips.get()
                viewModelTipsGet = viewModelTips.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model or tips field sets null text on tipsText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipsText, viewModelTipsGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
