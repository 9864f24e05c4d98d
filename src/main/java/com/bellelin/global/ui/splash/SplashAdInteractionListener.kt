/*
 * Leaves the splash screen when the ad ends: a skip calls jumpHome with 500 ms, a time-out with 0;
 * shows and clicks do nothing.
 */
package com.bellelin.global.ui.splash

import android.view.View
import com.bytedance.sdk.openadsdk.TTSplashAd

class SplashAdInteractionListener(private val activity: SplashActivity) : TTSplashAd.AdInteractionListener {
    override fun onAdClicked(view: View?, type: Int) {

    }

    override fun onAdShow(view: View?, type: Int) {

    }

    override fun onAdSkip() {
        activity.jumpHome(500)
    }

    override fun onAdTimeOver() {
        activity.jumpHome(0)
    }
}
