package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * List binding exposing only the icon and list views. The top view and title passed in are not
 * kept.
 */
public abstract class ImageListBinding2 extends ViewDataBinding {
  public final ImageView iconView;

  public final RecyclerView listView;

  public ImageListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, RecyclerView listView, View topView, AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.listView = listView;
  }
}
