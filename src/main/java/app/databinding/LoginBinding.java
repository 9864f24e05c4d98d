/*
 * Base binding for the login layout, holding the logo image, the login form and the protocol text
 * view, plus the LoginViewModel the layout reads.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bellelin.global.ui.login.LoginViewModel;

public abstract class LoginBinding extends ViewDataBinding {
  public final ImageView logoImage;

  public final LinearLayoutCompat loginForm;

  public final AppCompatTextView protocolRadio;

  /**
   * Written by the subclass's setViewModel and read in its executeBindings; null until set.
   */
  public LoginViewModel mViewModel;

  /**
   * Views arrive as autoCheck, bannerImage, logoImage, loginForm, nav, protocolRadio, and only
   * three of them are kept in fields.
   */
  public LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox autoCheck, RoundedImageView bannerImage, ImageView logoImage,
      LinearLayoutCompat loginForm, View nav, AppCompatTextView protocolRadio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.loginForm = loginForm;
    this.protocolRadio = protocolRadio;
  }

  public abstract void setViewModel(LoginViewModel viewModel);
}
