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
 * divider, label and extra text views are never exposed as fields; the top one is kept as divider.
 */
public abstract class ShareDetailBinding extends ViewDataBinding {
  public final ConstraintLayout bottomLayout;

  public final ConstraintLayout contentLayout;

  public final Group group;

  public final AppCompatImageView imageView;

  public final TextView priceView;

  public final TextView subtitleView;

  public final TextView titleView;

  public final ConstraintLayout topLayout;

  public final View view13;

  public final View divider;

  public final ConstraintLayout view14;

  public final WebView webView;

  /**
   * Click handler shared by the three clickable views. It may be null, and clicks are then
   * ignored.
   */
  public DataBindClick mClick;

  public ShareDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, ConstraintLayout topLayout, ConstraintLayout bottomLayout,
      ConstraintLayout view14, Group group, AppCompatImageView imageView, View topDivider,
      TextView subtitleView, TextView titleView, AppCompatTextView labelView, TextView priceView,
      TextView extraTextView, View view13, View bottomDivider, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.view14 = view14;
    this.group = group;
    this.imageView = imageView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.priceView = priceView;
    this.view13 = view13;
    this.divider = topDivider;
    this.webView = webView;
  }

  public abstract void setClick(DataBindClick click);
}
