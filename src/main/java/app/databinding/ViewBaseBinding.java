package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout with one top view, which is accepted but not stored.
 */
public abstract class ViewBaseBinding extends ViewDataBinding {

    public ViewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View topView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
