/*
 * Abstract binding for a panorama list item that exposes a cover image and a title; setPanorama
 * supplies the bean that a subclass renders from.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bellelin.global.ui.panorama.PanoramaDataListBean;

public abstract class PanoramaItemBinding2 extends ViewDataBinding {
  /**
   * Last bean given to setPanorama; it is null until then.
   */
  public PanoramaDataListBean mPanorama;

  public final RoundedImageView cover;

  public final AppCompatTextView title;

  /**
   * The tag view is accepted but not stored.
   */
  public PanoramaItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView cover, AppCompatTextView title, TextView tvPanoramaTag) {
    // Only the cover and the title are kept from the views passed in.
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.title = title;
  }

  public abstract void setPanorama(PanoramaDataListBean panorama);
}
