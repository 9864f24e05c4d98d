/*
 * Maps five id-located views and the root of a video layout into VideoBinding without binding any
 * data, so executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.bellelin.global.R;

public class VideoBindingImpl extends VideoBinding  {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots by resource id: iv_cover 1, iv_icon_two 2, vv_home 3, iv_icon_one 4, tv_title 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_cover, 1);
    sViewsWithIds.put(R.id.iv_icon_two, 2);
    sViewsWithIds.put(R.id.vv_home, 3);
    sViewsWithIds.put(R.id.iv_icon_one, 4);
    sViewsWithIds.put(R.id.tv_title, 5);
  }
  // views
  public final LinearLayout rootLayout;

  public VideoBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Six slots: the root at 0 and the five id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public VideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 (iv_icon_one) is the first argument and slot 2 (iv_icon_two) the third, and the
    // superclass drops both icons.
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (AppCompatTextView) bindings[5]
        , (VideoView) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Only the root has its tag cleared; the id-mapped views keep whatever tag they had.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Nothing depends on data, so a pass just zeroes the mask and ends pending work.
        mDirtyFlags = 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit is enough to mark the first pass as pending.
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
    // No fields are observed, so no change ever schedules a rebind from here.
    return false;
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
