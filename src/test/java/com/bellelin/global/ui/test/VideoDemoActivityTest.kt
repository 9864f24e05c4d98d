/*
 * Drives the demo screen's video listeners through Robolectric's `ShadowVideoView`: a prepared
 * callback starts playback, and both an error and a completion stop it. `start()` is called before
 * the completion so that a move from START to STOP is actually observed.
 */
package com.bellelin.global.ui.test

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVideoView

/** The demo screen sets no video of its own: it plays once prepared and stops on completion or error. */
@RunWith(RobolectricTestRunner::class)
class VideoDemoActivityTest {
    @Test
    fun playsWhenPreparedAndStopsOnErrorOrCompletion() {
        val video = Robolectric.buildActivity(VideoDemoActivity::class.java).setup().get().mBinding.videoView
        val shadow = shadowOf(video)
        shadow.onPreparedListener.onPrepared(null)
        assertEquals(ShadowVideoView.START, shadow.currentVideoState)
        // Returning true tells `VideoView` that the error was handled, so no default error dialog
        // is shown.
        assertEquals(true, shadow.onErrorListener.onError(null, 1, 0))
        assertEquals(ShadowVideoView.STOP, shadow.currentVideoState)
        video.start()
        shadow.onCompletionListener.onCompletion(null)
        assertEquals(ShadowVideoView.STOP, shadow.currentVideoState)
    }
}
