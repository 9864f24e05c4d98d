package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a video layout; the status bar view is accepted but not kept.
 */
public abstract class VideoBaseBinding extends ViewDataBinding {
    public final android.widget.VideoView videoView;

    public VideoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View statusBarView
        , android.widget.VideoView videoView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoView = videoView;

    }

}
