/*
 * Binds a section layout that nests a title row binding. It passes one click handler down to that
 * row and attaches a listener to the logout button that forwards to the same handler. Three dirty
 * bits track a change reported by the nested row (0x1), a new handler (0x2) and a full
 * invalidation (0x4). Each executeBindings pass pushes the handler into the row when 0x2 or 0x4 is
 * set, attaches the logout listener only on 0x4, and ends by running the row's own pending
 * bindings, so the row is current when the pass returns.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.melrodor.base.base.DataBindClick;

import com.bellelin.global.generated.callback.OnClickListener;
import com.bellelin.global.R;

/**
 * Section binding that forwards its click handler to the included title and uses it for the logout
 * button.
 */
public class ListSectionBindingImpl extends ListSectionBinding implements OnClickListener.Listener {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    // Five slots in all. The include_title layout sits inside the root (slot 0) and its binding
    // takes slot 2, while top_view and rv_setting are found by id at slots 3 and 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] {"include_title"},
      new int[] {2}, new int[] {R.layout.include_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_view, 3);
    sViewsWithIds.put(R.id.rv_setting, 4);
  }

  // views
  public final ConstraintLayout mboundView0;

  // listeners
  public final android.view.View.OnClickListener mCallback;

  public ListSectionBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ListSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One locally observed field: the included title, which onFieldChange handles as localFieldId
    // 0.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (ClickItemBinding) bindings[2]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes this binding the container of the title row.
    setContainedBinding(this.includedTitle);
    // Clears the binding tag that located the logout view; the root's tag was cleared just above.
    this.btnLogout.setTag(null);
    setRootTag(root);
    // listeners
    mCallback = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the nested row also counts, since executeBindings runs it.
    if (includedTitle.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x4 alone drives both branches of executeBindings, through masks 0x6 and 0x4.
      mDirtyFlags = 0x4L;
    }
    // The row is invalidated too, so its own listener is reattached on its next pass.
    includedTitle.invalidateAll();

    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onIncludedChanged((ClickItemBinding) variable, fieldId);
    }
    return false;
  }
  /**
   * Only field id 0 from the row sets bit 0x1 and returns true. Any other id returns false and
   * leaves the flags alone.
   */
  public final boolean onIncludedChanged(ClickItemBinding includedTitle, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on to the nested row so both bindings use the same one.
    includedTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setClick(DataBindClick Click) {
    this.mClick = Click;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ClickItemBinding includedTitle = this.includedTitle;
    DataBindClick Click = mClick;

    // Example: after setClick alone the flags are 0x2. Because 0x2 & 0x6 is nonzero, the row gets
    // the new handler; because 0x2 & 0x4 is zero, the logout listener is left as it is, since it
    // reads mClick when clicked.
    if ((dirtyFlags & 0x6L) != 0) {
      includedTitle.setClick(Click);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      this.btnLogout.setOnClickListener(mCallback);
    }
    // Runs the row's pending bindings now, including the setClick just made, rather than waiting
    // for a separate pass.
    executeBindingsOn(includedTitle);
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // Ignores sourceId, since only the logout button uses this listener.
    boolean ClickJavaLangObjectNull = false;
    DataBindClick Click = mClick;

    // With a null handler the click is dropped.
    ClickJavaLangObjectNull = (Click) != (null);
    if (ClickJavaLangObjectNull) {
      Click.onBindingClick(callbackArg_0);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includedTitle
      flag 1 (0x2L): click
      flag 2 (0x4L): null
    flag mapping end*/
}
