/*
 * Declares a card binding whose only state is the bean holding a poster and title. Subclasses
 * implement setHdPixels to store it and schedule a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bellelin.global.ui.famous.HdPixelsBean;

public abstract class HdPixelsCardBinding extends ViewDataBinding {
  public HdPixelsBean mHdPixels;

  public HdPixelsCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHdPixels(HdPixelsBean hdPixels);
}
