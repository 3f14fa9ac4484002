/*
 * Shows a popup for claiming a task reward, in which tapping the open button hands an ExtraBody
 * for the TASK scene and this task's uuid to the inherited doClickForAction. The base class then
 * calls back postAdSuccess or postAdFail. On success the uuid is sent through
 * taskViewModel.postTaskOver. The dataState observer set up in initView turns the reply into a
 * ResultPopupActivity launch and closes this popup. On failure a result screen is opened straight
 * away, with no request made.
 */
package com.pelnonix.song.ui.popup

import android.content.Intent
import androidx.activity.viewModels
import com.pelnonix.song.R
import com.pelnonix.song.core.base.ErrorState
import com.pelnonix.song.core.base.LoadingState
import com.pelnonix.song.core.extension.makeShortToast
import com.pelnonix.song.core.extension.setOnSingleClickListener
import com.pelnonix.song.core.extension.toAnimForBtn
import com.pelnonix.song.core.extension.toAnimForHideLong
import com.pelnonix.song.core.model.BaseProperties
import com.pelnonix.song.core.model.enums.ResultPopupType
import com.pelnonix.song.core.model.enums.RewardType
import com.pelnonix.song.databinding.ActivityPopupTaskRedBinding
import com.pelnonix.song.ui.base.FeatureRewardAdActivity
import com.pelnonix.song.util.media.SoundPlayer
import com.pelnonix.song.viewmodel.TaskViewModel

/**
 * 领取红包弹窗
 */
class TaskRedPopupActivity : FeatureRewardAdActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityPopupTaskRedBinding.bind(viewParent) }
    private val soundPlayer by lazy { SoundPlayer() }
    private val taskViewModel by viewModels<TaskViewModel>()
    /**
     * A missing extra becomes an empty string, which is still passed unchanged to ExtraBody and to
     * postTaskOver.
     */
    private val uuid by lazy { intent.getStringExtra(UUID) ?: "" }
    /**
     * Only the exact value "score" selects VideoFailGold in postFailReward; any other value
     * selects VideoFail.
     */
    private val type by lazy { intent.getStringExtra(TYPE) ?: "score" }

    override fun getBaseProperties(): BaseProperties {
        return BaseProperties(R.layout.activity_popup_task_red, false)
    }

    //激励视频广告回调
    override fun postAdSuccess() {
        super.postAdSuccess()
        // The reward request is made only after the ad succeeds, and its reply arrives later
        // through the dataState observer.
        postRedPacket(uuid)
    }

    override fun postAdFail() {
        super.postAdFail()
        // No request is sent here; the failure result screen opens at once.
        postFailReward()
    }

    override fun initView() {
        super.initView()
        taskViewModel.dataState.observe(this) {
            when (it) {
                is TaskViewModel.TaskState.VideoRewardState -> {
                    //通知同步任务
                    shareViewModel.syncTask.postValue(true)
                    val resultIntent = Intent(this, ResultPopupActivity::class.java).apply {
                        stopProgressBar()
                        // When info is present, a Money reward gives RewardSuccessful and any
                        // other reward type gives RewardSuccessfulGold, with the amount as
                        // "reward". When info is null, the result is VideoFailGold with no reward,
                        // whatever the type extra says.
                        it.data.data?.info?.let { info ->
                            binding.viewPopup.toAnimForHideLong()
                            //用户信息通知更新
                            shareViewModel.syncUserGold.postValue(true)
                            soundPlayer.start(this@TaskRedPopupActivity, SoundPlayer.AudioType.GUESS_RIGHT)
                            if (info.type == RewardType.Money) {
                                putExtra("type", ResultPopupType.RewardSuccessful.id)
                            } else {
                                putExtra("type", ResultPopupType.RewardSuccessfulGold.id)
                            }
                            putExtra("reward", info.amount)
                        } ?: let {
                            putExtra("type", ResultPopupType.VideoFailGold.id)
                        }
                    }
                    startActivity(resultIntent)
                    // Finishing after the launch leaves only the result popup on screen.
                    finish()
                }
                is LoadingState -> {
                    startProgressBar()
                }
                is ErrorState -> {
                    // The popup stays open after an error, so the user can tap the open button
                    // again.
                    stopProgressBar()
                    makeShortToast("数据不给力！请稍后再试")
                }
                else -> {}
            }
        }

        binding.popupClose.setOnSingleClickListener {
            finish()
        }
        binding.openBtn.toAnimForBtn()
        binding.openBtn.setOnSingleClickListener {
            val extra = ExtraBody(SceneType.TASK, uuid)
            doClickForAction(extra)
        }
    }

    private fun postFailReward() {
        val resultIntent = Intent(this, ResultPopupActivity::class.java)
        if (type == "score") {
            resultIntent.putExtra("type", ResultPopupType.VideoFailGold.id)
        } else {
            resultIntent.putExtra("type", ResultPopupType.VideoFail.id)
        }
        startActivity(resultIntent)
        finish()
    }

    private fun postRedPacket(id: String) {
        taskViewModel.postTaskOver(id)
    }

    override fun onStop() {
        super.onStop()
        // Release runs on every stop, not only when the popup finishes.
        soundPlayer.release()
    }

    companion object {
        const val UUID = "uuid"
        const val TYPE = "type"
    }

}
