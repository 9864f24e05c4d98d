/*
 * Declares a search result row binding. The name and address text views are kept as final fields,
 * and the result bean they show is held in mPoiResult, which subclasses set through setPoiResult.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bellelin.global.ui.search.PoiResultBean;

public abstract class PoiItemBinding extends ViewDataBinding {
  public final TextView addressView;

  public final TextView nameView;

  /**
   * May be null; the subclass then binds both texts as null.
   */
  public PoiResultBean mPoiResult;

  public PoiItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLocation, TextView addressView, TextView tvPoiDistance, TextView tvLocationSub,
      TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressView = addressView;
    this.nameView = nameView;
  }

  public abstract void setPoiResult(PoiResultBean poiResult);
}
