/*
 * Abstract binding for a layout that exposes avatar, banner, edit icon, menu list, name, VIP and
 * invite views. It also holds a view model and a click handler, which subclasses receive through
 * two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melrodor.base.base.DataBindClick;
import com.bellelin.global.ui.mine.MainViewModel;

public abstract class MineBinding extends ViewDataBinding {
  /**
   * Holds the last view model assigned; no method in this class reads it.
   */
  public MainViewModel viewModel;

  public DataBindClick click;

  public final AppCompatImageView avatar;

  public final RoundedImageView bannerImage;

  public final AppCompatImageView editIcon;

  public final RecyclerView menuList;

  public final TextView nameText;

  public final AppCompatTextView vipText;

  public final TextView inviteText;

  public MineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatImageView avatar, RoundedImageView bannerImage,
      AppCompatImageView editIcon, RecyclerView menuList, View statusPlaceView, TextView nameText,
      AppCompatTextView vipText, TextView invite) {
    // The icon and statusPlaceView arguments are accepted but not stored, and invite is kept as
    // inviteText.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.bannerImage = bannerImage;
    this.editIcon = editIcon;
    this.menuList = menuList;
    this.nameText = nameText;
    this.vipText = vipText;
    this.inviteText = invite;
  }

  /**
   * Together with setViewModel, this leaves storing the value and any rebinding to the subclass.
   */
  public abstract void setClick(DataBindClick click);

  public abstract void setViewModel(MainViewModel viewModel);
}
