/*
 * Binds the about page: two plain buttons found by id and an included title binding that this
 * binding observes and drives. executeBindings sets nothing on its own views; it clears the flags
 * and forwards pending work to the title. invalidateAll, hasPendingBindings and setLifecycleOwner
 * each reach the title too.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellelin.global.R;

/**
 * Binding for the about page: an included title and two buttons. It has no variables; a full
 * rebind only flushes the included title.
 */
public class AboutActivityBinding extends ViewDataBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // Root index 0 holds one include_title include, bound into slot 1 of the four-slot array;
    // slots 2 and 3 are the buttons.
    sIncludes.setIncludes(0, new String[] {"include_title"}, new int[] {1}, new int[] {R.layout.include_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.umeng_button, 2);
    sViewsWithIds.put(R.id.pay_button, 3);
  }

  public final ClickItemBinding titleLayout;
  public final View umengButton;
  public final View payButton;

  public AboutActivityBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public AboutActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, index 0: the title observed through setContainedBinding, whose changes
    // reach onFieldChange as localFieldId 0.
    super(bindingComponent, root, 1);
    this.titleLayout = (ClickItemBinding) bindings[1];
    this.umengButton = (View) bindings[2];
    this.payButton = (View) bindings[3];
    ((View) bindings[0]).setTag(null);
    setContainedBinding(this.titleLayout);
    setRootTag(root);
    // The dirty field's all-ones initializer runs right after super, so this call replaces it with
    // 0x2 before any pass.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return titleLayout.hasPendingBindings();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    titleLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // fieldId 0 means the whole title changed; setting 0x1 and returning true asks for a rebind,
    // which forwards to the title.
    if (localFieldId == 0 && fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(titleLayout);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleLayout
      flag 1 (0x2L): null
    flag mapping end*/
}
