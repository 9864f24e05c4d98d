/*
 * Wires a row layout so that clicks on its icon reach whichever DataBindClick handler is current.
 * The constructor maps the views, creates one click listener and calls invalidateAll, which sets
 * the full-refresh bit and schedules executeBindings; that pass attaches the listener to the icon.
 * setClick only records the handler and sets a bit, because the callback reads mClick at click
 * time rather than at bind time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrodor.base.base.DataBindClick;

import com.bellelin.global.generated.callback.OnClickListener;
import com.bellelin.global.R;

public class ClickItemBindingImpl extends ClickItemBinding implements OnClickListener.Listener {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids looked up during view mapping: the header title goes to slot 2 and the description to slot
   * 3. Slots 0 and 1 are found through their binding tags.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_header_title, 2);
    sViewsWithIds.put(R.id.tv_header_desc, 3);
  }

  // listeners
  public final android.view.View.OnClickListener mCallback;

  public ClickItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four slots: root, icon, header title and header description.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ClickItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    // Clears the binding tags that mapBindings used to locate the root and the icon.
    this.rootLayout.setTag(null);
    this.iconView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback = new OnClickListener(this, 1);
    // Sets bit 0x2 and schedules the first pass, which attaches the listener to the icon.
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
  public void setClick(DataBindClick Click) {
    this.mClick = Click;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a setter running during this pass sets its bit for the
    // next pass instead of losing it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only a full invalidation (0x2) attaches the listener. A click change (0x1) needs no view
    // work, so flags of 0x1 alone skip this branch.
    if ((dirtyFlags & 0x2L) != 0) {
      this.iconView.setOnClickListener(mCallback);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    boolean ClickJavaLangObjectNull = false;
    DataBindClick Click = mClick;

    // With a null handler a click does nothing.
    ClickJavaLangObjectNull = (Click) != (null);
    if (ClickJavaLangObjectNull) {
      Click.onBindingClick(callbackArg_0);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): click
      flag 1 (0x2L): null
    flag mapping end*/
}
