// Stand-in for the Pangle ad SDK's TTSplashAd (ad SDK, not served): a loaded splash ad's view and
// its interaction callback. Nothing creates one here.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTSplashAd {
    View getSplashView();

    void setSplashInteractionListener(AdInteractionListener listener);

    interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
