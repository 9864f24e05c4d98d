/*
 * Abstract binding that exposes a cover image, a title and a VideoView; the constructor accepts
 * the two icon image views but does not store them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class VideoBinding extends ViewDataBinding {
  public final ImageView cover;

  public final AppCompatTextView titleText;

  /**
   * Only stored here; this binding never calls any method on it.
   */
  public final VideoView videoView;

  public VideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon1, ImageView cover, ImageView icon2, AppCompatTextView titleText,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.titleText = titleText;
    this.videoView = videoView;
  }
}
