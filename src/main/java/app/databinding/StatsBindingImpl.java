/*
 * Maps a layout's four id-located views into StatsBinding and binds no data, so each pass only
 * clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.bellelin.global.R;

public class StatsBindingImpl extends StatsBinding  {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The constructor pairs these oddly by name: tv_title (slot 4) becomes leftText and tv_right
    // (slot 3) becomes rightText.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_right, 1);
    sViewsWithIds.put(R.id.iv_left, 2);
    sViewsWithIds.put(R.id.tv_right, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
  }
  // views
  public final LinearLayout rootLayout;

  public StatsBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five slots: the root at 0 and the four id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public StatsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // iv_left (slot 2) fills leftTitle and iv_right (slot 1) fills rightTitle, so the superclass
    // order differs from the slot order.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ImageView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Only the root's tag is cleared; the id-mapped views are not touched.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // No view depends on data, so clearing the mask is the whole pass.
        mDirtyFlags = 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 only marks a pass as pending for hasPendingBindings.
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
    // No fields are observed, so this never leads to a rebind.
    return false;
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
