/*
 * Maps four id-located views and the root of a layout into the fields of ImageRecyclerBinding. No
 * view depends on data, so each binding pass only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import com.bellelin.global.R;

public class ImageRecyclerBindingImpl extends ImageRecyclerBinding  {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each resource id maps to the array slot the constructor casts: cover 1, content layout 2,
    // list 3, title 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_cover, 1);
    sViewsWithIds.put(R.id.ll_dialog_content, 2);
    sViewsWithIds.put(R.id.rv_dialog_list, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
  }
  // views
  public final ConstraintLayout rootLayout;

  public ImageRecyclerBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five slots: the root at 0 plus the four id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ImageRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (LinearLayoutCompat) bindings[2]
        , (RecyclerView) bindings[3]
        , (AppCompatTextView) bindings[4]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clearing the root tag is done before setRootTag(root) and invalidateAll(), which request the first binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Because no view depends on data, a pass only resets the mask, which makes hasPendingBindings
    // false afterwards.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The single bit 0x1 marks the first pass as pending; executeBindings tests no particular
      // bit.
      mDirtyFlags = 0x1L;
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
  @SuppressWarnings({
      "unchecked",
      "unused"
  })
  public boolean onFieldChange(int localFieldId, Object variable, int bindingComponent) {
    // Nothing is observed, so a field change never triggers a rebind.
    return false;
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
