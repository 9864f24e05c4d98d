/*
 * Holds the list, the logout text view and the nested row binding for the title, each as a final
 * field, plus the click handler. setClick is left to the subclass, which shares that one handler
 * between the title row and the logout button.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrodor.base.base.DataBindClick;

/**
 * Base for a section with an included title row, a list and a logout button.
 */
public abstract class ListSectionBinding extends ViewDataBinding {
  public final TextView btnLogout;

  /**
   * Contained binding. The subclass folds its pending state, invalidation and lifecycle owner into
   * this binding's own.
   */
  public final ClickItemBinding includedTitle;

  public final RecyclerView recyclerView;

  public DataBindClick mClick;

  public ListSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ClickItemBinding includedTitle, View topView, TextView btnLogout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.includedTitle = includedTitle;
    this.btnLogout = btnLogout;
  }

  public abstract void setClick(DataBindClick click);
}
