/*
 * Base for a layout bound to one search bean; it holds the bean in mBean and leaves setBean to the
 * concrete binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bellelin.global.ui.search.SearchGlobalBean;

public abstract class SearchBeanBaseBinding extends ViewDataBinding {

    public SearchGlobalBean mBean;

    public SearchBeanBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setBean(SearchGlobalBean Bean);
}
