/*
 * Binds one tag item. setBean stores the bean and marks it dirty, and executeBindings reads the
 * poster and title from it into the image and text views. Flag 0x1 tracks the bean and 0x2 a full
 * rebind; either one updates both views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bellelin.global.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.melrodor.base.utils.DataBindUtils;

/**
 * Binding for a home tag: its poster (framed by borderView) and title. Variable bean (4).
 */
public class HomeEarthTagsRecyclerViewBinding extends ViewDataBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.border_view, 1);
    sViewsWithIds.put(R.id.title_view, 2);
  }

  public final RoundedImageView borderView;
  public final TextView titleView;

  /**
   * May be null; the views are then bound with no image and no text.
   */
  public com.bellelin.global.ui.home.HomeTagsBean mBean;

  public HomeEarthTagsRecyclerViewBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public HomeEarthTagsRecyclerViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.borderView = (RoundedImageView) bindings[1];
    this.titleView = (TextView) bindings[2];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces any bean flag with the full-rebind flag; both pass the 0x3 test in
      // executeBindings.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 4 is the bean variable id; any other id is refused with false, and a non-bean value throws
    // ClassCastException.
    if (4 == variableId) {
      setBean((com.bellelin.global.ui.home.HomeTagsBean) variable);
      return true;
    }
    return false;
  }

  public void setBean(com.bellelin.global.ui.home.HomeTagsBean bean) {
    this.mBean = bean;
    synchronized (this) {
      // The flag is set under the same lock executeBindings uses, before the rebind is requested.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  public com.bellelin.global.ui.home.HomeTagsBean getBean() {
    return mBean;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing happen in one locked step, so a setBean arriving mid-pass sets 0x1
    // again and causes another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.bellelin.global.ui.home.HomeTagsBean bean = mBean;
    String image = null;
    String title = null;
    // After setBean the flags are 0x1, and 0x1 & 0x3 is nonzero, so both views update; with flags
    // 0 nothing is touched. A null bean leaves image and title null.
    if ((dirtyFlags & 0x3L) != 0 && bean != null) {
      image = bean.getPoster();
      title = bean.getTitle();
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The spinner drawable is passed along with the poster address, including when the address
      // is null.
      DataBindUtils.loadImage(this.borderView, image, AppCompatResources.getDrawable(this.borderView.getContext(), R.drawable.spinner));
      TextViewBindingAdapter.setText(this.titleView, title);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): null
    flag mapping end*/
}
