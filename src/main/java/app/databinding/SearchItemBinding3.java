/*
 * Abstract binding for a search result item that exposes only its rounded cover image;
 * setSearchBean hands a subclass the bean to render.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bellelin.global.ui.search.SearchGlobalBean;

public abstract class SearchItemBinding3 extends ViewDataBinding {
  /**
   * Holds the bean, which stays null until assigned.
   */
  public SearchGlobalBean mSearchBean;

  public final RoundedImageView cover;

  public SearchItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView cover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
  }

  public abstract void setSearchBean(SearchGlobalBean searchBean);
}
