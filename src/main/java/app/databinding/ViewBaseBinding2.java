package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBaseBinding2 extends ViewDataBinding {
    /**
     * The statusBarView argument is accepted but not kept.
     */
    public ViewBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , View statusBarView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
