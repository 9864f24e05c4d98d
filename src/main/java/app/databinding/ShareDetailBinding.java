/*
 * Exposes the share detail screen's layouts, group, image, text views, web view and two plain
 * views as final fields. It also holds the click handler that the subclass invokes for taps on the
 * image, the search view and the bottom layout. Subclasses supply setClick, which stores the
 * handler and schedules a rebind.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.melrodor.base.base.DataBindClick;

/**
 * Base for the share detail layout. The constructor accepts more views than it keeps: the bottom
 * divider, label and extra text views are never exposed as fields; the top view is kept.
 */
public abstract class ShareDetailBinding extends ViewDataBinding {
  /**
   * Clickable: the subclass attaches its listener with source id 3 here.
   */
  public final ConstraintLayout bottomLayout;

  public final ConstraintLayout contentLayout;

  public final Group group;

  /**
   * Clickable: taps reach mClick through the listener with source id 2.
   */
  public final AppCompatImageView imageView;

  public final TextView priceView;

  public final TextView subtitleView;

  public final TextView titleView;

  public final ConstraintLayout topLayout;

  /**
   * Clickable: the listener with source id 1 is attached here.
   */
  public final View searchView;

  public final View topView;

  public final ConstraintLayout contentView;

  public final WebView webView;

  /**
   * Read at click time, so replacing it takes effect on the next tap without reattaching any
   * listener.
   */
  public DataBindClick mClick;

  public ShareDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, ConstraintLayout topLayout, ConstraintLayout bottomLayout,
      ConstraintLayout contentView, Group group, AppCompatImageView imageView, View topView,
      TextView subtitleView, TextView titleView, AppCompatTextView labelView, TextView priceView,
      TextView extraTextView, View searchView, View bottomDivider, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.contentView = contentView;
    this.group = group;
    this.imageView = imageView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.priceView = priceView;
    this.searchView = searchView;
    this.topView = topView;
    this.webView = webView;
  }

  public abstract void setClick(DataBindClick click);
}
