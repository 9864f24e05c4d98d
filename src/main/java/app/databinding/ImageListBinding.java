/*
 * Base binding for a layout with an image, a list and a title, holding the three views its
 * subclass maps.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBinding extends ViewDataBinding {
  public final ImageView image;

  public final RecyclerView recyclerView;

  public final AppCompatTextView title;

  /**
   * The list argument is stored as recyclerView.
   */
  public ImageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, RecyclerView list, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.recyclerView = list;
    this.title = title;
  }
}
