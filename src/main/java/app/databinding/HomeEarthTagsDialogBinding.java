/*
 * Binds the tags dialog, finding its list and close view by id; with no variables and no observed
 * fields, a rebind only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellelin.global.R;

/**
 * Binding for the tags dialog: the tag list and its close button. No variables.
 */
public class HomeEarthTagsDialogBinding extends ViewDataBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tags_recycler, 1);
    sViewsWithIds.put(R.id.close_view, 2);
  }

  public final RecyclerView tagsRecycler;
  public final View closeView;

  public HomeEarthTagsDialogBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root at 0 and the two views at 1 and 2; there are no includes.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public HomeEarthTagsDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.tagsRecycler = (RecyclerView) bindings[1];
    this.closeView = (View) bindings[2];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public static HomeEarthTagsDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Inflates home_earth_tags_dialog and returns its binding; with attachToRoot false, root only
    // supplies layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.home_earth_tags_dialog, root, attachToRoot);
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
      // 0x1 is the only flag; it keeps hasPendingBindings true until executeBindings clears it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field count is 0, so no observed change exists to accept.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
