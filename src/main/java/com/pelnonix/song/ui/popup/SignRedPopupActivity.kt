/*
 * Sign-in reward popup. The open button starts the reward-ad flow through doClickForAction with
 * the SIGN scene. If the ad succeeds, postSign is sent to TaskViewModel; if it fails, a toast is
 * shown and the popup closes. The view model's dataState drives the rest: LoadingState shows the
 * progress bar, and ErrorState or a non-success code shows a toast and closes. A successful
 * SignState hides the close button and plays a sound. In the sound player's callback it asks for
 * task and gold sync, then either opens ResultPopupActivity with the reward amount or shows a
 * success toast.
 */
package com.pelnonix.song.ui.popup

import android.content.Intent
import androidx.activity.viewModels
import com.pelnonix.song.R
import com.pelnonix.song.core.base.ErrorState
import com.pelnonix.song.core.base.LoadingState
import com.pelnonix.song.core.extension.hide
import com.pelnonix.song.core.extension.makeShortToast
import com.pelnonix.song.core.extension.setOnSingleClickListener
import com.pelnonix.song.core.extension.toAnimForBtn
import com.pelnonix.song.core.extension.toAnimForHideLong
import com.pelnonix.song.core.extension.toCodeTrue
import com.pelnonix.song.core.model.BaseProperties
import com.pelnonix.song.core.model.enums.ResultPopupType
import com.pelnonix.song.databinding.ActivityPopupSignRedBinding
import com.pelnonix.song.ui.base.FeatureRewardAdActivity
import com.pelnonix.song.util.media.SoundPlayer
import com.pelnonix.song.viewmodel.TaskViewModel

/**
 * 签到领红色的 dialog
 */
class SignRedPopupActivity : FeatureRewardAdActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityPopupSignRedBinding.bind(viewParent) }
    /**
     * Created on first use. onStop calls release on it each time the activity stops.
     */
    private val soundPlayer by lazy { SoundPlayer() }
    private val taskViewModel by viewModels<TaskViewModel>()

    override fun getBaseProperties(): BaseProperties {
        return BaseProperties(R.layout.activity_popup_sign_red, false)
    }

    /**
     * This is the only place the sign request is sent, so signing always follows a successful ad.
     */
    override fun postAdSuccess() {
        super.postAdSuccess()
        postSign()
    }

    override fun postAdFail() {
        super.postAdFail()
        makeShortToast(R.string.sign_error)
        finish()
    }

    override fun initView() {
        super.initView()
        val appName = getString(R.string.app_name)
        binding.popupRedNote.text = getString(R.string.global_sign_red_format, appName)
        // This observes with the activity as lifecycle owner, so states arrive only while it is
        // active. Only SignState, LoadingState and ErrorState are handled.
        taskViewModel.dataState.observe(this) { dataState ->
            if (dataState is TaskViewModel.TaskState.SignState) {
                stopProgressBar()
                val result = dataState.result
                if (result.code.toCodeTrue()) {
                    // The close button is hidden once signing succeeds. From then on, the sound
                    // callback or the error paths decide when the popup finishes.
                    binding.popupClose.hide()
                    soundPlayer.start(this, SoundPlayer.AudioType.GUESS_RIGHT) {
                        shareViewModel.run {
                            syncTask.postValue(true)
                            syncUserGold.postValue(true)
                            // A null data or info still counts as a successful sign. In that case
                            // only the plain success toast is shown, not the reward popup.
                            val info = result.data?.info
                            if (info != null) {
                                val intent = Intent(this@SignRedPopupActivity, ResultPopupActivity::class.java)
                                intent.putExtra("type", ResultPopupType.RewardSuccessfulGold.id)
                                intent.putExtra("reward", info.amount)
                                startActivity(intent)
                                finish()
                            } else {
                                makeShortToast(R.string.sign_success)
                                finish()
                            }
                        }
                    }
                    // This runs right after the sound starts, not inside its callback, so the
                    // popup animates away while the sound plays.
                    binding.viewPopup.toAnimForHideLong()
                } else {
                    makeShortToast(R.string.sign_fail)
                    finish()
                }
            } else if (dataState is LoadingState) {
                startProgressBar()
            } else if (dataState is ErrorState) {
                stopProgressBar()
                makeShortToast(R.string.sign_fail)
                finish()
            }
        }
        binding.popupClose.setOnSingleClickListener { finish() }
        binding.openBtn.toAnimForBtn()
        binding.openBtn.setOnSingleClickListener {
            // The outcome comes back through postAdSuccess or postAdFail, not here.
            doClickForAction(ExtraBody(SceneType.SIGN))
        }
    }

    private fun postSign() {
        taskViewModel.postSign()
    }

    override fun onStop() {
        super.onStop()
        soundPlayer.release()
    }
}
