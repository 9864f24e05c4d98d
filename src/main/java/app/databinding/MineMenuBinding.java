package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bellelin.global.ui.mine.MineMenuDto;

/**
 * Base for a menu row showing an icon, title and description from a MineMenuDto.
 */
public abstract class MineMenuBinding extends ViewDataBinding {
  public final ImageView iconView;

  /**
   * Shows the item's description text.
   */
  public final TextView subtiteView;

  public final TextView titleView;

  public MineMenuDto mMenuItem;

  public MineMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView subtiteView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.subtiteView = subtiteView;
    this.titleView = titleView;
  }

  /**
   * Passing null clears the texts and drawable and hides the icon.
   */
  public abstract void setMenuItem(MineMenuDto menuItem);
}
