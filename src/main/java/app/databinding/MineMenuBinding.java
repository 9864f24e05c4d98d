/*
 * Declares a menu row binding with the arrow, description and title views kept as final fields,
 * plus the menu item they display. setMenuItem is left to the subclass to store the item and
 * schedule a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bellelin.global.ui.mine.MineMenuDto;

public abstract class MineMenuBinding extends ViewDataBinding {
  public final ImageView arrowView;

  public final TextView descView;

  public final TextView titleView;

  /**
   * Current item. Null is allowed: the subclass then binds empty values and hides the arrow.
   */
  public MineMenuDto mMenuItem;

  public MineMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowView, TextView descView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowView = arrowView;
    this.descView = descView;
    this.titleView = titleView;
  }

  public abstract void setMenuItem(MineMenuDto menuItem);
}
