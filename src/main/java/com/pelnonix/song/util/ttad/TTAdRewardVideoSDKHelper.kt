/*
 * Loads one reward video ad through the TTAdNative SDK and passes its load, show and reward events
 * on to lambdas set by the caller. Callers set the callbacks, then call initCreateAd. When the ad
 * is cached, it is stored and onAdPrepare fires, and displayAd can then show it with the
 * interaction listener attached. The load, close, skip and reward paths all share hasRewardVerify:
 * it is reset on each load, set by the reward callback, and read on close and skip. onDestroyAd
 * drops the stored ad.
 */
package com.pelnonix.song.util.ttad

import android.app.Activity

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.pelnonix.song.core.extension.getPhoneHeightWithDp
import com.pelnonix.song.core.extension.getPhoneWidthWithDp
import com.pelnonix.song.util.Logger

class TTAdRewardVideoSDKHelper(
    val context: Activity?,
    val userId: String,
    private val uuidExtra: String
) {
    var onAdPrepare: (() -> Unit)? = null
    var onAdError: (() -> Unit)? = null
    var onAdClose: (() -> Unit)? = null
    var onVideoError: (() -> Unit)? = null
    var onRewardVerify: ((Boolean) -> Unit)? = null
    /**
     * Filled only when the SDK reports the ad as cached, and cleared by onDestroyAd.
     */
    private var rewardVideoAd: TTRewardVideoAd? = null
    var hasRewardVerify: RewardStatus = RewardStatus.STATUS_DEFAULT


    fun initCreateAd() {

        // With no activity, no ad is requested, but onAdPrepare still fires so the caller is not
        // left waiting.
        if (context == null) {
            onAdPrepare?.invoke()
            return
        }
        // Reset before each load so that a reward verified for an earlier ad does not stop the
        // false result for this one.
        hasRewardVerify = RewardStatus.STATUS_DEFAULT
        //create a TTAdNative object
        val mTTAdNative = TTAdManagerHolder.get().createAdNative(context)
        //create reward video param
        val adSlot = AdSlot.Builder()
            .setCodeId(TTAdManagerHolder.getRewardCodeId())
            .setExpressViewAcceptedSize(context.getPhoneWidthWithDp(), context.getPhoneHeightWithDp())
            .setUserID(userId)
            .setMediaExtra(uuidExtra) //optional parameter
            .setOrientation(TTAdConstant.VERTICAL)//Set to TTAdConstant.HORIZONTAL | TTAdConstant.VERTICAL
            .build()

        //load reward video ad
        mTTAdNative.loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String?) {
                Logger.d(TAG, "onError")
                onAdError?.invoke()
            }

            override fun onRewardVideoCached() {}

            // Only logs, because the ad is stored once it is cached, not when it first loads.
            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                Logger.d(TAG, "onRewardVideoAdLoad")
            }

            // A single ready signal: displayAd shows nothing until this callback has stored the
            // ad.
            override fun onRewardVideoCached(ad: TTRewardVideoAd) {
                rewardVideoAd = ad
                onAdPrepare?.invoke()
            }
        })
    }

    /**
     * Shows the cached reward video ad, if one has been loaded.
     */
    fun displayAd() {
        // With no stored ad, this does nothing and fires no callback.
        if (rewardVideoAd != null) {
            Logger.d(TAG, "showRewardVideoAd")
            rewardVideoAd?.setRewardAdInteractionListener(rewardAdInteractionListener)
            rewardVideoAd?.showRewardVideoAd(context, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test")
        }
    }

    /**
     * Release management
     */
    fun onDestroyAd() {
        if (rewardVideoAd != null) {
            rewardVideoAd = null
        }
    }

    private val rewardAdInteractionListener = object : TTRewardVideoAd.RewardAdInteractionListener {
        override fun onAdShow() {
            Logger.d(TAG, "onAdShow")
        }

        override fun onAdVideoBarClick() {
            Logger.d(TAG, "onAdVideoBarClick")
        }

        override fun onAdClose() {
            Logger.d(TAG, "onAdClose")
            // If the user closes without verification, onRewardVerify(false) fires and then
            // onAdClose. If the reward was verified earlier, only onAdClose fires.
            if (hasRewardVerify != RewardStatus.STATUS_VERIFY) {
                onRewardVerify?.invoke(false)
            }
            onAdClose?.invoke()
        }

        //Video playback completion callback
        override fun onVideoComplete() {
            Logger.d(TAG, "onVideoComplete")
        }

        override fun onVideoError() {
            Logger.d(TAG, "onVideoError")
            onVideoError?.invoke()
        }

        /*
         * Reward verification callback
         * rewardVerify: true when the user is awarded
         * rewardAmount: The amount of award
         * rewardName: unit
         * */
        override fun onRewardVerify(
            rewardVerify: Boolean,
            rewardAmount: Int,
            rewardName: String?,
            errorCode: Int,
            errorMsg: String?
        ) {
            Logger.d(TAG, "onRewardVerify= $rewardVerify")
            // Set even when rewardVerify is false, so later close or skip callbacks do not report
            // a result again.
            hasRewardVerify = RewardStatus.STATUS_VERIFY
            onRewardVerify?.invoke(rewardVerify)
        }

        /*
        * Video skipped callback
        * */
        override fun onSkippedVideo() {
            Logger.d(TAG, "onSkippedVideo")
            // The status is not changed here, so a later onAdClose checks it again.
            if (hasRewardVerify != RewardStatus.STATUS_VERIFY) {
                Logger.d(TAG, "onSkipped")
                onRewardVerify?.invoke(false)
            }
        }
    }

    enum class RewardStatus(val value: Int) {
        STATUS_DEFAULT(0),
        STATUS_VERIFY(1)
    }

    companion object {
        private const val TAG = "TTAdRewardVideoSDKHelper"
    }
}
