/*
 * Abstract binding for one menu row that keeps the title view and the bound MineMenuDto. A
 * subclass implements setMenu and fills the views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bellelin.global.ui.mine.MineMenuDto;

public abstract class MineMenuBindingBase extends ViewDataBinding {

    public final android.widget.TextView titleView;
    /**
     * A null value is allowed and clears the row when bound.
     */
    public MineMenuDto mMenu;

    public MineMenuBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconView
        , android.widget.TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }
    public abstract void setMenu(MineMenuDto Menu);

}
