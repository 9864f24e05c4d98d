/*
 * Shows one search result: the poster image loaded into a rounded cover view, and the title text.
 * setSearchBean stores the bean, sets bit 0x1 and requests a rebind. executeBindings then reads
 * title and poster and updates both views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.bellelin.global.R;

public class SearchItemBinding4 extends SearchItemBinding3 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every view this binding uses is tagged: slot 0 is the root, 1 the cover and
        // 2 the title.
        sViewsWithIds = null;
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView titleView;

    public SearchItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SearchItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            );
        this.cover.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. With 0x1 for a new bean, it makes up the 0x3 mask.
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

    @Override
    public void setSearchBean(com.bellelin.global.ui.search.SearchGlobalBean SearchBean) {
        this.mSearchBean = SearchBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so only setSearchBean or invalidateAll cause a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // SearchBean
        com.bellelin.global.ui.search.SearchGlobalBean SearchBean = mSearchBean;
        // SearchBean.title
        java.lang.String SearchBeanTitle = null;
        // SearchBean.poster
        java.lang.String SearchBeanPoster = null;
        // SearchBean != null
        boolean SearchBeanJavaLangObjectNull = false;

        // A null bean leaves title and poster null. The title is then cleared, and loadImage
        // receives a null URL with the spinner drawable as placeholder.
        if ((dirtyFlags & 0x3L) != 0) {

            // read SearchBean != null
            SearchBeanJavaLangObjectNull = (SearchBean) != (null);
            if (SearchBeanJavaLangObjectNull) {
                // read SearchBean.title
                SearchBeanTitle = SearchBean.getTitle();
                // read SearchBean.poster
                SearchBeanPoster = SearchBean.getPoster();
            }
            // The spinner drawable is resolved from the cover's own context on each pass.
            com.melrodor.base.utils.DataBindUtils.loadImage(this.cover, SearchBeanPoster, androidx.appcompat.content.res.AppCompatResources.getDrawable(cover.getContext(), R.drawable.spinner));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, SearchBeanTitle);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
