package com.pelnonix.song.ui.base

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.pelnonix.song.core.constant.Constant
import com.pelnonix.song.core.extension.getApplicationMetaValue
import com.pelnonix.song.core.extension.combineAndCompute
import com.pelnonix.song.core.extension.toDoActionForReView
import com.pelnonix.song.core.model.enums.PostAdType
import com.pelnonix.song.util.Logger
import com.pelnonix.song.util.ttad.TTAdRewardVideoSDKHelper

/**
 * 功能描述： 该页面主要是显示广告
 */
abstract class FeatureRewardAdActivity : BaseFeatureActivity() {

    private var adRewardVideoSDKHelper: TTAdRewardVideoSDKHelper? = null

    /**
     * The initial Default value is ignored by the observer, so only Success and Fail lead to a
     * callback.
     */
    private val postAdType = MutableLiveData<PostAdType>(PostAdType.Default)
    // 广告是否加载成功
    private val isAdPrepareShow = MutableLiveData<AdState>(AdState.Default)
    private val clickAdShow = MutableLiveData<Boolean>(false)

    private var saveExtraBody: ExtraBody? = null
    private var saveIsReview = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        postAdType.distinctUntilChanged().observe(this){ adType ->
            when (adType) {
                PostAdType.Success -> {
                    stopProgressBar()
                    postAdSuccess()
                }
                PostAdType.Fail -> {
                    stopProgressBar()
                    postAdFail()
                }
                else -> {}
            }
        }

        // Clicking and preparing are combined: a click before the ad is ready maps to Loading,
        // readiness without a click maps to Default, and an error maps to ReLoading whether or not
        // a click happened.
        clickAdShow.combineAndCompute(isAdPrepareShow){ isShow, adPrepare ->
            Logger.d("TEST-AD", "isShow = $isShow, isPrepare = $adPrepare")
            when (adPrepare) {
                AdState.Default -> {
                    if (isShow == true) RewardVideoState.Loading
                    else RewardVideoState.Default
                }
                AdState.Prepared -> {
                    if (isShow == true) RewardVideoState.Play
                    else RewardVideoState.Default
                }
                AdState.Error -> {RewardVideoState.ReLoading}
                else -> {
                    RewardVideoState.Default
                }
            }
        }.observe(this){ adVideoState ->
            Logger.d("TEST-AD", "RewardVideoState = $adVideoState")
            when (adVideoState) {
                RewardVideoState.Play -> {
                    stopLoadAdAgain()
                    doActionForReViewRewardAd()
                }
                RewardVideoState.Default -> {
                    stopLoadAdAgain()
                }
                RewardVideoState.Loading -> {
                    startLoadAdAgain()
                }
                RewardVideoState.ReLoading -> {
                    // Resetting to Default before preparing again moves the combined state off
                    // ReLoading, so a second Error is seen as a new change and retries again.
                    isAdPrepareShow.value = AdState.Default
                    prepareRewardAd(saveExtraBody, saveIsReview)
                }
            }
        }
    }

    /**
     * 准备广告对象
     */
    fun prepareRewardAd(
        extraBody: ExtraBody? = null,
        isReview: Boolean = sp.isReview
    ){
        saveExtraBody = extraBody
        saveIsReview = isReview
        // 判断是否为空包
        if (sp.isReview) {
            val channel = getApplicationMetaValue("UMENG_CHANNEL", "default")
            if (Constant.CHANNEL_WITHOUT_AD.contains(channel)){
                saveIsReview = true
                isAdPrepareShow.value = AdState.Prepared
                return
            }
        }
        // 判断是否为包审模式
        if (isReview) {
            // Review mode never creates the SDK helper; it marks the ad as prepared at once, so a
            // pending click goes straight to Play.
            isAdPrepareShow.value = AdState.Prepared
            return
        }
        val map = hashMapOf<String, String>().apply {
            this["s"] = SYSTEMID
            extraBody?.scene?.let {
                this["scene"] = it.value
            }
            extraBody?.uuid?.let {
                this["uuid"] = it
            }
        }
        Logger.d("TEST-ExtraBody", "看广告=>$map")
        // Each call builds a new helper and replaces the field; onDestroy releases only the latest
        // one.
        adRewardVideoSDKHelper = TTAdRewardVideoSDKHelper(
            context = weakContext as Activity,
            userId = sp.userId,
            uuidExtra = map.toString()
        ).apply {
            onAdPrepare = {
                isAdPrepareShow.value = AdState.Prepared
            }

            onRewardVerify = { isSuccess ->
                if (isSuccess) {
                    // The reward callback uses postValue because it may run off the main thread;
                    // distinctUntilChanged means a second Success in a row never reaches
                    // postAdSuccess.
                    postAdType.postValue(PostAdType.Success)
                } else {
                    postAdType.postValue(PostAdType.Fail)
                }
            }

            onAdError = {
                isAdPrepareShow.value = AdState.Error
            }

            onVideoError = {
                postAdType.postValue(PostAdType.Fail)
            }
            initCreateAd()
        }
    }

    open fun postAdSuccess(){}

    open fun postAdFail(){}


    /**
     * 广告就绪后的动作：审核模式下直接视为成功，否则展示广告
     */
    private fun doActionForReViewRewardAd(){
        // With saveIsReview true, success is posted without showing anything; otherwise the
        // prepared ad is displayed.
        saveIsReview.toDoActionForReView(
            reViewCallback = {
                postAdType.postValue(PostAdType.Success)
            }, actionCallback = {
                displayAdForPopReward()
            }
        )
    }

    /**
     * 进行广告点击
     */
    fun doClickForAction(
        extraBody: ExtraBody? = null,
        isReview: Boolean = sp.isReview
    ){
        // The progress bar started here is stopped only when postAdType becomes Success or Fail.
        startProgressBar()
        prepareRewardAd(
            extraBody = extraBody,
            isReview = isReview
        )
        // clickAdShow is never reset to false in this class, so after one click every later
        // Prepared state plays the ad again.
        clickAdShow.postValue(true)
    }

    /**
     * 展示广告
     */
    private fun displayAdForPopReward(){
        adRewardVideoSDKHelper?.displayAd()
    }

    override fun onDestroy() {
        super.onDestroy()
        // 销毁广告
        adRewardVideoSDKHelper?.onDestroyAd()
    }

    data class ExtraBody(
        val scene:SceneType? = null,
        val uuid: String? = null,
    )

    enum class SceneType(val value: String){
        GUESS("guess"),
        CHALLENGE("race"),
        TASK("task"),
        SIGN("sign"),
        REWARD("reward")
    }

    sealed class RewardVideoState {
        object Default: RewardVideoState()

        object ReLoading: RewardVideoState()

        object Loading: RewardVideoState()

        object Play: RewardVideoState()
    }

    sealed class AdState {
        object Default: AdState()

        object Prepared: AdState()

        object Error: AdState()
    }

    companion object {
        const val SYSTEMID = "android_2"
    }
}
