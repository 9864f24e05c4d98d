/*
 * Binds a panorama item by putting the first image URL into the avatar image and the title and
 * description into two texts. setPanorama stores the bean, sets bit 0x1 and asks for a rebind;
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock. If either
 * bit is set, it reads the bean outside the lock and writes all three views together. The shadow
 * layout and cover image are mapped by id, and the other three views are found by their layout
 * tags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.bellelin.global.R;

public class PanoramaItemBinding extends PanoramaBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shadow_layout, 4);
        sViewsWithIds.put(R.id.iv_panorama_cover, 5);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PanoramaItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root at 0, the three tagged views at 1 to 3, and the two id views at 4 and
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public PanoramaItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (com.lihang.ShadowLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clearing the mapping tags needs the fields, so it has to follow the super call that
        // assigns them.
        this.avatarImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit setPanorama never sets, so the 0x3 mask in executeBindings
                // catches both a full refresh and a new bean.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPanorama(com.bellelin.global.ui.panorama.PanoramaDataListBean Panorama) {
        this.mPanorama = Panorama;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll rather than overwriting it; either bit
            // leads to the same work.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared in one locked step, so a setPanorama that arrives during
            // the view updates sets a fresh bit and gets its own rebind.
            mDirtyFlags = 0;
        }
        com.bellelin.global.ui.panorama.PanoramaDataListBean panorama = mPanorama;
        java.lang.String panoramaImagesGet0 = null;
        java.lang.String panoramaZhTitle = null;
        java.lang.String panoramaZhDesc = null;
        java.util.List<java.lang.String> panoramaImages = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves all three strings null, which empties both texts and passes a
                // null URL to the image loader along with the placeholder.
                if (panorama != null) {
                    // read panorama.images
                    panoramaImages = panorama.getImages();
                    // read panorama.zhTitle
                    panoramaZhTitle = panorama.getZhTitle();
                    // read panorama.zhDesc
                    panoramaZhDesc = panorama.getZhDesc();
                }


                if (panoramaImages != null) {
                    // read panorama.images.get(0)
                    panoramaImagesGet0 = getFromList(panoramaImages, 0);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The placeholder drawable is looked up from the avatar view's own context on every
            // bind.
            com.melrodor.base.utils.DataBindUtils.loadImage(this.avatarImage, panoramaImagesGet0, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.icon_flat_placeholder));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, panoramaZhTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, panoramaZhDesc);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
