/*
 * Binds one panorama item. setData stores the entry and flags it, and executeBindings puts its
 * poster, title and address into the cover image and two text views. Flag 0x1 marks new data and
 * 0x2 a full rebind; either one refreshes all three views.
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
 * Binding for a panorama of a region: its poster, title and address. Variable data (4).
 */
public class PanoramaChildRecyclerItemBinding extends ViewDataBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cover_image, 1);
    sViewsWithIds.put(R.id.title_text, 2);
    sViewsWithIds.put(R.id.address_text, 3);
  }

  public final RoundedImageView coverImage;
  public final TextView titleText;
  public final TextView addressText;

  /**
   * May be null; the views are then bound with null text and only the spinner image.
   */
  public com.bellelin.global.ui.panorama.PanoramaChildListBean mData;

  public PanoramaChildRecyclerItemBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root at 0 and the three views at 1 to 3; there are no includes.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public PanoramaChildRecyclerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.coverImage = (RoundedImageView) bindings[1];
    this.titleText = (TextView) bindings[2];
    this.addressText = (TextView) bindings[3];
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
      // The constructor calls this too, so the first pass binds all views even before setData.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 4 is the data variable id; other ids return false, and a value of another type throws
    // ClassCastException.
    if (4 == variableId) {
      setData((com.bellelin.global.ui.panorama.PanoramaChildListBean) variable);
      return true;
    }
    return false;
  }

  public void setData(com.bellelin.global.ui.panorama.PanoramaChildListBean data) {
    this.mData = data;
    synchronized (this) {
      // The flag is set under the lock executeBindings uses, then a rebind is requested.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  public com.bellelin.global.ui.panorama.PanoramaChildListBean getData() {
    return mData;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The snapshot and clear happen in one locked step, so a setData during binding is not lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.bellelin.global.ui.panorama.PanoramaChildListBean data = mData;
    String image = null;
    String title = null;
    String addressTextText = null;
    // After setData the flags are 0x1, and 0x1 & 0x3 is nonzero, so the three getters are read;
    // all three stay null when data is null.
    if ((dirtyFlags & 0x3L) != 0 && data != null) {
      image = data.getPoster();
      title = data.getTitle();
      addressTextText = data.getAddress();
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The spinner drawable goes along with the poster address, also when that address is null.
      DataBindUtils.loadImage(this.coverImage, image, AppCompatResources.getDrawable(this.coverImage.getContext(), R.drawable.spinner));
      TextViewBindingAdapter.setText(this.titleText, title);
      TextViewBindingAdapter.setText(this.addressText, addressTextText);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
