/*
 * Stand-in for the ad SDK's ad request description (com.bytedance.sdk.openadsdk), which no
 * registry here serves: holds what the app asks for; the local loader reads the code id and the
 * express view size (dp) from it.
 */
package com.bytedance.sdk.openadsdk;

public final class AdSlot {

    private final String codeId;
    private final int adCount;
    private final float expressViewWidthDp;
    private final float expressViewHeightDp;
    private final int imageWidth;
    private final int imageHeight;
    private final String userId;
    private final String mediaExtra;
    private final int orientation;

    private AdSlot(Builder b) {
        codeId = b.codeId;
        adCount = b.adCount;
        expressViewWidthDp = b.expressViewWidthDp;
        expressViewHeightDp = b.expressViewHeightDp;
        imageWidth = b.imageWidth;
        imageHeight = b.imageHeight;
        userId = b.userId;
        mediaExtra = b.mediaExtra;
        orientation = b.orientation;
    }

    String codeId() {
        return codeId;
    }

    int adCount() {
        return adCount;
    }

    float expressViewWidthDp() {
        return expressViewWidthDp;
    }

    float expressViewHeightDp() {
        return expressViewHeightDp;
    }

    public static final class Builder {
        private String codeId;
        private int splashButtonType;
        private int imageWidth;
        private int imageHeight;
        private boolean supportDeepLink;
        private int adCount = 1;
        private float expressViewWidthDp;
        private float expressViewHeightDp;
        private String userId;
        private String mediaExtra;
        private int orientation = TTAdConstant.VERTICAL;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setSplashButtonType(int type) {
            this.splashButtonType = type;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            this.imageWidth = width;
            this.imageHeight = height;
            return this;
        }

        public Builder setSupportDeepLink(boolean support) {
            this.supportDeepLink = support;
            return this;
        }

        public Builder setAdCount(int count) {
            this.adCount = count;
            return this;
        }

        /** Size of an express (template) ad view, in dp. */
        public Builder setExpressViewAcceptedSize(float widthDp, float heightDp) {
            this.expressViewWidthDp = widthDp;
            this.expressViewHeightDp = heightDp;
            return this;
        }

        public Builder setUserID(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setMediaExtra(String mediaExtra) {
            this.mediaExtra = mediaExtra;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
