/*
 * Base binding for the video detail screen. It holds the cover image, scroll view, list, account
 * and title texts, and the video player view as its subclass maps them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import xyz.doikki.videoplayer.player.VideoView;

public abstract class VideoDetailBinding extends ViewDataBinding {
  public final ImageView coverImage;

  public final NestedScrollView scrollView;

  public final RecyclerView listView;

  public final TextView accountText;

  public final TextView videoTitle;

  /**
   * All six fields are final, so each keeps the view passed to the constructor for the life of the
   * binding.
   */
  public final VideoView videoPlayer;

  /**
   * The nav, tipsText and subtitleText arguments are accepted so callers can pass every mapped
   * view, but none of them is stored.
   */
  public VideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, NestedScrollView scrollView, RecyclerView listView, View nav,
      TextView accountText, TextView tipsText, TextView videoTitle, AppCompatTextView subtitleText,
      VideoView videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.scrollView = scrollView;
    this.listView = listView;
    this.accountText = accountText;
    this.videoTitle = videoTitle;
    this.videoPlayer = videoPlayer;
  }
}
