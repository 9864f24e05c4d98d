/*
 * Binds the live list page by handing the four views found by id to ImageListBinding2. It has no
 * variables and observes nothing, so a rebind only clears its dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellelin.global.R;

/**
 * Binding for the live list page: an icon, the room list, a status-bar view and a title. No
 * variables.
 */
public class LiveListActivityBinding extends ImageListBinding2 {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon_view, 1);
    sViewsWithIds.put(R.id.list_view, 2);
    sViewsWithIds.put(R.id.top_view, 3);
    sViewsWithIds.put(R.id.title_view, 4);
  }

  public LiveListActivityBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots: the root at 0, then icon, list, top and title at 1 to 4, passed on in that
    // order.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public LiveListActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0: nothing is observed, so onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (RecyclerView) bindings[2]
        , (View) bindings[3]
        , (AppCompatTextView) bindings[4]
        );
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
      // 0x1 is the only flag; it keeps hasPendingBindings true until the next executeBindings.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
