/*
 * Shows a three-choice reward popup with a banner ad and a close label that stays disabled during
 * a one-second countdown. Tapping a choice stores its index, ends the countdown, enables the close
 * label and calls the base class's action for the REWARD scene. When postAdSuccess runs, the
 * stored index goes to homeViewModel.pickWallReward. The observed PickWallRewardState is turned
 * into a ResultPopupActivity launch, and this popup then finishes. When postAdFail runs, a
 * VideoFail result popup opens instead. The `cancelled` flag is shared by the timer, the choice
 * handler and onRestart, so a completed countdown is never restarted.
 */
package com.pelnonix.song.ui.popup

import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import androidx.activity.viewModels
import com.pelnonix.song.R
import com.pelnonix.song.core.extension.getBannerWidthWithDp
import com.pelnonix.song.core.extension.setOnSingleClickListener
import com.pelnonix.song.core.extension.show
import com.pelnonix.song.core.extension.toAnimForBtn
import com.pelnonix.song.core.model.BaseProperties
import com.pelnonix.song.core.model.enums.ResultPopupType
import com.pelnonix.song.core.model.enums.RewardType
import com.pelnonix.song.databinding.ActivityPopupRedWallBinding
import com.pelnonix.song.ui.base.FeatureRewardAdActivity
import com.pelnonix.song.util.media.SoundPlayer
import com.pelnonix.song.util.ttad.TTAdBannerSDKHelper
import com.pelnonix.song.util.ttad.loadBannerView
import com.pelnonix.song.viewmodel.HomeViewModel
import kotlin.LazyThreadSafetyMode

class RedWallRewardPopupActivity : FeatureRewardAdActivity() {

