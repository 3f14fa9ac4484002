/*
 * Shows a resurrection-success image and closes itself about one second after opening. A one-shot
 * CountDownTimer calls finish() and sets the cancelled flag. The lifecycle callbacks use that
 * flag: stopping cancels the countdown, restarting runs a full new second unless the flag is
 * already set, and onResume closes the screen whenever the flag is set.
 */
package com.pelnonix.song.ui.popup

import android.os.CountDownTimer
import com.pelnonix.song.R
import com.pelnonix.song.core.model.BaseProperties
import com.pelnonix.song.databinding.ActivityPopupResultResurrectionBinding
import com.pelnonix.song.ui.base.BaseFeatureActivity

/**
 * 展示复活成功的
 */
class ResurrectionResultPopupActivity : BaseFeatureActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityPopupResultResurrectionBinding.bind(viewParent) }
    private var timer: CountDownTimer? = null
    /**
     * Set in onFinish before finish() is called, so the timer closes the activity at most once and
     * onRestart does not start it again.
     */
    private var cancelled = false

    override fun getBaseProperties(): BaseProperties {
        return BaseProperties(R.layout.activity_popup_result_resurrection, false)
    }

    override fun initView() {
        super.initView()
        binding.popupLogo.setImageResource(R.mipmap.ic_resurrection_successful)
        // The interval equals the total, so onTick has nothing to do and onFinish fires after
        // roughly 1000 ms.
        timer = object : CountDownTimer(1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                if (!cancelled) {
                    cancelled = true
                    finish()
                }
            }
        }.apply { start() }
    }

    override fun onResume() {
        super.onResume()
        if (cancelled) finish()
    }

    override fun onStop() {
        super.onStop()
        // onStop cancels the timer; onRestart starts it again if it had not finished.
        timer?.cancel()
    }

    override fun onRestart() {
        super.onRestart()
        if (!cancelled) {
            timer?.start()
        }
    }

    companion object {
        const val Item = "item"
    }
}
