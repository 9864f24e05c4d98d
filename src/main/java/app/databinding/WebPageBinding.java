package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.melrodor.base.base.DataBindClick;

/**
 * Base for a web page under an included title; the click handler is passed on to the title.
 */
public abstract class WebPageBinding extends ViewDataBinding {
  public final ClickItemBinding includeTitle;

  public final View nav;

  public final WebView web;

  public DataBindClick clickHandler;

  public WebPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClickItemBinding includeTitle, View nav, WebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.nav = nav;
    this.web = web;
  }

  public abstract void setClickHandler(DataBindClick clickHandler);

  public DataBindClick getClickHandler() {
    return clickHandler;
  }
}
