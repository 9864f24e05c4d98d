/*
 * Abstract base that keeps the image, title and subtitle views of an image-with-text layout as
 * public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBaseBinding2 extends ViewDataBinding {
    public final android.widget.ImageView imageView;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public ImageTextBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView, android.widget.TextView titleText, android.widget.TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Stores the views exactly as given, with no null check.
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
