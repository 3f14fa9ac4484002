/*
 * Shows a popup with a message passed in the MSG extra, a banner ad, and a close text that stays
 * disabled until a one-second countdown ends and then finishes the screen when tapped. The
 * countdown state is held in timer and cancelled. initView builds the timer and starts it, onStop
 * cancels it, and onRestart starts it again unless onFinish has already run. initAd creates the ad
 * helper, and onDestroy releases it.
 */
package com.pelnonix.song.ui.exchange

import android.app.Activity
import android.os.CountDownTimer
import com.pelnonix.song.R
import com.pelnonix.song.core.extension.getBannerWidthWithDp
import com.pelnonix.song.core.extension.setOnSingleClickListener
import com.pelnonix.song.core.extension.show
import com.pelnonix.song.core.model.BaseProperties
import com.pelnonix.song.databinding.ActivityPopupExchangeFailBinding
import com.pelnonix.song.ui.base.BaseFeatureActivity
import com.pelnonix.song.util.ttad.TTAdBannerSDKHelper
import com.pelnonix.song.util.ttad.loadBannerView

class ExchangeFailPopupActivity : BaseFeatureActivity() {

    private val binding: ActivityPopupExchangeFailBinding by lazy(mode = LazyThreadSafetyMode.NONE) {
        ActivityPopupExchangeFailBinding.bind(viewParent)
    }

    private var adBannerSDKHelper: TTAdBannerSDKHelper? = null

    /**
     * This is null when the launching intent has no MSG extra, and the message text is then empty.
     */
    private val msg by lazy { intent.getStringExtra(MSG) }

    override fun getBaseProperties(): BaseProperties =
        BaseProperties(R.layout.activity_popup_exchange_fail, false)

    override fun initView() {
        super.initView()
        initAd()
        binding.run {
            tvMsg.text = msg

            // With a 1000 ms total and a 1000 ms interval, a tick with, say, 999 ms left shows 999
            // / 1000 = 0 seconds, because the division is on integers.
            timer = object : CountDownTimer(1000, 1000) {

                override fun onTick(millisUntilFinished: Long) {
                    val seconds = millisUntilFinished / 1000
                    binding.popupCloseText.text =
                        getString(R.string.popup_close, seconds)
                }

                override fun onFinish() {
                    // Setting cancelled makes the finish step run once and stops onRestart from
                    // starting the countdown again.
                    if (!cancelled) {
                        cancelled = true
                        binding.popupCloseText.text = getString(R.string.close)
                        binding.popupCloseText.isEnabled = true
                    }
                }
            }

            startTimer()

            popupCloseText.setOnSingleClickListener { finish() }
        }
    }

    /**
     * The close text is disabled before the timer starts, so it can't be tapped during the
     * countdown.
     */
    private fun startTimer() {
        binding.popupCloseText.show()
        binding.popupCloseText.isEnabled = false
        timer?.start()
    }

    override fun handleBack(): Boolean {
        return true
    }

    /**
     * Stopping cancels the countdown until the screen restarts, when it runs again; the text is
     * set to the close label here, but isEnabled is left as it was.
     */
    override fun onStop() {
        super.onStop()
        timer?.cancel()
        binding.popupCloseText.text = getString(R.string.close)
    }

    override fun onRestart() {
        super.onRestart()
        // If onStop cut a countdown short, it runs again in full, for one second.
        if (!cancelled) {
            startTimer()
        }
    }

    private var timer: CountDownTimer? = null

    private var cancelled = false

    private fun initAd() {
        try {
            // If building the helper throws, the exception is caught and printed,
            // adBannerSDKHelper stays null, and no banner appears.
            adBannerSDKHelper = TTAdBannerSDKHelper(
                    weakContext as Activity,
                    sp.isReview,
                    getBannerWidthWithDp(76)
            ).apply {
                // The container is filled only on success and is emptied when the ad reports an
                // error or is closed.
                onAdSuccess = { ad, width, height ->
                    binding.adsContainer.loadBannerView(ad)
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

    override fun onDestroy() {
        super.onDestroy()
        // The ?. call skips cleanup when initAd left the helper null.
        adBannerSDKHelper?.onDestroyAd()
    }

    companion object {
        /**
         * This is the intent extra key that msg reads.
         */
        const val MSG = "msg"
    }
}
