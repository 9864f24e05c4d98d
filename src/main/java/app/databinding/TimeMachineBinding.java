/*
 * Base binding for a time machine item, holding its title text and the TimeMachineBean the layout
 * shows.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bellelin.global.ui.html.TimeMachineBean;

public abstract class TimeMachineBinding extends ViewDataBinding {
  public final TextView titleText;

  public TimeMachineBean mTimeMachine;

  /**
   * Of the three views passed in, only titleText is kept.
   */
  public TimeMachineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout listView, TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public abstract void setTimeMachine(TimeMachineBean timeMachine);
}