    /**
     * Created on first use; onStop releases it, so every sound must be started after this point.
     */
    private val soundPlayer by lazy { SoundPlayer() }
    private val binding: ActivityPopupRedWallBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPopupRedWallBinding.bind(viewParent)
    }
    private val homeViewModel: HomeViewModel by viewModels()

    private var timer: CountDownTimer? = null
    /**
     * Set to true once the countdown has completed or a choice was tapped. It stops onFinish from
     * rewriting the label and stops onRestart from running the countdown again.
     */
    private var cancelled = false
    private var adBannerSDKHelper: TTAdBannerSDKHelper? = null
    /**
     * Stays "0" until a choice is tapped; mid is "1", left "2", right "3". It is read later by
     * postAdSuccess, so it must be set before the ad action starts.
     */
    private var selectIndex: String = "0"

    override fun getBaseProperties(): BaseProperties =
        BaseProperties(R.layout.activity_popup_red_wall, false)

    override fun postAdSuccess() {
        super.postAdSuccess()
        // For example, tapping the left choice sends "2" to pickWallReward.
        postComboReward(selectIndex)
    }

    override fun postAdFail() {
        super.postAdFail()
        postComboRewardFail()
    }

    override fun observeDataState() {
        super.observeDataState()
        homeViewModel.dataState.observe(this) { it ->
            when(it) {
                is HomeViewModel.HomeState.PickWallRewardState -> {
                    val intent = Intent(this, ResultPopupActivity::class.java)
                    // If result.data or info is null, the run block is skipped and only VideoFail
                    // is set. Otherwise a Money reward maps to RewardSuccessful, any other type
                    // maps to RewardSuccessfulGold, and the amount is added. The elvis branch
                    // never runs after run, because putExtra returns the Intent.
                    it.result.data?.info?.run {
                        soundPlayer.start(this@RedWallRewardPopupActivity, SoundPlayer.AudioType.GUESS_RIGHT)
                        if (type == RewardType.Money) {
                            intent.putExtra(ResultPopupActivity.TYPE, ResultPopupType.RewardSuccessful.id)
                        }else {
                            intent.putExtra(ResultPopupActivity.TYPE, ResultPopupType.RewardSuccessfulGold.id)
                        }
                        intent.putExtra(ResultPopupActivity.REWARD, amount)
                    } ?: intent.putExtra(ResultPopupActivity.TYPE, ResultPopupType.VideoFail.id)

                    shareViewModel.syncCurrentHitsGet.postValue(true)
                    startActivity(intent)
                    finish()
                }
                else -> {

                }
            }
        }
    }

    override fun initView() {
        super.initView()
        initAd()
        // Runs for one second with one-second ticks. onTick truncates, so 999 ms left shows 0 and
        // 1000 ms shows 1.
        timer = object : CountDownTimer(1 * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                val count = millisUntilFinished / 1000
                binding.popupCloseText.text = getString(R.string.popup_close, count)
            }

            override fun onFinish() {
                // A choice tap may already have set the label and flag; this check keeps onFinish
                // from doing the same work twice.
                if (!cancelled) {
                    cancelled = true
                    binding.popupCloseText.run {
                        text = getString(R.string.give_up)
                        isEnabled = true
                    }
                }
            }
        }
        startTimer()

        binding.run {
            popupRewardMid.toAnimForBtn()
            popupRewardLeft.toAnimForBtn()
            popupRewardRight.toAnimForBtn()
            // The close label only responds once it is enabled, either after the countdown or
            // after a choice is tapped.
            popupCloseText.setOnSingleClickListener { finish() }
            popupRewardMid.setOnSingleClickListener {
               selectComboReward("1")
            }
            popupRewardLeft.setOnSingleClickListener {
                selectComboReward("2")
            }
            popupRewardRight.setOnSingleClickListener {
                selectComboReward("3")
            }
        }
    }

    private fun selectComboReward(index: String = "0") {
        binding.run {
            this@RedWallRewardPopupActivity.selectIndex = index
            // Must be set together with the timer cancel. Otherwise onRestart would start the
            // countdown again and disable the close label after a choice was made.
            cancelled = true
            timer?.cancel()
            popupCloseText.run {
                text = getString(R.string.give_up)
                isEnabled = true
            }
        }

        // selectIndex is stored above so it is ready before this action runs.
        doClickForAction(ExtraBody(SceneType.REWARD))
    }

    private fun postComboRewardFail() {
        val intent = Intent(this, ResultPopupActivity::class.java)
        intent.putExtra(ResultPopupActivity.TYPE, ResultPopupType.VideoFail.id)
        startActivity(intent)
        finish()
    }

    private fun postComboReward(index: String = "0") {
        // The result comes back asynchronously as PickWallRewardState through the observer in
        // observeDataState.
        homeViewModel.pickWallReward(index)
    }

    private fun startTimer() {
        binding.run {
            popupCloseText.show()
            // Disabled so the popup cannot be closed while the countdown runs; onFinish or a
            // choice tap re-enables it.
            popupCloseText.isEnabled = false
        }
        timer?.start()
    }
    /**
     * 初始化横幅广告
     */
    private fun initAd() {
        // If the helper fails to build, for example when weakContext is not an Activity and the
        // cast throws, the error is printed and the popup runs without a banner.
        try {
            adBannerSDKHelper = TTAdBannerSDKHelper(
                weakContext as Activity,
                sp.isReview,
                getBannerWidthWithDp(76)
            )
            adBannerSDKHelper?.run {
                // A loaded banner view is put into adsContainer. An error or a close clears the
                // container, so no stale view stays.
                onAdSuccess = { view, width, height ->
                    binding.adsContainer.loadBannerView(view)
                }
                onAdError = {
                    binding.adsContainer.removeAllViews()
                }
                onAdClose = {
                    binding.adsContainer.removeAllViews()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        soundPlayer.release()
        timer?.cancel()
        // The timer is cancelled without setting cancelled, so the label is switched here. The
        // enabled state is left as it was; onRestart starts the countdown again if it had not
        // finished.
        binding.popupCloseText.text = getString(R.string.give_up)
    }

    override fun onRestart() {
        super.onRestart()
        if (!cancelled) {
            startTimer()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The banner helper outlives onStop and is only released here.
        adBannerSDKHelper?.onDestroyAd()
    }

    override fun handleBack(): Boolean = true
}
