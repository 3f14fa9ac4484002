/*
 * Shows a reward-task list in one of two tabs, keeps the gold balance label current, and runs a
 * daily sign-in that can be gated behind a rewarded video ad. Every server reply arrives through
 * TaskViewModel.dataState, whose observer in initView rebuilds the list, toggles the red-dot tip
 * for the active tab and opens result popups. Tapping the sign row prepares an ad and sets a click
 * flag; only when both the click flag and the ad-ready flag are true does the fragment act, either
 * posting the sign directly or showing the ad, depending on sp.isReview. A verified reward then
 * posts the sign, and the shared syncTask flag makes loadTasks run again after each sign or video
 * reward. The `type` field selects which tab's data is requested and how replies are rendered, so
 * it must be set before loadTasks runs.
 */
package com.pelnonix.song.ui.main

import android.content.Intent
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelnonix.song.R
import com.pelnonix.song.core.base.ErrorState
import com.pelnonix.song.core.base.LoadingState
import com.pelnonix.song.core.base.LoginState
import com.pelnonix.song.core.extension.adaptStatusBarHeight
import com.pelnonix.song.core.extension.combineAndCompute
import com.pelnonix.song.core.extension.hide
import com.pelnonix.song.core.extension.makeShortToast
import com.pelnonix.song.core.extension.setOnSingleClickListener
import com.pelnonix.song.core.extension.show
import com.pelnonix.song.core.extension.toAnimForHeartbeatBtn
import com.pelnonix.song.core.extension.toCodeTrue
import com.pelnonix.song.core.extension.toDoActionForReView
import com.pelnonix.song.core.extension.toIntString
import com.pelnonix.song.core.extension.viewBinding
import com.pelnonix.song.core.model.enums.PostAdType
import com.pelnonix.song.core.model.enums.ResultPopupType
import com.pelnonix.song.core.model.enums.RewardType
import com.pelnonix.song.data.TaskResult
import com.pelnonix.song.databinding.FragmentTaskBinding
import com.pelnonix.song.ui.MainActivity
import com.pelnonix.song.ui.base.BaseFeatureFragment
import com.pelnonix.song.ui.base.FeatureRewardAdActivity
import com.pelnonix.song.ui.popup.ResultPopupActivity
import com.pelnonix.song.ui.popup.TaskRedPopupActivity
import com.pelnonix.song.ui.task.adapter.TasksAdapter
import com.pelnonix.song.util.media.SoundPlayer
import com.pelnonix.song.util.ttad.TTAdRewardVideoSDKHelper
import com.pelnonix.song.viewmodel.TaskViewModel
import java.util.ArrayList
import java.util.HashMap

