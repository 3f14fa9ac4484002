/*
 * Shows a note and two formatted lines whose numbers are drawn in red, loads a banner ad into a
 * container, and keeps the close text disabled until a two-second countdown ends. initView reads
 * the intent extras, fills the texts, starts the ad and builds the timer, then startTimer disables
 * the close text and starts counting. onFinish enables the close text and sets cancelled, after
 * which the countdown is never started again. onStop cancels the timer, onRestart restarts it only
 * while cancelled is false, and onDestroy releases the banner.
 */
package com.pelnonix.song.ui.popup

import android.app.Activity
import android.os.CountDownTimer
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.pelnonix.song.R
import com.pelnonix.song.core.extension.clipOutlineCornerRadius
import com.pelnonix.song.core.extension.getBannerWidthWithDp
import com.pelnonix.song.core.extension.getForegroundColorSpan
import com.pelnonix.song.core.extension.setOnSingleClickListener
import com.pelnonix.song.core.extension.show
import com.pelnonix.song.core.extension.toDp
import com.pelnonix.song.core.model.BaseProperties
import com.pelnonix.song.ui.base.BaseFeatureActivity
import com.pelnonix.song.util.ttad.TTAdBannerSDKHelper

class WithdrawFailPopupActivity : BaseFeatureActivity() {

    companion object {

        const val NOTE = "note"
        const val COMBO_DAY = "combo_day"
        const val COMBO_TOTAL_PASS = "combo_total_day"
        const val COMBO_PASS = "combo_pass"
    }

    /**
     * Shared by startTimer, onStop and onRestart, and built once in initView.
     */
    private var timer: CountDownTimer? = null
    /**
     * Set true only in onFinish, so it marks a completed countdown and keeps onRestart from
     * starting the timer again.
     */
    private var cancelled = false
    override fun getBaseProperties() = BaseProperties(R.layout.activity_popup_withdraw_fail, false)
    private var adBannerSDKHelper: TTAdBannerSDKHelper? = null
    override fun initView() {
        super.initView()
        val note = intent.getStringExtra(NOTE)
        // Both combo extras are required, because the !! throws if either is absent, while a
        // missing note just leaves tv_note empty.
        val comboDay = intent.getStringExtra(COMBO_DAY)!!
        val comboPass = intent.getStringExtra(COMBO_PASS)!!
        findViewById<TextView>(R.id.tv_note).text = note

        // 设置字符串格式并高亮数值
        val spanned1 = getString(R.string.withdraw_consecutive_days_format, comboDay)
        val spanned2 = getString(R.string.withdraw_the_number_of_combos_today_format, comboPass)
        findViewById<TextView>(R.id.tv_format_1).text =
            getForegroundColorSpan(spanned1, comboDay, R.color.colorRed2)
        findViewById<TextView>(R.id.tv_format_2).text =
            getForegroundColorSpan(spanned2, comboPass, R.color.colorRed2)
        initAd()
        timer = object : CountDownTimer(2000L, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 1999 ms remaining shows 1 and the label counts in
                // whole seconds.
                val second = millisUntilFinished / 1000
                findViewById<TextView>(R.id.popup_close_text).text =
                    getString(R.string.popup_close, second)
            }

            override fun onFinish() {
                if (!cancelled) {
                    cancelled = true
                    findViewById<TextView>(R.id.popup_close_text).text = getString(R.string.close)
                    // This is the only place the close text is enabled, so clicks on it are
                    // ignored until the countdown has finished.
                    findViewById<TextView>(R.id.popup_close_text).isEnabled = true
                }
            }
        }
        startTimer()

        // This text is the only way out of the popup, and it works only after the countdown has
        // enabled it.
        findViewById<TextView>(R.id.popup_close_text).setOnSingleClickListener {
            finish()
        }
    }

    /**
     * 开始倒计时
     */
    private fun startTimer() {
        // 倒计时结束后才可点击关闭
        findViewById<TextView>(R.id.popup_close_text).show()
        findViewById<TextView>(R.id.popup_close_text).isEnabled = false

        // CountDownTimer.start begins again from the full 2000 ms, so a restart from onRestart
        // waits two more seconds.
        timer?.start()
    }

    private fun initAd() {
        // Any exception while building the helper, including a failed cast to Activity, is printed
        // and the popup carries on without an ad.
        try {
            adBannerSDKHelper = TTAdBannerSDKHelper(
                weakContext as Activity,
                sp.isReview,
                getBannerWidthWithDp(this, 76)
            ).apply {
                // The container is cleared first, so a repeated success leaves a single banner
                // view in it.
                onAdSuccess = { view, _, _ ->
                    findViewById<FrameLayout>(R.id.ads_container).removeAllViews()
                    findViewById<FrameLayout>(R.id.ads_container).addView(view)
                    view.post {
                        // The corner clipping is posted so that it runs after the view has been
                        // added to the container.
                        view.clipOutlineCornerRadius(10.toDp())
                    }
                }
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

    override fun handleBack(): Boolean {
        return true
    }

    override fun onStop() {
        super.onStop()
        // The timer is cancelled when the activity leaves the screen; onRestart starts the
        // countdown again if it had not finished.
        timer?.cancel()
        // This does not enable the view, so if the countdown had not finished, it stays disabled
        // until the countdown restarted in onRestart ends.
        findViewById<TextView>(R.id.popup_close_text).text = getString(R.string.close)
    }

    override fun onRestart() {
        super.onRestart()
        if (!cancelled) {
            startTimer()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The helper is null here if its construction threw.
        adBannerSDKHelper?.onDestroyAd()
    }
}
