/*
 * Binds the region page. It observes an included title binding and passes the click handler into
 * it. The back button is wired to a callback that reads the current handler when tapped. Dirty
 * flags set by onFieldChange, the setters and invalidateAll are read by executeBindings, which
 * then lets the title run its own pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellelin.global.R;
import com.bellelin.global.generated.callback.OnClickListener;
import com.bellelin.global.ui.panorama.PanoramaDataListBean;
import com.melrodor.base.DB;
import com.melrodor.base.base.DataBindClick;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for the panoramas of one region: an included title, a refreshable list. Variables click
 * (1), passed on to the title and called by the back button, and bean (4), the region shown.
 */
public class PanoramaChildActivityBinding extends ViewDataBinding implements OnClickListener.Listener {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // Root index 0 holds the include_title include bound into slot 1; slots 2 to 4 are the refresh
    // layout, list and back button.
    sIncludes.setIncludes(0, new String[] {"include_title"}, new int[] {1}, new int[] {R.layout.include_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refresh_layout, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
    sViewsWithIds.put(R.id.backBtn, 4);
  }

  public final ClickItemBinding toolbar;
  public final SmartRefreshLayout refreshLayout;
  public final RecyclerView recyclerView;
  public final ImageView backBtn;
  /**
   * Calls _internalCallbackOnClick with source id 1.
   */
  public final View.OnClickListener mCallback1;

  public DataBindClick mClick;
  public PanoramaDataListBean mBean;

  public PanoramaChildActivityBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public PanoramaChildActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1);
    this.toolbar = (ClickItemBinding) bindings[1];
    this.refreshLayout = (SmartRefreshLayout) bindings[2];
    this.recyclerView = (RecyclerView) bindings[3];
    this.backBtn = (ImageView) bindings[4];
    ((View) bindings[0]).setTag(null);
    setContainedBinding(this.toolbar);
    setRootTag(root);
    // As a final field it must be set here, and it exists before invalidateAll so the first pass
    // has a listener to attach.
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return toolbar.hasPendingBindings();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This is a full rebind; the title is invalidated too, so it refreshes in the same pass.
      mDirtyFlags = 0x8L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The click and bean ids return true; any other id returns false.
    if (DB.click == variableId) {
      setClick((DataBindClick) variable);
    } else if (4 == variableId) {
      setBean((PanoramaDataListBean) variable);
    } else {
      return false;
    }
    return true;
  }

  public void setClick(DataBindClick click) {
    this.mClick = click;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  public DataBindClick getClick() {
    return mClick;
  }

  public void setBean(PanoramaDataListBean bean) {
    this.mBean = bean;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  public PanoramaDataListBean getBean() {
    return mBean;
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId == 0 && fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0xa is click (0x2) or full rebind (0x8). After setClick the flags are 0x2, so the title gets
    // the new handler while the back-button listener, which needs 0x8, is left alone.
    if ((dirtyFlags & 0xaL) != 0) {
      toolbar.setClick(mClick);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // The listener object never changes, so it is attached only on a full rebind.
      this.backBtn.setOnClickListener(mCallback1);
    }
    // Runs on every pass; the title binding decides whether it has anything pending.
    ViewDataBinding.executeBindingsOn(toolbar);
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // mClick is read at tap time, so a later setClick takes effect without reattaching the
    // listener; with no handler a tap does nothing. sourceId goes unchecked because there is one
    // callback.
    DataBindClick click = mClick;
    if (click != null) {
      click.onBindingClick(callbackArg_0);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbar
      flag 1 (0x2L): click
      flag 2 (0x4L): bean
      flag 3 (0x8L): null
    flag mapping end*/
}
