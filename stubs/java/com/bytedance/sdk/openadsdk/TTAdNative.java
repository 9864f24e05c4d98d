// Stand-in for the Pangle ad SDK's TTAdNative (ad SDK, not served): only the splash-ad callback the
// app implements. No ad is ever loaded here.
package com.bytedance.sdk.openadsdk;

public interface TTAdNative {
    interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }
}
