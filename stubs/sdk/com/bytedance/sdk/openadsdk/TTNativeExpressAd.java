/*
 * Stand-in for the ad SDK's express (template) ad, used for banners (com.bytedance.sdk.openadsdk),
 * which no registry here serves: a blank view of the asked size whose render() reports success.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

public interface TTNativeExpressAd {

    interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        /** width and height are in dp. */
        void onRenderSuccess(View view, float width, float height);
    }

    View getExpressAdView();

    void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback);

    void setExpressInteractionListener(ExpressAdInteractionListener listener);

    void render();

    void destroy();
}
