/*
 * Loads and shows one Pangle express banner ad for an Activity and reports its lifecycle through
 * optional callback properties. All loading is started from init, and only when a non-null
 * Activity is given and isReview is false; otherwise the helper stays idle. When ads arrive, the
 * first is kept in expressAd, its dislike and interaction listeners are bound, and then it is
 * rendered. A successful render passes the view and its dp size to onAdSuccess. The callback
 * properties are read only when each event fires, and onDestroyAd releases the held ad.
 */
package com.pelnonix.song.util.ttad

import android.app.Activity
import android.view.View
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.pelnonix.song.util.Logger

/**
 * banner 广告辅助类
 *
 */
class TTAdBannerSDKHelper(
    private val context: Activity?,
    isReview: Boolean = true,
    viewWidth: Float = 0f
) {

    /**
     * 广告业务关闭回调
     */
    var onAdClose: (() -> Unit)? = null
    /**
     * Invoked when the rendered banner is clicked.
     */
    var onAdClick: (() -> Unit)? = null
    /**
     * Invoked only for load failures reported by the SDK; render failures are just logged.
     */
    var onAdError: (() -> Unit)? = null
    /**
     * Receives the rendered view with its width and height in dp. Nothing in this class attaches
     * the view to a layout, so the receiver must do it.
     */
    var onAdSuccess: ((View, Float, Float) -> Unit)? = null

    /**
     * Stays null until a load returns at least one ad.
     */
    private var expressAd: TTNativeExpressAd? = null

    init {
        Logger.d(TAG, "init isReview - $isReview")
        if (context != null && !isReview) {
            val mTTAdNative = TTAdManagerHolder.get().createAdNative(context)
            // Height keeps a 300:75 ratio to the width. For example, a viewWidth of 320 dp
            // requests a 320 × 80 dp view, and the default width of 0 requests 0 × 0.
            val adSlot = AdSlot.Builder()
                .setCodeId(TTAdManagerHolder.getBannerCodeId())
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(viewWidth, 75 * viewWidth / 300) //期望模板广告view的size,单位dp
                .build()
            // If createAdNative returns null, the safe call skips loading and no callback fires.
            mTTAdNative?.loadBannerExpressAd(
                adSlot,
                object : TTAdNative.NativeExpressAdListener {
                    override fun onError(code: Int, message: String?) {
                        Logger.d(TAG, "onError - code$code, message：$message")
                        onAdError?.invoke()
                    }

                    override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
                        // A null or empty list ends here silently, without calling onAdError.
                        if (ads.isNullOrEmpty()) {
                            return
                        }
                        Logger.d(TAG, "onNativeExpressAdLoad")
                        // Only one ad is requested through setAdCount(1), so only the first is
                        // used.
                        expressAd = ads.first()
                        displayAd()
                    }
                }
            )
        }
    }

    /**
     * 展示广告
     */
    private fun displayAd() {
        // Listeners are bound before render so that the render success and failure callbacks reach
        // them.
        expressAd?.let {
            bindAdListener(it)
            it.render()
        }
    }

    /**
     * 销毁广告
     */
    fun onDestroyAd() {
        // Does nothing if no ad was loaded. expressAd is not cleared afterwards.
        expressAd?.destroy()
    }

    private fun bindAdListener(ad: TTNativeExpressAd) {

        //dislike设置
        ad.setDislikeCallback(
            context, object : TTAdDislike.DislikeInteractionCallback {
                override fun onShow() {}

                // Choosing any dislike option is reported to the host as a close.
                override fun onSelected(position: Int, value: String, enforce: Boolean) {
                    onAdClose?.invoke()
                }

                override fun onCancel() {}
            }
        )

        ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {

            override fun onAdClicked(view: View, type: Int) {
                Logger.d(TAG, "setExpressInteractionListener-onAdClicked")
                onAdClick?.invoke()
            }

            override fun onAdShow(view: View, type: Int) {
                Logger.d(TAG, "setExpressInteractionListener-onAdShow")
            }

            override fun onRenderFail(view: View, msg: String, code: Int) {
                Logger.d(TAG, "onRenderFail")
            }

            override fun onRenderSuccess(view: View, width: Float, height: Float) {
                //返回view的宽高 单位 dp
                Logger.d(TAG, "onRenderSuccess - width:$width" + "height:$height")
                onAdSuccess?.invoke(view, width, height)
            }
        })

    }

    companion object {

        private const val TAG = "TTAdBannerSDKHelper"

    }

}
