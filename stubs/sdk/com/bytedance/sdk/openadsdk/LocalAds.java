/*
 * Stand-in for the ad SDK's ad delivery (com.bytedance.sdk.openadsdk), which no registry here
 * serves and which is an ad service, not rebuilt. Every load is answered on the main looper
 * (android.os.Handler(Looper.getMainLooper())) with a blank ad:
 *  - splash: a blank View; once its interaction listener is set and the view is attached to a
 *    window, it reports onAdShow and then onAdTimeOver;
 *  - banner (express): one ad whose view is blank and of the asked size (dp -> px); render()
 *    reports onRenderSuccess(view, widthDp, heightDp);
 *  - reward video: onRewardVideoAdLoad, onRewardVideoCached(), onRewardVideoCached(ad); showing it
 *    reports onAdShow, onRewardVerify(true, ...), onVideoComplete, onAdClose; or, once after a
 *    test has called setNextRewardVerified(false), as a user who closes the video early:
 *    onAdShow, onAdClose, with no reward.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LocalAds {

    /** Error code reported when a request names no ad slot (code id). */
    static final int ERROR_NO_CODE_ID = 40004;
    static final int REWARD_AMOUNT = 1;
    static final String REWARD_NAME = "reward";

    private static final AtomicBoolean NEXT_REWARD_VERIFIED = new AtomicBoolean(true);

    private LocalAds() {
    }

    /**
     * For tests: whether the next reward video shown plays to its verified reward (the default) or
     * is closed early without one. One shown video consumes it.
     */
    public static void setNextRewardVerified(boolean verified) {
        NEXT_REWARD_VERIFIED.set(verified);
    }

    /** Looked up on each call, so a test environment that renews the main looper is followed. */
    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static boolean hasCodeId(AdSlot slot) {
        return slot != null && slot.codeId() != null && !slot.codeId().isEmpty();
    }

    static final class Manager implements TTAdManager {
        @Override
        public TTAdNative createAdNative(Context context) {
            return new Native(context);
        }
    }

    static final class Native implements TTAdNative {
        private final Context context;

        Native(Context context) {
            this.context = context;
        }

        @Override
        public void loadSplashAd(final AdSlot adSlot, final SplashAdListener listener, int timeoutMillis) {
            if (listener == null) {
                return;
            }
            post(() -> {
                if (!hasCodeId(adSlot)) {
                    listener.onError(ERROR_NO_CODE_ID, "no code id in the ad slot");
                } else {
                    listener.onSplashAdLoad(new Splash(context));
                }
            });
        }

        @Override
        public void loadBannerExpressAd(final AdSlot adSlot, final NativeExpressAdListener listener) {
            if (listener == null) {
                return;
            }
            post(() -> {
                if (!hasCodeId(adSlot)) {
                    listener.onError(ERROR_NO_CODE_ID, "no code id in the ad slot");
                    return;
                }
                List<TTNativeExpressAd> ads = new ArrayList<>(1);
                ads.add(new Express(context, adSlot.expressViewWidthDp(), adSlot.expressViewHeightDp()));
                listener.onNativeExpressAdLoad(ads);
            });
        }

        @Override
        public void loadRewardVideoAd(final AdSlot adSlot, final RewardVideoAdListener listener) {
            if (listener == null) {
                return;
            }
            post(() -> {
                if (!hasCodeId(adSlot)) {
                    listener.onError(ERROR_NO_CODE_ID, "no code id in the ad slot");
                    return;
                }
                RewardVideo ad = new RewardVideo();
                listener.onRewardVideoAdLoad(ad);
                listener.onRewardVideoCached();
                listener.onRewardVideoCached(ad);
            });
        }
    }

    static final class Splash implements TTSplashAd {
        private final View view;
        private AdInteractionListener listener;
        private boolean reported;

        Splash(Context context) {
            view = new View(context);
        }

        @Override
        public View getSplashView() {
            return view;
        }

        @Override
        public void setSplashInteractionListener(AdInteractionListener listener) {
            this.listener = listener;
            if (listener == null) {
                return;
            }
            if (view.isAttachedToWindow()) {
                reportShownThenOver();
            } else {
                view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        v.removeOnAttachStateChangeListener(this);
                        reportShownThenOver();
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                    }
                });
            }
        }

        private void reportShownThenOver() {
            if (reported) {
                return;
            }
            reported = true;
            post(() -> {
                if (listener != null) {
                    listener.onAdShow(view, 0);
                }
            });
            post(() -> {
                if (listener != null) {
                    listener.onAdTimeOver();
                }
            });
        }
    }

    static final class Express implements TTNativeExpressAd {
        private final float widthDp;
        private final float heightDp;
        private final View view;
        private ExpressAdInteractionListener listener;
        private boolean destroyed;

        Express(Context context, float widthDp, float heightDp) {
            this.widthDp = widthDp;
            this.heightDp = heightDp;
            float density = context.getResources().getDisplayMetrics().density;
            int widthPx = Math.round(widthDp * density);
            int heightPx = Math.round(heightDp * density);
            view = new View(context);
            view.setLayoutParams(new ViewGroup.LayoutParams(widthPx, heightPx));
            view.setMinimumWidth(widthPx);
            view.setMinimumHeight(heightPx);
        }

        @Override
        public View getExpressAdView() {
            return view;
        }

        @Override
        public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
            // The blank ad has no dislike menu, so the callback is never called.
        }

        @Override
        public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void render() {
            post(() -> {
                if (!destroyed && listener != null) {
                    listener.onRenderSuccess(view, widthDp, heightDp);
                }
            });
        }

        @Override
        public void destroy() {
            destroyed = true;
            listener = null;
        }
    }

    static final class RewardVideo implements TTRewardVideoAd {
        private RewardAdInteractionListener listener;
        private boolean shown;

        @Override
        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
            this.listener = listener;
        }

        /** An ad plays once; showing it again does nothing. */
        @Override
        public void showRewardVideoAd(Activity activity, TTAdConstant.RitScenes scene, String sceneName) {
            if (shown) {
                return;
            }
            shown = true;
            final boolean verified = NEXT_REWARD_VERIFIED.getAndSet(true);
            post(() -> {
                if (listener != null) {
                    listener.onAdShow();
                }
            });
            if (verified) {
                post(() -> {
                    if (listener != null) {
                        listener.onRewardVerify(true, REWARD_AMOUNT, REWARD_NAME, 0, "");
                    }
                });
                post(() -> {
                    if (listener != null) {
                        listener.onVideoComplete();
                    }
                });
            }
            post(() -> {
                if (listener != null) {
                    listener.onAdClose();
                }
            });
        }
    }
}
