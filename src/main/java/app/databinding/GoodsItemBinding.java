/*
 * Abstract binding for a goods item view that holds three text views and the current goods bean; a
 * subclass fills those views from the bean whenever setGoods is called.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bellelin.global.ui.member.GoodsBean;

public abstract class GoodsItemBinding extends ViewDataBinding {
  /**
   * Last value given to setGoods and read by the subclass on each binding pass; it stays null
   * until assigned.
   */
  public GoodsBean mGoods;

  public final TextView perDayText;

  public final TextView percentText;

  public final TextView priceText;

  public GoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView perDayText, TextView percentText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.perDayText = perDayText;
    this.percentText = percentText;
    this.priceText = priceText;
  }

  public abstract void setGoods(GoodsBean goods);
}
