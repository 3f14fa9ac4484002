/*
 * Stand-in for the ad SDK's "dislike" menu types (com.bytedance.sdk.openadsdk), which no registry
 * here serves: only the callback an express ad takes. The local ads have no dislike menu, so
 * nothing calls it back.
 */
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {

    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
