/*
 * Base binding for a panorama item. It holds the cover and avatar images, a shadow container and
 * two text views, plus the PanoramaDataListBean the layout shows.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bellelin.global.ui.panorama.PanoramaDataListBean;

public abstract class PanoramaBinding extends ViewDataBinding {
  public final RoundedImageView coverImage;

  public final RoundedImageView avatarImage;

  public final ShadowLayout shadowContainer;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  /**
   * Written by the subclass's setPanorama; null until then.
   */
  public PanoramaDataListBean mPanorama;

  public PanoramaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView coverImage, RoundedImageView logoImage, ShadowLayout shadowContainer,
      AppCompatTextView subtitleText, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    // The logoImage argument is stored as avatarImage.
    this.avatarImage = logoImage;
    this.shadowContainer = shadowContainer;
    this.titleText = subtitleText;
    this.subtitleText = titleText;
  }

  public abstract void setPanorama(PanoramaDataListBean panorama);
}