class TaskFragment :
    BaseFeatureFragment(R.layout.fragment_task) {

    private val binding by viewBinding(FragmentTaskBinding::bind)
    private val taskViewModel by viewModels<TaskViewModel>()

    private val tasksAdapter: TasksAdapter by lazy {
        TasksAdapter()
    }

    private val soundPlayer: SoundPlayer by lazy {
        SoundPlayer()
    }

    /**
     * Each prepareRewardAd call creates a new helper and replaces any earlier one; the current one
     * is released in onDestroyView.
     */
    private var adRewardVideoSDKHelper: TTAdRewardVideoSDKHelper? = null

    /**
     * Carries the outcome of the ad reward check from the SDK callback to an observer on the main
     * thread; that observer resets it to Default after handling, so the same outcome is not acted
     * on twice.
     */
    private val postAdType = MutableLiveData<PostAdType>(PostAdType.Default)

    //1 猜歌 2 做任务
    private var type = 1

    /**
     * isAdPrepareShow becomes true once the ad has loaded, or at once in review mode; clickAdShow
     * becomes true when the user taps the sign row. Both flags feed the combined observer in
     * initView.
     */
    private val isAdPrepareShow = MutableLiveData(false)
    private val clickAdShow = MutableLiveData(false)

    override fun initView() {
        super.initView()
        binding.layoutStatusBar.adaptStatusBarHeight()

        //数据加载
        loadTasks()

        taskViewModel.dataState.observe(viewLifecycleOwner) {
            when (it) {
                is TaskViewModel.TaskState.TaskDataState -> {
                    val result = it.data
                    // toCodeTrue decides success from the reply code; on failure only the message
                    // is toasted and the current list is left unchanged.
                    if (result.code.toCodeTrue()) {
                        val taskData = result.data
                        if (taskData != null) {
                            val tasks = taskData.tasks?.toMutableList()
                            if (tasks != null) {
                                // The tip turns on if any task is reached but not yet received.
                                // For example, reached=1 with received=0 sets it, while reached=1
                                // with received=1 does not.
                                var hasGuessTip = false
                                for (task: TaskResult in tasks) {
                                    if (task.reached == 1 && task.received == 0) {
                                        hasGuessTip = true
                                    }
                                }
                                // The tip goes to the shared view model under the flag for the tab
                                // now shown, so the other tab's flag keeps its last reported
                                // value.
                                if (type == 1) {
                                    shareViewModel.hasGuessTip.postValue(hasGuessTip)
                                } else {
                                    shareViewModel.hasDailyTip.postValue(hasGuessTip)
                                }

                                if (hasGuessTip) {
                                    if (type == 1) {
                                        binding.viewGuessTip.show()
                                    } else {
                                        binding.viewDailyTip.show()
                                    }
                                } else {
                                    if (type == 1) {
                                        binding.viewGuessTip.hide()
                                    } else {
                                        binding.viewDailyTip.hide()
                                    }
                                }

                                // For the daily tab a made-up sign row is put first, with id and
                                // type "sign". The item-click handler uses that type to route taps
                                // into the ad-gated sign flow. Its received and completed values
                                // both come from isSign, which defaults to 0 when null.
                                if (type != 1) {
                                    tasks.add(
                                        0,
                                        TaskResult(
                                            id = "sign",
                                            type = "sign",
                                            name = "每日签到",
                                            icon = "",
                                            description = "每日必达卡",
                                            received = taskData.isSign ?: 0,
                                            reached = 1, goal = 1, completed = taskData.isSign ?: 0
                                        )
                                    )
                                }

                                tasksAdapter.setData(tasks, type)
                            } else {
                                tasksAdapter.setData(ArrayList<TaskResult>(), type)
                            }
                        }
                    } else {
                        context?.makeShortToast(result.msg)
                    }
                    // The bottom layout is shown only for the guess tab; loadTasks hides it while
                    // a request is pending.
                    if (type != 1) {
                        binding.layoutBottom.hide()
                    } else {
                        binding.layoutBottom.show()
                    }
                    binding.loading.hide()
                }

                is LoginState -> {
                    if(activity is MainActivity){
                        (activity as MainActivity).gotoLoginAuth()
                    }
                }

                is TaskViewModel.TaskState.SignState -> {
                    binding.loading.hide()
                    val result = it.result
                    // On success a sound plays and, if the reply carries reward info, a gold
                    // result popup opens with its amount; otherwise only a toast is shown. The
                    // syncTask post runs on both success and failure, so the list reloads either
                    // way.
                    if (result.code.toCodeTrue()) {
                        context?.let {
                            soundPlayer.start(it, SoundPlayer.AudioType.GUESS_RIGHT)
                        }
                        var hasData = false
                        result.data?.info?.let {
                            val intent = Intent(context, ResultPopupActivity::class.java)
                            intent.putExtra("type", ResultPopupType.RewardSuccessfulGold.id)
                            intent.putExtra("reward", it.amount)
                            startActivity(intent)
                            hasData = true
                        }
                        if (!hasData) {
                            context?.makeShortToast(R.string.sign_success)
                        }

                    } else {
                        context?.makeShortToast(R.string.sign_fail)
                    }
                    shareViewModel.syncTask.postValue(true)
                }

                is TaskViewModel.TaskState.VideoRewardState -> {
                    // The list reload is requested before the popup opens. The popup type is
                    // chosen by reward type, Money or gold. It falls back to VideoFailGold when
                    // the reply has no reward info.
                    shareViewModel.syncTask.postValue(true)
                    val intent = Intent(context, ResultPopupActivity::class.java)
                    binding.loading.hide()
                    val result = it.data
                    var hasData = false
                    result.data?.info?.let { it1 ->
                        context?.let {
                            soundPlayer.start(it, SoundPlayer.AudioType.GUESS_RIGHT)
                        }
                        if (it1.type == RewardType.Money) {
                            intent.putExtra("type", ResultPopupType.RewardSuccessful.id)
                        } else {
                            intent.putExtra("type", ResultPopupType.RewardSuccessfulGold.id)
                        }
                        intent.putExtra("reward", it1.amount)
                        hasData = true
                    }
                    if (!hasData) {
                        intent.putExtra("type", ResultPopupType.VideoFailGold.id)
                    }
                    startActivity(intent)
                }

                is TaskViewModel.TaskState.TaskSyncGoldState -> {
                    val result = it.result
                    binding.tvGoldValue.text = result.toString()
                    binding.tvGoldValue.toAnimForHeartbeatBtn()
                }

                is LoadingState -> {
                    binding.loading.show()
                }
                is ErrorState -> {
                    binding.loading.hide()
                    context?.makeShortToast("数据不给力！请稍后再试")
                }
                else -> {}
            }
        }

        //请求数据后领取金币后UI变化触发
        shareViewModel.syncCurrentUser.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.tvGoldValue.text = it.gold?.toIntString()
            } else {
                binding.tvGoldValue.text = "0"
            }

        }
        shareViewModel.syncUserGold.observe(viewLifecycleOwner) {
            if (it) {
                syncUserGoldDisplay()
            }
        }

        // The reset uses postValue, so it lands on a later main-loop pass; the observer then
        // receives Default and does nothing.
        postAdType.observe(viewLifecycleOwner) {
            if (it == PostAdType.Success) {
                postAdType.postValue(PostAdType.Default)
                postSign()
            } else if (it == PostAdType.Fail) {
                postAdType.postValue(PostAdType.Default)
                binding.loading.hide()
                context?.makeShortToast(R.string.sign_fail)
            }
        }

        shareViewModel.syncTask.observe(viewLifecycleOwner) {
            if (it) {
                // The flag is reset to false before loading so this observer does not loop on its
                // own value; a later post of true triggers another reload.
                shareViewModel.syncTask.value = false
                loadTasks()
            }
        }

        // Show the sign ad only once it was both requested and prepared; the click is used once
        combineAndCompute(clickAdShow, isAdPrepareShow) { t1, t2 ->
            t1 == true && t2 == true
        }.observe(viewLifecycleOwner) {
            if (it) {
                // The click flag is cleared first, so the combined value drops back to false and a
                // later change of isAdPrepareShow cannot repeat the action. sp.isReview then picks
                // between posting the sign directly and displaying the ad.
                clickAdShow.value = false
                sp.isReview.toDoActionForReView({
                    postSign()
                }) {
                    displayAdForPopReward()
                }
            }
        }

        binding.rvTask.run {
            layoutManager = LinearLayoutManager(context)
            adapter = tasksAdapter
        }

        // A tap runs only after checkLoginAuth. The sign row shows loading, builds a fresh ad
        // helper and then sets the click flag; every other row goes to postTask.
        tasksAdapter.onItemClick = { _, task ->
            (activity as? MainActivity)?.checkLoginAuth {
                if (task.type == "sign") {
                    binding.loading.show()
                    prepareRewardAd()
                    clickAdShow.postValue(true)
                } else {
                    postTask(task)
                }
            }

        }

        binding.taskTypeGuess.setOnSingleClickListener {
            // Tapping the active tab does nothing. Otherwise the backgrounds are swapped and the
            // list is cleared, so rows of the other tab do not linger, and then the list reloads.
            if (type == 1) return@setOnSingleClickListener

            type = 1
            binding.taskTypeGuess.setBackgroundResource(R.mipmap.bg_btn_task_head_s)
            binding.taskTypeDaily.setBackgroundResource(R.mipmap.bg_btn_task_head)

            binding.loading.show()
            tasksAdapter.setData(ArrayList<TaskResult>(), type)
            loadTasks()
        }
        binding.taskTypeDaily.setOnSingleClickListener {
            if (type == 2) return@setOnSingleClickListener

            type = 2
            binding.taskTypeDaily.setBackgroundResource(R.mipmap.bg_btn_task_head_s)
            binding.taskTypeGuess.setBackgroundResource(R.mipmap.bg_btn_task_head)

            binding.loading.show()
            tasksAdapter.setData(ArrayList<TaskResult>(), type)
            loadTasks()
        }
    }


    private fun loadTasks() {
        binding.layoutBottom.hide()
        taskViewModel.getTasks(type.toString())
    }

    private fun postTask(task: TaskResult) {
        // As in the sign flow, sp.isReview picks between posting task completion directly by task
        // id and opening the red-packet popup with the task's id and type.
        sp.isReview.toDoActionForReView({
            postRedPacket(task.id)
        }) {
            gotoTaskRedPopupActivity(task)
        }
    }

    private fun postRedPacket(uuid:String){
        taskViewModel.postTaskOver(uuid)
    }

    private fun gotoTaskRedPopupActivity(task: TaskResult) {
        val intent = Intent(context, TaskRedPopupActivity::class.java)
        intent.putExtra("uuid", task.id)
        intent.putExtra("type", task.type)
        startActivity(intent)
    }

    private fun postSign() {
        taskViewModel.postSign()
    }

    private fun displayAdForPopReward() {
        adRewardVideoSDKHelper?.displayAd()
    }

    private fun prepareRewardAd() {
        val paramsMap = HashMap<String, Any>().apply {
            put(
                "scene",
                FeatureRewardAdActivity.SceneType.SIGN.value
            )
        }

        // The ready flag is cleared before the new helper is created, so a previous helper's ready
        // state cannot combine with the new click. In review mode it is set true at once, so the
        // flow proceeds without waiting for onAdPrepare.
        isAdPrepareShow.value = false
        adRewardVideoSDKHelper = TTAdRewardVideoSDKHelper(
            activity,
            sp.userId,paramsMap.toString()
        ).apply {
            if (sp.isReview) {
                isAdPrepareShow.value = true
            }
            onAdPrepare = {
                isAdPrepareShow.value = true
            }
            // The verification result is posted rather than set; the postAdType observer then
            // posts the sign or shows the failure toast.
            onRewardVerify = {
                if (it) {
                    postAdType.postValue(PostAdType.Success)
                } else {
                    postAdType.postValue(PostAdType.Fail)
                }
            }
            // Both error callbacks hide the spinner and show the same network toast.
            onAdError = {
                binding.loading.hide()
                context?.makeShortToast("当前网络数据不稳定")
            }
            onVideoError = {
                binding.loading.hide()
                context?.makeShortToast("当前网络数据不稳定")
            }
            initCreateAd()
        }
    }

    private fun syncUserGoldDisplay() {
        taskViewModel.syncUserGold()
    }

    override fun onStop() {
        super.onStop()
        // The sound player is released whenever the fragment stops.
        soundPlayer.release()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The ad helper is destroyed together with the view, because its callbacks touch binding.
        adRewardVideoSDKHelper?.onDestroyAd()
    }
}
