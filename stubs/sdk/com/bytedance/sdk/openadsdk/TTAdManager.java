/*
 * Stand-in for the ad SDK's ad manager (com.bytedance.sdk.openadsdk), which no registry here
 * serves: it only creates the loader of ads (TTAdNative) for a context.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public interface TTAdManager {
    TTAdNative createAdNative(Context context);
}
