/*
 * Binds a poster card for a SearchGlobalBean. The three views are found in the root and kept here
 * as rootLayout, posterImage and titleView, while the base class receives none. setBean stores the
 * bean, sets 0x1 and schedules a pass. executeBindings then hands the bean's poster and the
 * spinner drawable to DataBindUtils.loadImage for posterImage, and sets the title on titleView.
 * invalidateAll sets 0x2, which triggers the same work with whatever mBean currently holds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.bellelin.global.R;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class SearchPosterBinding extends SearchBeanBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * A null map means no view is located by id alone, so all three slots come from binding tags.
     */
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout rootLayout;
    public final com.makeramen.roundedimageview.RoundedImageView posterImage;
    public final androidx.appcompat.widget.AppCompatTextView titleView;

    public SearchPosterBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 for the root, 1 for the poster image and 2 for the title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SearchPosterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes no views. The fields below are assigned after super returns, so
        // they are unset while the base constructor runs.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.posterImage = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.posterImage.setTag(null);
        this.titleView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.titleView.setTag(null);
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

        // The mask 0x3 means either a new bean or a full invalidate causes the bean to be read
        // again.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean gives a null title and poster, so the title text is cleared and
                // loadImage receives a null poster.
                if (bean != null) {
                    // read bean.title
                    beanTitle = bean.getTitle();
                    // read bean.poster
                    beanPoster = bean.getPoster();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are updated under the same mask from one read of the bean, so the image
            // and the title always match the same bean.
            com.melrodor.base.utils.DataBindUtils.loadImage(this.posterImage, beanPoster, AppCompatResources.getDrawable(this.posterImage.getContext(), R.drawable.spinner));
            TextViewBindingAdapter.setText(this.titleView, beanTitle);
        }
    }

    @Override
    public void setBean(com.bellelin.global.ui.search.SearchGlobalBean Bean) {
        // mBean is written before the flag, so the pass that picks up the flag reads the new bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs observers of property id 4, then schedules the pass that applies the bean.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
