/*
 * Shows a search result's name and address in two text views. setPoiResult stores the bean, sets
 * bit 0x1, notifies property id 4 and schedules a rebind, while invalidateAll sets bit 0x2.
 * executeBindings then copies the name and address from the bean, or null when there is no bean.
 * The location icon, distance and secondary text views are located for the base but receive no
 * values here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellelin.global.ui.search.PoiResultBean;
import com.bellelin.global.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class PoiItemBindingImpl extends PoiItemBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Views found by id: the location icon at slot 3, the secondary text at 4 and the distance at
    // 5. Name (1) and address (2) come from binding tags.
    sViewsWithIds.put(R.id.iv_location, 3);
    sViewsWithIds.put(R.id.tv_location_sub, 4);
    sViewsWithIds.put(R.id.tv_poi_distance, 5);
  }

  // views
  public final ConstraintLayout mboundView0;

  public PoiItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public PoiItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows the base constructor: icon, address, distance, secondary text, name.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    this.addressView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nameView.setTag(null);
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
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public void setPoiResult(PoiResultBean PoiResult) {
    this.mPoiResult = PoiResult;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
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
    String poiResultJavaLangObjectNullAddress = null;
    String poiResultJavaLangObjectNullName = null;
    PoiResultBean poiResult = mPoiResult;
    boolean poiResultJavaLangObjectNull = false;

    poiResultJavaLangObjectNull = (poiResult) != (null);
    // Mask 0x3 means either a new bean or a full refresh. Example: after construction the flags
    // are 0x2 and the bean is null, so both strings stay null and both texts are set to null.
    if ((dirtyFlags & 0x3L) != 0 && poiResultJavaLangObjectNull) {
      poiResultJavaLangObjectNullAddress = poiResult.getAddress();
      poiResultJavaLangObjectNullName = poiResult.getName();
    }
    // Both texts are written in the same pass, so a new bean replaces the name and address
    // together.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.addressView, poiResultJavaLangObjectNullAddress);
      TextViewBindingAdapter.setText(this.nameView, poiResultJavaLangObjectNullName);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): poiResult
      flag 1 (0x2L): null
    flag mapping end*/
}
