/*
 * Abstract binding with no fields; the statusPlaceView argument is accepted but not stored, so
 * only the root view can be reached.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding extends ViewDataBinding {
  public PlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View statusPlaceView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
