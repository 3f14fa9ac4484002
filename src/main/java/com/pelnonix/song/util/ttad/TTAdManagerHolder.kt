/*
 * Holds the process-wide Pangle ad SDK setup and supplies the ad manager and code ids used by the
 * ad helpers. The first init call starts SDK initialisation with a fixed config. Every init call
 * re-reads the channel from the UMENG_CHANNEL manifest meta-data. get() returns the SDK's manager
 * directly and does not initialise anything, yet TTAdBannerSDKHelper obtains its native loader
 * through it.
 */
package com.pelnonix.song.util.ttad

import android.content.Context
import android.util.Log
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.pelnonix.song.R
import com.pelnonix.song.core.extension.getApplicationMetaValue

/**
 * 穿山甲广告sdk的初始化与配置
 */
object TTAdManagerHolder {

    private const val TAG = "TTAdManagerHolder"

    /**
     * Set right after TTAdSdk.init is called rather than in its success callback, so a failed
     * initialisation is not attempted again by later init calls.
     */
    private var sInit = false

    private var channel = "default" // 当前的渠道名称

    fun get(): TTAdManager {
        return TTAdSdk.getAdManager()
    }

    fun init(context: Context, isReview: Boolean) {
        doInit(context, isReview)
        // Runs on every call, even when the SDK is already initialised; "default" is passed as the
        // fallback value.
        channel = getApplicationMetaValue(context, "UMENG_CHANNEL", "default")
    }

    //广告sdk的初始化操作，只执行一次
    private fun doInit(context: Context, isReview: Boolean) {
        if (!sInit) {
            TTAdSdk.init(context, buildConfig(context, isReview), object : TTAdSdk.InitCallback {
                override fun success() {
                    Log.i(TAG, "success ")
                }

                override fun fail(code: Int, msg: String) {
                    Log.i(TAG, "fail:  code = $code msg = $msg")
                }
            })
            sInit = true
        }
    }

    private fun buildConfig(context: Context, isReview: Boolean): TTAdConfig {
        return TTAdConfig.Builder()
            .appId("YOUR_TT_APP_ID") //穿山甲媒体平台应用ID
            .appName(context.getString(R.string.app_name))
            .useTextureView(false) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
            .allowShowNotify(true) //是否允许sdk展示通知栏提示
            .debug(false) //测试阶段打开，可以通过日志排查问题，上线时去除该调用
            .supportMultiProcess(false) //是否支持多进程，true支持
            .directDownloadNetworkType(1)
            .needClearTaskReset()
            .build()
    }

    // 审核中返回 1，否则返回 4
    private fun getDirectDownloadNetworkType(isReview: Boolean): Int {
        return if (isReview) {
            1
        } else {
            4
        }
    }

    /**
     * Returns a fixed code id, which TTAdBannerSDKHelper places into its AdSlot.
     */
    fun getBannerCodeId(): String {
        return "YOUR_BANNER_CODE_ID"
    }

    fun getRewardCodeId(): String {
        return "YOUR_REWARD_CODE_ID"
    }
}
