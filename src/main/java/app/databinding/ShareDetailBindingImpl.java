/*
 * Routes taps on three views of a share detail screen to one DataBindClick handler. The
 * constructor maps fifteen views, creates three listeners with source ids 1, 2 and 3, and calls
 * invalidateAll. The first executeBindings pass (bit 0x2) then attaches them to the search view,
 * the image and the bottom layout. setClick just stores the handler and sets bit 0x1, which
 * triggers no view work, because _internalCallbackOnClick reads mClick on each tap and passes it
 * the tapped view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrodor.base.base.DataBindClick;

import com.bellelin.global.generated.callback.OnClickListener;
import com.bellelin.global.R;

public class ShareDetailBindingImpl extends ShareDetailBinding implements OnClickListener.Listener {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Eleven views found by id fill slots 4 to 14. Slots 0 to 3 (root, search view, image, bottom
    // layout) are found by binding tags.
    sViewsWithIds.put(R.id.content_top, 4);
    sViewsWithIds.put(R.id.tv_detail_subtitle, 5);
    sViewsWithIds.put(R.id.content_view, 6);
    sViewsWithIds.put(R.id.top_view, 7);
    sViewsWithIds.put(R.id.web_detail, 8);
    sViewsWithIds.put(R.id.tv_detail_label, 9);
    sViewsWithIds.put(R.id.view_bottom_line, 10);
    sViewsWithIds.put(R.id.tv_detail_title, 11);
    sViewsWithIds.put(R.id.tv_extra, 12);
    sViewsWithIds.put(R.id.tv_price, 13);
    sViewsWithIds.put(R.id.group, 14);
  }

  // listeners
  public final android.view.View.OnClickListener mCallback2;

  public final android.view.View.OnClickListener mCallback3;

  /**
   * Source id 1, attached to the search view. Its siblings carry ids 2 (image) and 3 (bottom
   * layout), which the callback switch uses to tell the taps apart.
   */
  public final android.view.View.OnClickListener mCallback1;

  public ShareDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  public ShareDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order follows the base constructor parameters, so each slot index here must
    // match the view its parameter names.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.Group) bindings[14]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[10]
        , (android.webkit.WebView) bindings[8]
        );
    // Only the four tag-located views have their binding tags cleared.
    this.contentLayout.setTag(null);
    this.bottomLayout.setTag(null);
    this.imageView.setTag(null);
    this.searchView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new OnClickListener(this, 2);
    mCallback3 = new OnClickListener(this, 3);
    mCallback1 = new OnClickListener(this, 1);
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
    // Notifies observers registered on this binding of property id 1 before the rebind is
    // scheduled.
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
    // Listeners are attached only on a full refresh. For example, flags of 0x1 from setClick skip
    // this block.
    if ((dirtyFlags & 0x2L) != 0) {
      this.bottomLayout.setOnClickListener(mCallback3);
      this.imageView.setOnClickListener(mCallback2);
      this.searchView.setOnClickListener(mCallback1);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // Every case does the same thing with the tapped view: it forwards the view to mClick, or
    // drops the tap when mClick is null. Any other source id does nothing. Example: a tap on the
    // image arrives as sourceId 2 with the image view as callbackArg_0.
    switch(sourceId) {
      case 1: {
        boolean ClickJavaLangObjectNull = false;
        DataBindClick Click = mClick;
        ClickJavaLangObjectNull = (Click) != (null);
        if (ClickJavaLangObjectNull) {
          Click.onBindingClick(callbackArg_0);
        }
        break;
      }
      case 2: {
        boolean ClickJavaLangObjectNull = false;
        DataBindClick Click = mClick;
        ClickJavaLangObjectNull = (Click) != (null);
        if (ClickJavaLangObjectNull) {
          Click.onBindingClick(callbackArg_0);
        }
        break;
      }
      case 3: {
        boolean ClickJavaLangObjectNull = false;
        DataBindClick Click = mClick;
        ClickJavaLangObjectNull = (Click) != (null);
        if (ClickJavaLangObjectNull) {
          Click.onBindingClick(callbackArg_0);
        }
        break;
      }
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): click
      flag 1 (0x2L): null
    flag mapping end*/
}
