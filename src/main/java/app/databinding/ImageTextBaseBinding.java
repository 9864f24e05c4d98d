/*
 * Holds final references to an image view and a text label of an image-and-text layout; the
 * constructor stores the views it is given and declares no binding variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBaseBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView image;

    public final androidx.appcompat.widget.AppCompatTextView label;

    public ImageTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView image
        , androidx.appcompat.widget.AppCompatTextView label
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;

        this.label = label;

    }

}
