/*
 * Shows a bean's poster in a rounded image view and its formatted title in a text view.
 * setHdPixels stores the bean, sets dirty bit 0x1, notifies property id 4 and schedules a rebind;
 * invalidateAll sets bit 0x2 instead. executeBindings then reads both values from the bean, or
 * uses null for both when the bean is null, and pushes them to the views with a placeholder
 * drawable supplied for the image.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melrodor.base.utils.DataBindUtils;
import com.bellelin.global.ui.famous.HdPixelsBean;
import com.bellelin.global.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public class HdPixelsItemBindingImpl extends HdPixelsItemBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = null;

  // views
  public final ConstraintLayout mboundView0;

  public final RoundedImageView mboundView1;

  public final TextView mboundView2;

  public HdPixelsItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // No ids or includes are mapped, so all three views are found by their binding tags, in slots
    // 0 to 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public HdPixelsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the binding tag used to locate this view during mapping.
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Sets bit 0x2 so the first pass binds even if no bean is ever set.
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
  public void setHdPixels(HdPixelsBean HdPixels) {
    this.mHdPixels = HdPixels;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers registered on this binding of property id 4 before the rebind is
    // scheduled.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String hdPixelsPoster = null;
    java.lang.String hdPixelsFormattedTitle = null;
    HdPixelsBean hdPixels = mHdPixels;

    boolean hdPixelsJavaLangObjectNull = false;

    hdPixelsJavaLangObjectNull = (hdPixels) != (null);
    // Mask 0x3 covers both a new bean and a full invalidation. With a null bean the getters are
    // skipped and both locals stay null.
    if ((dirtyFlags & 0x3L) != 0 && hdPixelsJavaLangObjectNull) {
      hdPixelsFormattedTitle = hdPixels.getFormattedTitle();

      hdPixelsPoster = hdPixels.getPoster();
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // This runs on every pass that got past the mask, including the null-bean case, so the image
      // view then receives a null poster together with the placeholder. Example: right after
      // construction the flags are 0x2 and the bean is null, so the views are sent a null poster
      // and a null title.
      DataBindUtils.loadImage(this.mboundView1, hdPixelsPoster, AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.icon_flat_placeholder));
      TextViewBindingAdapter.setText(this.mboundView2, hdPixelsFormattedTitle);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): hdPixels
      flag 1 (0x2L): null
    flag mapping end*/
}
