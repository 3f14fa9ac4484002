/*
 * Stand-in for the ad SDK's entry point (com.bytedance.sdk.openadsdk, Pangle/CSJ ads), which no
 * registry here serves and which is an ad service, not rebuilt: init answers success at once and
 * the ad manager hands out a local TTAdNative whose ads are blank views (see LocalAds).
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {

    /** Result of {@link #init}. */
    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    private static final TTAdManager AD_MANAGER = new LocalAds.Manager();

    private TTAdSdk() {
    }

    /**
     * Succeeds whenever there is a context and a config; the callback runs before this returns.
     */
    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        if (callback == null) {
            return;
        }
        if (context == null || config == null) {
            callback.fail(4000, context == null ? "context is null" : "config is null");
        } else {
            callback.success();
        }
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }
}
