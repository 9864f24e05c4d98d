/*
 * Base binding for a layout with an image, a LocateCenterHorizontalView and a title text, holding
 * the views its subclass maps.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bellelin.global.widget.LocateCenterHorizontalView;

public abstract class LocateBinding extends ViewDataBinding {
  public final ImageView image;

  public final LocateCenterHorizontalView locateView;

  public final TextView titleText;

  /**
   * Views arrive in the order image, locateView, titleText, labelText; only the first three are
   * kept in fields.
   */
  public LocateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, LocateCenterHorizontalView locateView, TextView titleText, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.locateView = locateView;
    this.titleText = titleText;
  }
}
