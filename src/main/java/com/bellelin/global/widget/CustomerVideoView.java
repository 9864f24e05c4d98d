/*
 * A VideoView with no behaviour of its own; both constructors pass straight to VideoView, the
 * second serving layout inflation.
 */
package com.bellelin.global.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * The VideoView the layouts place for looping promotional videos.
 */
public class CustomerVideoView extends VideoView {
    public CustomerVideoView(Context context) {
        super(context);
    }

    public CustomerVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
