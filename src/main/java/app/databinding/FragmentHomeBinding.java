/*
 * Holds the home screen's six views and two variables for a concrete subclass; it stores the views
 * it is given and keeps no dirty flags or binding logic.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellelin.global.ui.home.HomeViewModel;
import com.melrodor.base.base.DataBindClick;

import pl.droidsonroids.gif.GifImageView;

/**
 * Base for the home screen: the promotion GIF, the VIP panel, the name, the web page and the
 * recommendation list; variables clickHandler (1) and viewModel (6).
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  public final GifImageView homeGif;

  public final LinearLayoutCompat vipPanel;

  public final RecyclerView recommendRecycler;

  public final View nav;

  public final TextView nameText;

  public final WebView webView;

  /**
   * Nothing in this class assigns it or viewModel, so both hold null until other code does.
   */
  public DataBindClick clickHandler;

  public HomeViewModel viewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the views are stored as given, without null
   * checks.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GifImageView homeGif, LinearLayoutCompat vipPanel, RecyclerView recommendRecycler, View nav,
      TextView nameText, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeGif = homeGif;
    this.vipPanel = vipPanel;
    this.recommendRecycler = recommendRecycler;
    this.nav = nav;
    this.nameText = nameText;
    this.webView = webView;
  }

  public abstract void setClickHandler(DataBindClick clickHandler);

  public abstract void setViewModel(HomeViewModel viewModel);
}
