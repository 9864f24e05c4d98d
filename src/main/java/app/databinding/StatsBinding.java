/*
 * Abstract binding that exposes two text views; the image views passed as leftTitle and rightTitle
 * are accepted but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StatsBinding extends ViewDataBinding {
  public final TextView leftText;

  public final TextView rightText;

  public StatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftTitle, ImageView rightTitle, TextView leftText, TextView rightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftText = leftText;
    this.rightText = rightText;
  }
}
