/*
 * Renders a panorama item from a PanoramaDataListBean. setPanorama stores the bean and sets dirty
 * bit 0x1, and invalidateAll sets 0x2. executeBindings then reads the first entry of images,
 * zhTitle and zhDesc once, and writes the cover, title and description together. The image is
 * fetched with a bounds-checked list read, so a null or empty images list loads no source while
 * the placeholder drawable is still supplied.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melrodor.base.utils.DataBindUtils;
import com.bellelin.global.ui.panorama.PanoramaDataListBean;
import com.bellelin.global.R;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.appcompat.content.res.AppCompatResources;

public class PanoramaItemBindingImpl extends PanoramaItemBinding2  {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the tag view is found by id; the other views fill slots 1 to 3 and have their tags
    // cleared in the constructor.
    sViewsWithIds.put(R.id.tv_panorama_tag, 4);
  }
  // views
  public final ConstraintLayout rootLayout;
  public final AppCompatTextView descText;

  public PanoramaItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five slots: root 0, title 1, cover 2, description 3, tag view 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public PanoramaItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4, the tag view, goes to a superclass parameter that does not keep it.
    super(bindingComponent, root, 0
        , (RoundedImageView) bindings[2]
        , (AppCompatTextView) bindings[1]
        , (TextView) bindings[4]
        );
    // cover, descText, title and the root have their tags cleared, while the id-found tag view is
    // left as it is.
    this.cover.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.descText = (AppCompatTextView) bindings[3];
    this.descText.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Flags are taken and zeroed under the lock, so a setPanorama that arrives mid-pass keeps
        // its bit for the next pass.
        mDirtyFlags = 0;
    }
    PanoramaDataListBean panorama = mPanorama;
    // Bit 0x1 (from setPanorama) or 0x2 (from invalidateAll) triggers a full reread, and so does
    // the initial all-ones value.
    long panoramaDirtyFlags = dirtyFlags & 0x3L;
    String panoramaImagesInt0 = null;
    String panoramaZhTitle;
    String panoramaZhDesc;

    if (panoramaDirtyFlags != 0) {
        List<String> panoramaImages;
        if (panorama != null) {
            // read panorama.images
            panoramaImages = panorama.getImages();
            // read panorama.zhTitle
            panoramaZhTitle = panorama.getZhTitle();
            // read panorama.zhDesc
            panoramaZhDesc = panorama.getZhDesc();
        } else {
            // With no bean, the title and description become null text, and the cover gets a null
            // source plus the placeholder.
            panoramaImages = null;
            panoramaZhTitle = null;
            panoramaZhDesc = null;
        }

        if (panoramaImages != null) {
            // read panorama.images[0]
            panoramaImagesInt0 = ViewDataBinding.getFromList(panoramaImages, 0);
        }
    } else {
        panoramaZhTitle = null;
        panoramaZhDesc = null;
    }
    if (panoramaDirtyFlags != 0) {
        // The placeholder drawable is resolved from the cover's own context on every pass; what
        // appears for a null source is decided inside DataBindUtils.loadImage.
        DataBindUtils.loadImage(this.cover, panoramaImagesInt0, AppCompatResources.getDrawable(this.cover.getContext(), R.drawable.icon_flat_placeholder));
        TextViewBindingAdapter.setText(this.descText, panoramaZhDesc);
        TextViewBindingAdapter.setText(this.title, panoramaZhTitle);
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only 0x2 is kept, which is enough for executeBindings to rewrite all three views.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reports pending work while any bit remains set.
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
    // Bean fields are not observed, so edits to the bean show only after setPanorama or
    // invalidateAll.
    return false;
  }

  @Override
  public void setPanorama(PanoramaDataListBean Panorama) {
    // The bean is assigned before the bit is set and the rebind requested, so the next pass reads
    // this bean.
    this.mPanorama = Panorama;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Notifies listeners for field id 4, then requests the rebind.
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): panorama
    flag mapping end*/
}
