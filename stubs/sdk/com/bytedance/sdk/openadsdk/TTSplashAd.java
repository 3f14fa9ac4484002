/*
 * Stand-in for the ad SDK's splash ad (com.bytedance.sdk.openadsdk), which no registry here serves:
 * a blank view that, once shown with a listener set, reports shown and then time-over.
 */
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTSplashAd {

    interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    View getSplashView();

    void setSplashInteractionListener(AdInteractionListener listener);
}
