/*
 * Binds the home screen layout. It maps the layout's views into slots, shows or hides homeGif from
 * the VIP state of the view model's user LiveData, and routes clicks on homeGif, nameText and
 * vipPanel to one click handler. Setters and the LiveData observer only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the object lock
 * and updates only the views whose bits are set. Clicks do not go through executeBindings: each
 * listener calls back into _internalCallbackOnClick with its own source id.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bellelin.global.generated.callback.OnClickListener;

import com.bellelin.global.R;

public class HomeBindingImpl extends FragmentHomeBinding implements OnClickListener.Listener  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to fixed slots 4 to 6 of the bindings array; slots 1 to 3 hold views found by
     * their binding tags instead.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nav, 4);
        sViewsWithIds.put(R.id.webView, 5);
        sViewsWithIds.put(R.id.homeList, 6);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Each callback wraps this binding with a source id of 1, 2 or 3, which
     * _internalCallbackOnClick uses to tell the clicks apart.
     */
    public final android.view.View.OnClickListener callback2;
    public final android.view.View.OnClickListener callback3;
    public final android.view.View.OnClickListener callback1;

    public HomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 for the root layout, 1 to 3 for tagged views and 4 to 6 from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public HomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the user LiveData, which executeBindings registers as field
        // 0.
        super(bindingComponent, root, 1
            , (pl.droidsonroids.gif.GifImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.webkit.WebView) bindings[5]
            );
        this.homeGif.setTag(null);
        this.vipPanel.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        callback2 = new OnClickListener(this, 2);
        callback3 = new OnClickListener(this, 3);
        callback1 = new OnClickListener(this, 1);
        // Called last, after the three callbacks exist, so the first executeBindings attaches
        // non-null listeners.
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
            // Bit 0x8 alone passes both the 0xb mask for homeGif visibility and the 0x8 mask for
            // the click listeners, so a full pass redoes everything.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the user LiveData; a change marks the visibility dirty and returns true
        // so a rebind is scheduled.
        switch (localFieldId) {
        case 0 :
            return onChangeUser((androidx.lifecycle.LiveData<com.melrodor.base.bean.UserBean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id it does not know returns false and leaves the variable unset.
        if (6 == variableId) {
            setViewModel((com.bellelin.global.ui.home.HomeViewModel) variable);
        }
        else if (com.melrodor.base.DB.click == variableId) {
            setClickHandler((com.melrodor.base.base.DataBindClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    public final boolean onChangeUser(androidx.lifecycle.LiveData<com.melrodor.base.bean.UserBean> UserRef, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x1 passes the 0xb mask, so visibility is recomputed, but not the 0x8
                    // mask, so the listeners are not reattached.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public void setClickHandler(com.melrodor.base.base.DataBindClick ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x4 falls outside both masks in executeBindings; none are needed because the
            // click callbacks read clickHandler when a click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(com.bellelin.global.ui.home.HomeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 passes the 0xb mask, so the next pass fetches the new view model's user and
            // re-registers its LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is homeGif, 2 is nameText and 3 is vipPanel. Every case forwards the clicked
        // view to the same handler and drops the click when the handler is null.
        switch(sourceId) {
            case 1: {
                // clickHandler
                com.melrodor.base.base.DataBindClick clickHandler1 = clickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull1 = false;



                clickHandlerJavaLangObjectNull1 = (clickHandler1) != (null);
                if (clickHandlerJavaLangObjectNull1) {



                    clickHandler1.onBindingClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // clickHandler
                com.melrodor.base.base.DataBindClick clickHandler2 = clickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull2 = false;



                clickHandlerJavaLangObjectNull2 = (clickHandler2) != (null);
                if (clickHandlerJavaLangObjectNull2) {



                    clickHandler2.onBindingClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // clickHandler
                com.melrodor.base.base.DataBindClick clickHandler3 = clickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull3 = false;



                clickHandlerJavaLangObjectNull3 = (clickHandler3) != (null);
                if (clickHandlerJavaLangObjectNull3) {



                    clickHandler3.onBindingClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change arriving mid-pass sets
            // new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.bellelin.global.ui.home.HomeViewModel viewModel = this.viewModel;
        // viewModel.user.getValue()
        com.melrodor.base.bean.UserBean userGetValue = null;
        // viewModel.user.getValue().isVIP()
        boolean userGetValueIsVIP = false;
        // viewModel.user
        androidx.lifecycle.LiveData<com.melrodor.base.bean.UserBean> viewModelUser = null;
        // viewModel.user.getValue() != null
        boolean userGetValueJavaLangObjectNull = false;

        if ((dirtyFlags & 0xbL) != 0) {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelUser = viewModel.getUser();
            }
            // Moves the field 0 observer to the current user LiveData, so later value changes
            // reach onChangeUser.
            updateLiveDataRegistration(0, viewModelUser);
            if (viewModelUser != null) {
                userGetValue = viewModelUser.getValue();
            }

            userGetValueJavaLangObjectNull = (userGetValue) != (null);
            if (userGetValueJavaLangObjectNull) {
                userGetValueIsVIP = userGetValue.isVIP();
            }
            // mark which visibility branch was taken
            dirtyFlags |= userGetValueIsVIP ? 0x20L : 0x10L;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // VIP users get homeGif GONE. A non-VIP user, or a null view model, LiveData or value,
            // leaves userGetValueIsVIP false and gets it VISIBLE.
            this.homeGif.setVisibility(userGetValueIsVIP ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Reached only on a full invalidation, not on each user or view model change.
            this.homeGif.setOnClickListener(callback1);
            this.vipPanel.setOnClickListener(callback3);
            this.nameText.setOnClickListener(callback2);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
