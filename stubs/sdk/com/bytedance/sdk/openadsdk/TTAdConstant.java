/*
 * Stand-in for the ad SDK's constants (com.bytedance.sdk.openadsdk), which no registry here
 * serves: only the orientation and the reward-video scene the app passes.
 */
package com.bytedance.sdk.openadsdk;

public final class TTAdConstant {

    public static final int VERTICAL = 1;
    public static final int HORIZONTAL = 2;

    private TTAdConstant() {
    }

    /** Where a reward video is shown from. */
    public enum RitScenes {
        CUSTOMIZE_SCENES
    }
}
