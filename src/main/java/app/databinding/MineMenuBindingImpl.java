/*
 * Renders one menu item: its title and start drawable on the title view, its description on the
 * description view, and the arrow's visibility from the item's showNext flag. setMenuItem sets bit
 * 0x1 and invalidateAll sets 0x2; either bit makes the next executeBindings pass read all four
 * values and push them to the views. A null item is bound like an item with no text, no image and
 * showNext false.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellelin.global.ui.mine.MineMenuDto;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class MineMenuBindingImpl extends MineMenuBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = null;

  // views
  public final LinearLayoutCompat mboundView0;

  public MineMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four slots, all found by binding tags: root 0, title 1, description 2, arrow 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public MineMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go to the base in arrow, description, title order, matching its constructor
    // parameters.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.arrowView.setTag(null);
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.descView.setTag(null);
    this.titleView.setTag(null);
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
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public void setMenuItem(MineMenuDto MenuItem) {
    this.mMenuItem = MenuItem;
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
    // The icon shows unless it is set to GONE below.
    int menuItemJavaLangObjectNullIntVisibilityAndroidViewViewGONE = View.VISIBLE;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean menuItemJavaLangObjectNullMenuItemShowNext = false;
    java.lang.String menuItemTitle = null;
    Drawable menuItemImg = null;
    java.lang.String menuItemDesc = null;
    MineMenuDto menuItem = mMenuItem;

    boolean menuItemJavaLangObjectNull = false;

    // Both the bean reads and the visibility choice sit inside this mask, so a pass with neither
    // bit set leaves the views untouched.
    if ((dirtyFlags & 0x3L) != 0) {
      menuItemJavaLangObjectNull = (menuItem) != (null);
      // A null item leaves showNext false and the title, image and description null.
      if (menuItemJavaLangObjectNull) {
        menuItemJavaLangObjectNullMenuItemShowNext = menuItem.isShowNext();
        menuItemTitle = menuItem.getTitle();
        menuItemImg = menuItem.getImg();
        menuItemDesc = menuItem.getDesc();
      }
      if(menuItemJavaLangObjectNullMenuItemShowNext) {
          dirtyFlags |= 0x8L;
      }
      else {
          dirtyFlags |= 0x4L;
      }
      // the arrow icon is hidden unless the item shows a next step
      if (!menuItemJavaLangObjectNullMenuItemShowNext) {
          menuItemJavaLangObjectNullIntVisibilityAndroidViewViewGONE = android.view.View.GONE;
      }
    }
    // Example: an item with showNext true gives VISIBLE for the arrow, while showNext false or a
    // null item gives GONE. In both cases the texts and drawable are overwritten with the item's
    // values or with null.
    if ((dirtyFlags & 0x3L) != 0) {
      this.arrowView.setVisibility(menuItemJavaLangObjectNullIntVisibilityAndroidViewViewGONE);
      TextViewBindingAdapter.setText(this.descView, menuItemDesc);
      // The drawable and text go to the same title view. The image is not shown in arrowView.
      TextViewBindingAdapter.setDrawableStart(this.titleView, menuItemImg);
      TextViewBindingAdapter.setText(this.titleView, menuItemTitle);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): MenuItem
      flag 1 (0x2L): null
      flag 2 (0x4L): MenuItem.showNext false, icon GONE
      flag 3 (0x8L): MenuItem.showNext true, icon VISIBLE
    flag mapping end*/
}
