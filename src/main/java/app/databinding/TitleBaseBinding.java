/*
 * Abstract base that keeps the title text view passed in by subclasses as a public final field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBaseBinding extends ViewDataBinding {
    public final AppCompatTextView titleView;
    public TitleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

}
