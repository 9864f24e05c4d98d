/*
 * Binds one search result row, filling a rounded avatar and a text label from a SearchGlobalBean.
 * setBean stores the bean in mBean, sets bit 0x1 and schedules a pass, while invalidateAll sets
 * 0x2. When either bit is set, executeBindings reads the bean's title and poster. It then hands
 * the poster and the user_avatar drawable to DataBindUtils.loadImage for the avatar, and puts the
 * title on the label. sViewsWithIds is null, so all three views come from their binding tags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bellelin.global.R;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class SearchItemBinding2 extends SearchItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.LinearLayout rootLayout;

    public SearchItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 for the root, 1 for the avatar and 2 for the label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SearchItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.avatar.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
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
        flag 0 (0x1L): bean
        flag 1 (0x2L): invalidate all
    flag mapping end*/
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanTitle = null;
        java.lang.String beanPoster = null;
        com.bellelin.global.ui.search.SearchGlobalBean bean = mBean;

        // The mask 0x3 covers both the bean bit and the full-rebind bit, so either a new bean or
        // invalidateAll causes the fields to be read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves both strings null, so the label gets null text and loadImage
                // gets a null poster.
                if (bean != null) {
                    // read bean.title
                    beanTitle = bean.getTitle();
                    // read bean.poster
                    beanPoster = bean.getPoster();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The drawable is resolved from the avatar's own context on every pass that runs.
            com.melrodor.base.utils.DataBindUtils.loadImage(this.avatar, beanPoster, AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.user_avatar));
            TextViewBindingAdapter.setText(this.label, beanTitle);
        }
    }

    @Override
    public void setBean(com.bellelin.global.ui.search.SearchGlobalBean Bean) {
        // mBean is written before the flag is set, so a pass that picks up the flag reads the new
        // bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs observers of property id 4 before requesting the rebind that applies the bean.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
