/*
 * Binds one live room item. setData stores the room and flags it, and executeBindings copies its
 * cover address, name, viewer count and shown address into four views. Flag 0x1 marks new data and
 * 0x2 a full rebind; either one refreshes all four views together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bellelin.global.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.melrodor.base.utils.DataBindUtils;

/**
 * Binding for a live room: its cover, name, viewer count and place. Variable data (4).
 */
public class LiveRecyclerViewBinding extends ViewDataBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cover_image, 1);
    sViewsWithIds.put(R.id.name_text, 2);
    sViewsWithIds.put(R.id.look_text, 3);
    sViewsWithIds.put(R.id.address_text, 4);
  }

  public final RoundedImageView coverImage;
  public final TextView nameText;
  public final TextView lookText;
  public final TextView addressText;

  /**
   * May be null; every text view then gets null and the cover gets only the spinner.
   */
  public com.bellelin.global.ui.famous.LiveRoomBean mData;

  public LiveRecyclerViewBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public LiveRecyclerViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.coverImage = (RoundedImageView) bindings[1];
    this.nameText = (TextView) bindings[2];
    this.lookText = (TextView) bindings[3];
    this.addressText = (TextView) bindings[4];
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
      // Sets only the full-rebind flag, which passes the 0x3 test just as a data change does.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 4 is the data variable id; other ids return false, and a value of another type throws
    // ClassCastException.
    if (4 == variableId) {
      setData((com.bellelin.global.ui.famous.LiveRoomBean) variable);
      return true;
    }
    return false;
  }

  public void setData(com.bellelin.global.ui.famous.LiveRoomBean data) {
    this.mData = data;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  public com.bellelin.global.ui.famous.LiveRoomBean getData() {
    return mData;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and clearing under the lock means a setData during binding sets 0x1 again and
      // triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.bellelin.global.ui.famous.LiveRoomBean data = mData;
    String image = null;
    String title = null;
    String lookTextText = null;
    String addressTextText = null;
    if ((dirtyFlags & 0x3L) != 0 && data != null) {
      // Cover and position are nested objects, each checked for null: a room without cover_url
      // gives a null image address, and one without position a null address text.
      image = (data.getCover_url() != null ? data.getCover_url().getUrl() : null);
      title = data.getRoom_name();
      // String.valueOf turns the viewer count into text, so 1234 becomes "1234".
      lookTextText = String.valueOf(data.getLook_num());
      addressTextText = (data.getPosition() != null ? data.getPosition().getShow_address() : null);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Runs when the flags are 0x1, 0x2 or both; with flags 0 the views keep what they show.
      DataBindUtils.loadImage(this.coverImage, image, AppCompatResources.getDrawable(this.coverImage.getContext(), R.drawable.spinner));
      TextViewBindingAdapter.setText(this.nameText, title);
      TextViewBindingAdapter.setText(this.lookText, lookTextText);
      TextViewBindingAdapter.setText(this.addressText, addressTextText);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
