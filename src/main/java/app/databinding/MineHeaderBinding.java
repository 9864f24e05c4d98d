/*
 * Binds a profile header by observing the view model's user LiveData and pushing the head image
 * URL, nickname, VIP drawable and due date into the views. Setters and LiveData changes set bits
 * in mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits and
 * updates only what they cover. The click listeners are created once in the constructor and read
 * the click field when a click happens, so replacing the handler needs no listener rebinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.melrodor.base.utils.DataBindUtils;
import com.bellelin.global.R;

/**
 * Binds the profile header to a MainViewModel user and a click handler; six views forward their
 * clicks to the handler through numbered OnClickListener ids 1 to 6.
 */
public class MineHeaderBinding extends MineBinding  implements com.bellelin.global.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings resolves only this layout's own views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and given slots 7 to 9.
        // Slots 0 to 6 are the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_bg, 7);
        sViewsWithIds.put(R.id.banner, 8);
        sViewsWithIds.put(R.id.adsLayout, 9);
    }
    public final android.widget.LinearLayout contentLayout;
    public final android.view.View.OnClickListener clickListener6;
    public final android.view.View.OnClickListener clickListener4;
    public final android.view.View.OnClickListener clickListener2;
    public final android.view.View.OnClickListener clickListener5;
    public final android.view.View.OnClickListener clickListener3;
    public final android.view.View.OnClickListener clickListener1;

    public MineHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten binding slots, indices 0 to 9, cover the root and every view the constructor below
        // casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public MineHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field slot is for the user LiveData observed in executeBindings. Each
        // cast must match the layout: a slot holding a different view type throws
        // ClassCastException here.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding markers that mapBindings used to find these views.
        this.avatar.setTag(null);
        this.bannerImage.setTag(null);
        this.editIcon.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.nameText.setTag(null);
        this.vipText.setTag(null);
        this.inviteText.setTag(null);
        // Attaches this binding to its root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        clickListener6 = new com.bellelin.global.generated.callback.OnClickListener(this, 6);
        // Each listener carries its own flag into _internalCallbackOnClick. As attached in
        // executeBindings, bannerImage gets 1, vipText 2, inviteText 3, editIcon 4, avatar 5 and
        // nameText 6.
        clickListener4 = new com.bellelin.global.generated.callback.OnClickListener(this, 4);
        clickListener2 = new com.bellelin.global.generated.callback.OnClickListener(this, 2);
        clickListener5 = new com.bellelin.global.generated.callback.OnClickListener(this, 5);
        clickListener3 = new com.bellelin.global.generated.callback.OnClickListener(this, 3);
        clickListener1 = new com.bellelin.global.generated.callback.OnClickListener(this, 1);
        // Must run after the listeners exist, because the full pass it schedules is what attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. It is part of the 0xb mask that refreshes all user
                // views, and it is the only bit that attaches the click listeners. Assigning
                // instead of OR-ing drops other pending bits, which this full pass supersedes.
                mDirtyFlags = 0x8L;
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

    @Override
    public void setClick(com.melrodor.base.base.DataBindClick click) {
        // The 0x4 bit records the change, but no view update depends on it, because the listeners
        // read this field when a click happens.
        this.click = click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.bellelin.global.ui.mine.MainViewModel viewModel) {
        // Setting 0x2 makes the next executeBindings call getUser() again, so the slot 0
        // observation moves to the new view model's user LiveData.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUserChanged((androidx.lifecycle.LiveData<com.melrodor.base.bean.UserBean>) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means the LiveData value changed. Setting 0x1 and returning true lets the
     * framework schedule a rebind that reads the user again.
     */
    public final boolean onUserChanged(androidx.lifecycle.LiveData<com.melrodor.base.bean.UserBean> viewModelUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int flag, android.view.View __internalCallbackViewArg) {
        // A flag outside 1 to 6 matches no case and is ignored.
        switch(flag) {
            case 1: {
                // click != null
                boolean __click_callbackClickHandler_onBindingClick1 = false;

                __click_callbackClickHandler_onBindingClick1 = click != null;
                if (__click_callbackClickHandler_onBindingClick1) {
                        // click.onBindingClick(v)
                        click.onBindingClick(__internalCallbackViewArg);
                }
                break;
            }
            case 2: {
                // click != null
                boolean __click_callbackClickHandler_onBindingClick1 = false;

                __click_callbackClickHandler_onBindingClick1 = click != null;
                if (__click_callbackClickHandler_onBindingClick1) {
                        // click.onBindingClick(v)
                        click.onBindingClick(__internalCallbackViewArg);
                }
                break;
            }
            case 3: {
                // click != null
                boolean __click_callbackClickHandler_onBindingClick1 = false;

                __click_callbackClickHandler_onBindingClick1 = click != null;
                if (__click_callbackClickHandler_onBindingClick1) {
                        // click.onBindingClick(v)
                        click.onBindingClick(__internalCallbackViewArg);
                }
                break;
            }
            case 4: {
                // click != null
                boolean __click_callbackClickHandler_onBindingClick1 = false;

                __click_callbackClickHandler_onBindingClick1 = click != null;
                if (__click_callbackClickHandler_onBindingClick1) {
                        // click.onBindingClick(v)
                        click.onBindingClick(__internalCallbackViewArg);
                }
                break;
            }
            case 5: {
                // click != null
                boolean __click_callbackClickHandler_onBindingClick1 = false;

                __click_callbackClickHandler_onBindingClick1 = click != null;
                if (__click_callbackClickHandler_onBindingClick1) {
                        // click.onBindingClick(v)
                        click.onBindingClick(__internalCallbackViewArg);
                }
                break;
            }
            case 6: {
                // click != null
                boolean __click_callbackClickHandler_onBindingClick1 = false;

                __click_callbackClickHandler_onBindingClick1 = click != null;
                if (__click_callbackClickHandler_onBindingClick1) {
                        // click.onBindingClick(v)
                        click.onBindingClick(__internalCallbackViewArg);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock. A setter or LiveData change that arrives
        // while views are being updated then sets new bits and triggers another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        com.bellelin.global.ui.mine.MainViewModel viewModel = this.viewModel;
        // viewModel.user.getValue()
        com.melrodor.base.bean.UserBean viewModelUserGetValue = null;
        // viewModel.user.getValue() != null
        boolean viewModelUserJavaLangObjectNull = false;
        // viewModel.user.vipDueDate()
        java.lang.String viewModelUserVipDueDate = null;
        java.lang.String viewModelUserGetValueNickName = null;
        java.lang.String viewModelUserGetValueHeadUrl = null;
        android.graphics.drawable.Drawable vipTextDrawable = null;
        // viewModel.user.isVIP() ? View.VISIBLE : View.GONE
        int inviteTextVisibility = 0;
        java.lang.String bannerImageUrl = null;
        java.lang.String vipTextText = null;
        // 0xb is 0x1 | 0x2 | 0x8, so a user value change, a new view model or a full rebind each
        // recompute every user-derived value.
        if ((dirtyFlags & 0xbL) != 0) {
            // viewModel.user
            LiveData viewModelUser = null;
            // viewModel.user.isVIP()
            boolean viewModelUserIsVIP = false;
            if (viewModel != null) {
                viewModelUser = viewModel.getUser();
            }
            // Registers slot 0 on the current user LiveData, or clears it when the view model or
            // its LiveData is null. onUserChanged then receives later value changes.
            updateLiveDataRegistration(0, viewModelUser);
            if (viewModelUser != null) {
                viewModelUserGetValue = (com.melrodor.base.bean.UserBean) viewModelUser.getValue();
            }
            if (viewModelUserGetValue != null) {
                viewModelUserVipDueDate = viewModelUserGetValue.vipDueDate();
                viewModelUserIsVIP = viewModelUserGetValue.isVIP();
            }
            if (viewModelUserIsVIP) {
                dirtyFlags |= 0x80L | 0x200L;
            }
            else {
                dirtyFlags |= 0x40L | 0x100L;
            }
            viewModelUserJavaLangObjectNull = (viewModelUserGetValue) != (null);
            // 0x20 and 0x800 are set only when a user exists, and they gate the head URL and
            // nickname reads below. 0x10 and 0x400 mark the no-user branch.
            if (viewModelUserJavaLangObjectNull) {
                dirtyFlags |= 0x20L | 0x800L;
            }
            else {
                dirtyFlags |= 0x10L | 0x400L;
            }
            // A null user counts as non-VIP because isVIP stays false, so inviteText is GONE and
            // vipText gets the second drawable. For example, a VIP user makes inviteText VISIBLE,
            // with its text from vipDueDate.
            inviteTextVisibility = (viewModelUserIsVIP) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            vipTextDrawable = (viewModelUserIsVIP)
                    ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(vipText.getContext(), 2131165526))
                    : (androidx.appcompat.content.res.AppCompatResources.getDrawable(vipText.getContext(), 2131165530));
        }
        // 0x800 is set only together with a user, so the nickname is read only when one exists.
        if ((dirtyFlags & 0x800L) != 0 && viewModelUserGetValue != null) {
            // read viewModel.user.getValue().nickName
            viewModelUserGetValueNickName = viewModelUserGetValue.getNickName();
        }
        if ((dirtyFlags & 0x20L) != 0 && viewModelUserGetValue != null) {
            // read viewModel.user.getValue().headUrl
            viewModelUserGetValueHeadUrl = viewModelUserGetValue.getHeadUrl();
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // With no user, bannerImage is passed a null URL together with the placeholder
            // drawable in loadImage below.
            bannerImageUrl = (viewModelUserJavaLangObjectNull) ? (viewModelUserGetValueHeadUrl) : (null);
            // without a user the login/register prompt is shown instead of the nickname
            vipTextText = (viewModelUserJavaLangObjectNull) ? (viewModelUserGetValueNickName) : ("登录/注册");
        }
        // click listeners are attached only on a full rebind
        if ((dirtyFlags & 0x8L) != 0) {
            this.avatar.setOnClickListener(clickListener5);
            this.bannerImage.setOnClickListener(clickListener1);
            this.editIcon.setOnClickListener(clickListener4);
            this.nameText.setOnClickListener(clickListener6);
            this.vipText.setOnClickListener(clickListener2);
            this.inviteText.setOnClickListener(clickListener3);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The placeholder drawable is fetched by resource id from the view's own context on
            // every pass that matches 0xb.
            DataBindUtils.loadImage(this.bannerImage, bannerImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(bannerImage.getContext(), 2131165478));
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.vipText, vipTextDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vipText, vipTextText);
            // For a null user the due date is null, so the text is cleared while the view is GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inviteText, viewModelUserVipDueDate);
            this.inviteText.setVisibility(inviteTextVisibility);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
