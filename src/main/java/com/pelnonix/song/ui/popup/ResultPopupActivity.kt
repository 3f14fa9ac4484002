/*
 * Shows the outcome of a reward action, built from two intent extras: TYPE, an int id, and REWARD,
 * a string. The popup closes itself after a one-second countdown. For the four success types,
 * REWARD is formatted into the type's display text; every other type shows the display text
 * unchanged. `cancelled` marks the countdown as finished and links the lifecycle methods. onStop
 * cancels the timer, onRestart runs it again if it was not finished, and onResume closes the popup
 * if it was.
 */
package com.pelnonix.song.ui.popup

import android.os.CountDownTimer
import com.pelnonix.song.R
import com.pelnonix.song.core.model.BaseProperties
import com.pelnonix.song.core.model.enums.ResultPopupType
import com.pelnonix.song.databinding.ActivityPopupResultBinding
import com.pelnonix.song.ui.base.BaseFeatureActivity
import kotlin.LazyThreadSafetyMode

class ResultPopupActivity : BaseFeatureActivity() {

    private val binding: ActivityPopupResultBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPopupResultBinding.bind(viewParent)
    }

    private var timer: CountDownTimer? = null
    private var cancelled = false

    override fun getBaseProperties(): BaseProperties =
        BaseProperties(R.layout.activity_popup_result, false)

    override fun initView() {
        super.initView()
        // A missing TYPE falls back to 0 before it is looked up with fromId.
        val type = intent.getIntExtra(TYPE, 0)
        // May be null. Java formatting prints a null argument as "null" for a %s specifier.
        val reward = intent.getStringExtra(REWARD)

       binding.run {
           when (ResultPopupType.fromId(type)) {
               ResultPopupType.VideoSuccessful,
               ResultPopupType.VideoSuccessfulGold,
               ResultPopupType.RewardSuccessful,
                   ResultPopupType.RewardSuccessfulGold -> {
                       tvName.text = ResultPopupType.fromId(type).name
                       tvNote.text = String.format(ResultPopupType.fromId(type).display, reward)
                       popupLogo.setImageResource(ResultPopupType.fromId(type).icon)
               } else -> {
                   tvName.text = ResultPopupType.fromId(type).name
                   tvNote.text =  ResultPopupType.fromId(type).display
                   popupLogo.setImageResource(ResultPopupType.fromId(type).icon)
               }

           }
       }

        // Ticks do nothing; only completion matters, and it closes the popup after about one
        // second.
        timer = object : CountDownTimer(1 * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                // Setting the flag before finish lets onResume also close the popup if finish has
                // not yet taken effect.
                if (!cancelled) {
                    cancelled = true
                    finish()
                }
            }
        }.apply { start() }
    }

    override fun onResume() {
        super.onResume()
        // onStop cancels the timer, so if the countdown had already completed before the user came
        // back, the popup closes on resume. If it was stopped before completing, onRestart starts
        // the countdown again.
        if (cancelled) finish()
    }

    override fun onStop() {
        super.onStop()
        timer?.cancel()
    }

    override fun onRestart() {
        super.onRestart()
        if (!cancelled) {
            // start() begins a new full second, not the time that was left.
            timer?.start()
        }
    }

    override fun handleBack(): Boolean = true

    companion object {
        /**
         * Extra keys that RedWallRewardPopupActivity fills with the popup type id and the reward
         * amount.
         */
        const val TYPE = "type"
        const val REWARD = "reward"
    }
}
