/*
 * Base for a search result item. It holds final references to a rounded avatar image and a label,
 * plus the search bean in mBean, which subclasses fill through setBean.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bellelin.global.ui.search.SearchGlobalBean;

public abstract class SearchItemBinding extends ViewDataBinding {
    public final com.makeramen.roundedimageview.RoundedImageView avatar;

    public final android.widget.TextView label;

    /**
     * Nothing here assigns it, so it is null until a subclass's setBean stores a bean.
     */
    public SearchGlobalBean mBean;

    public SearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.makeramen.roundedimageview.RoundedImageView avatar
        , android.widget.TextView label
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;

        this.label = label;

    }
    public abstract void setBean(SearchGlobalBean Bean);
}
