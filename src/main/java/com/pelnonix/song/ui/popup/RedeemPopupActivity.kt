/*
 * Shows a redeem popup whose close button stays locked for a short countdown, with a banner ad
 * below and a redeem button that runs the base class's reward ad flow. When the ad succeeds, a
 * redeem request runs off the main thread, and its outcome opens ResultPopupActivity as either a
 * reward or a failure before this popup closes. The cancelled flag is shared by the timer, the
 * redeem tap and onRestart. Once it is set, the countdown is never restarted.
 */
package com.pelnonix.song.ui.popup

import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.pelnonix.song.R
import com.pelnonix.song.core.extension.clipOutlineCornerRadius
import com.pelnonix.song.core.extension.getBannerWidthWithDp
import com.pelnonix.song.core.extension.setOnSingleClickListener
import com.pelnonix.song.core.extension.show
import com.pelnonix.song.core.extension.toCodeTrue
import com.pelnonix.song.core.extension.toDp
import com.pelnonix.song.core.model.BaseProperties
import com.pelnonix.song.core.model.enums.ResultPopupType
import com.pelnonix.song.ui.base.FeatureRewardAdActivity
import com.pelnonix.song.util.ttad.TTAdBannerSDKHelper
import com.pelnonix.song.viewmodel.WalletViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RedeemPopupActivity : FeatureRewardAdActivity() {

    private var timer: CountDownTimer? = null
    private var adBannerSDKHelper: TTAdBannerSDKHelper? = null
    private var cancelled = false

    private val walletViewModel by viewModels<WalletViewModel>()

    override fun getBaseProperties(): BaseProperties = BaseProperties(
        R.layout.activity_popup_redeem,
        false
    )

    override fun initView() {
        super.initView()

        // Create the view model up front
        walletViewModel

        initAd()

        // Runs for 2000 ms with 1000 ms ticks, and each tick shows the remaining whole seconds in
        // the close text.
        timer = object : CountDownTimer(2000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 1999 ms left is shown as 1.
                val countToPass = millisUntilFinished / 1000
                findViewById<TextView>(R.id.popup_close_text).text =
                    getString(R.string.popup_close, countToPass)
            }

            override fun onFinish() {
                // Does nothing if the redeem tap already unlocked closing. Setting the flag here
                // also keeps onRestart from starting the countdown again.
                if (!cancelled) {
                    cancelled = true
                    findViewById<TextView>(R.id.popup_close_text).text = getString(R.string.close)
                    findViewById<TextView>(R.id.popup_close_text).isEnabled = true
                }
            }
        }
        startTimer()
        findViewById<TextView>(R.id.popup_close_text).setOnSingleClickListener {
            finish()
        }
        findViewById<TextView>(R.id.redeem_btn).setOnSingleClickListener {
            // Tapping redeem stops the countdown and unlocks closing at once, then asks the base
            // class to show the reward ad through doClickForAction.
            cancelled = true
            timer?.cancel()
            findViewById<TextView>(R.id.popup_close_text).text = getString(R.string.close)
            findViewById<TextView>(R.id.popup_close_text).isEnabled = true
            doClickForAction(ExtraBody(SceneType.REWARD))
        }
    }

    // In review mode the ad is skipped and the redeem request is sent directly. Only a successful
    // ad leads to a redeem request. A failed ad closes the popup without redeeming.
    override fun postAdSuccess() {
        postRedeem()
    }

    override fun postAdFail() {
        finish()
    }

    private fun postRedeem() {
        // The exchange call runs on the IO dispatcher while the Intent and activity calls stay on
        // the main thread. lifecycleScope drops the work if the activity is destroyed before the
        // response arrives.
        lifecycleScope.launch(Dispatchers.Main) {
            val response = withContext(Dispatchers.IO) {
                walletViewModel.postExchange("0")
            }
            Intent(this@RedeemPopupActivity, ResultPopupActivity::class.java).apply {
                // Success needs both a code that passes toCodeTrue and non-null data. A null
                // response, a failing code or missing data each lead to the VideoFail type.
                if (response?.code?.toCodeTrue() == true) {
                    val data = response.data
                    if (data != null) {
                        putExtra("type", ResultPopupType.RewardSuccessful.id)
                        // Falls back to the failure type if the extra could not be set
                        putExtra("reward", data.amount)
                            ?: putExtra("type", ResultPopupType.VideoFail.id)
                    } else {
                        putExtra("type", ResultPopupType.VideoFail.id)
                    }
                } else {
                    putExtra("type", ResultPopupType.VideoFail.id)
                }
                // The result popup is started before syncMine is flagged and this popup finishes,
                // so the result screen opens whichever branch was taken.
                startActivity(this@apply)
                shareViewModel.syncMine.postValue(true)
                finish()
            }
        }
    }

    private fun startTimer() {
        findViewById<TextView>(R.id.popup_close_text).show()
        // Closing stays disabled until onFinish or the redeem tap enables it again.
        findViewById<TextView>(R.id.popup_close_text).isEnabled = false
        // start() counts from the full 2000 ms each time, so a restart after onStop begins the
        // countdown over.
        timer?.start()
    }

    private fun initAd() {
        // Any exception while building the banner helper is only logged. The popup then works
        // without an ad, and adBannerSDKHelper stays null.
        try {
            adBannerSDKHelper =
                TTAdBannerSDKHelper(
                    weakContext as Activity,
                    sp.isReview,
                    getBannerWidthWithDp(76)
                ).apply {
                    // Each loaded banner replaces whatever the container held. The corner clip is
                    // posted so it runs after the view has been added.
                    onAdSuccess = { bannerView: View, _: Float, _: Float ->
                        findViewById<FrameLayout>(R.id.ads_container).removeAllViews()
                        findViewById<FrameLayout>(R.id.ads_container).addView(bannerView)
                        bannerView.post {
                            bannerView.clipOutlineCornerRadius(10.toDp())
                        }
                    }

                    // On error, and likewise on close below, the container is emptied so no stale
                    // banner is left showing.
                    onAdError = {
                        findViewById<FrameLayout>(R.id.ads_container).removeAllViews()
                    }

                    onAdClose = {
                        findViewById<FrameLayout>(R.id.ads_container).removeAllViews()
                    }
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        // Cancelling here stops the countdown while the activity is hidden. The label switches to
        // the close text but the enabled state is left as it was, so onRestart must restart the
        // count if closing is still locked.
        timer?.cancel()
        findViewById<TextView>(R.id.popup_close_text).text = getString(R.string.close)
    }

    override fun onRestart() {
        super.onRestart()
        // Resumes the countdown if it was stopped before closing was unlocked.
        if (!cancelled) {
            startTimer()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The safe call skips cleanup when initAd failed to build the helper.
        adBannerSDKHelper?.onDestroyAd()
    }

    override fun handleBack(): Boolean = true
}
