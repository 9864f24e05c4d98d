/*
 * Declares the binding surface for a row layout: the root, icon and title views as final fields
 * plus a click handler. Installing that handler is left to the subclass through setClick. The
 * constructor stores three of its views as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melrodor.base.base.DataBindClick;

public abstract class ClickItemBinding extends ViewDataBinding {
  public final ImageView iconView;

  public final ConstraintLayout rootLayout;

  public final AppCompatTextView titleView;

  /**
   * Click handler. It is set only through setClick, and the subclass reads it each time the icon
   * is clicked.
   */
  public DataBindClick mClick;

  public ClickItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView iconView, AppCompatTextView titleView,
      AppCompatTextView tvHeaderDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.titleView = titleView;
  }

  public abstract void setClick(DataBindClick click);
}
