/*
 * Abstract binding that exposes a cover image, a list and a title from a layout that binds no
 * data; the container passed as custom is not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageRecyclerBinding extends ViewDataBinding {
  public final ImageView cover;

  public final RecyclerView recyclerView;

  public final AppCompatTextView title;

  public ImageRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cover, LinearLayoutCompat custom, RecyclerView list, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    // The parameter named list is stored under the name recyclerView.
    this.recyclerView = list;
    this.title = title;
  }
}
