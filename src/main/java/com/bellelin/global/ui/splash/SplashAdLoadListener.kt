/*
 * Handles the splash ad load result for SplashActivity. Errors and timeouts go home after 500 ms.
 * A loaded ad replaces the contents of splashContainer and gets a SplashAdInteractionListener,
 * which then decides when to leave; if the activity is finishing, it goes home at once instead. A
 * null ad returns without navigating.
 */
package com.bellelin.global.ui.splash

import android.view.View
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.melrodor.base.utils.LogUtil

class SplashAdLoadListener(private val activity: SplashActivity) : TTAdNative.SplashAdListener {

    override fun onError(code: Int, message: String?) {
        LogUtil.e("穿山甲", "code-$code-msg-$message")
        activity.jumpHome(500)
    }


    override fun onTimeout() {
        activity.jumpHome(500)
    }

    override fun onSplashAdLoad(ad: TTSplashAd?) {
        if (ad == null) {
            return
        }
        val splashView: View = ad.splashView
        if (activity.splashBinding.splashContainer != null && !activity.isFinishing) {
            activity.splashBinding.splashContainer.removeAllViews()
            //把SplashView 添加到ViewGroup中
            activity.splashBinding.splashContainer.addView(splashView)
            //设置SplashView的交互监听器
            ad.setSplashInteractionListener(SplashAdInteractionListener(activity))
        } else {
            activity.jumpHome(0)
        }

    }
}
