/*
 * Runs a guess-the-song round screen. It loads a round from HomeViewModel, plays the clip, lists
 * answer choices and runs a countdown. It submits the tapped answer, or an empty one when time
 * runs out, and opens a success or failure popup activity from the result. One dataState observer
 * dispatches each HomeState variant, while shared view-model LiveData lets popups ask for the next
 * song or refresh gold. currentGuessStatus moves between Start/ReStart, Pause, Stop and End so
 * that music, the music-box animation, the danmaku view and the timer pause and resume together.
 * avoidMultipleSubmit is set to SubmissionStart when an answer is sent and reset to Default when a
 * round loads or a submission fails.
 */
package com.pelnonix.song.ui.main

import android.content.Intent
import android.os.CountDownTimer
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelnonix.song.R
import com.pelnonix.song.core.base.LoadingState
import com.pelnonix.song.core.base.LoginState
import com.pelnonix.song.core.extension.getForegroundColorSpan
import com.pelnonix.song.core.extension.hide
import com.pelnonix.song.core.extension.adaptStatusBarHeight
import com.pelnonix.song.core.extension.makeShortToast
import com.pelnonix.song.core.extension.setOnSingleClickListener
import com.pelnonix.song.core.extension.setTextColorRes
import com.pelnonix.song.core.extension.show
import com.pelnonix.song.core.extension.stopAnim
import com.pelnonix.song.core.extension.toAnimForHideShort
import com.pelnonix.song.core.extension.toAnimForHeartbeatBtn
import com.pelnonix.song.core.extension.toAnimForMusicBox
import com.pelnonix.song.core.extension.toAnimForRed
import com.pelnonix.song.core.extension.toAnimForShow
import com.pelnonix.song.core.extension.toChangeTextSpan
import com.pelnonix.song.core.extension.toCodeTrue
import com.pelnonix.song.core.extension.toDisplayIconReplaceText
import com.pelnonix.song.core.extension.toIntString
import com.pelnonix.song.core.extension.toReviewByAd
import com.pelnonix.song.core.extension.viewBinding
import com.pelnonix.song.core.model.enums.AvoidMultipleSubmissions
import com.pelnonix.song.core.model.enums.GuessStatus
import com.pelnonix.song.core.model.enums.NextType
import com.pelnonix.song.data.ExchangeLogItem
import com.pelnonix.song.databinding.FragmentHomeBinding
import com.pelnonix.song.ui.MainActivity
import com.pelnonix.song.ui.base.BaseFeatureFragment
import com.pelnonix.song.ui.home.adapter.SongAnswersAdapter
import com.pelnonix.song.ui.popup.GuessFailResultPopupActivity
import com.pelnonix.song.ui.popup.GuessSuccessResultPopupActivity
import com.pelnonix.song.ui.popup.RedWallRewardPopupActivity
import com.pelnonix.song.util.Logger
import com.pelnonix.song.util.danmu.Danmu
import com.pelnonix.song.util.danmu.DanmuControl
import com.pelnonix.song.util.danmu.getCircleDrawableByHttp
import com.pelnonix.song.util.media.AudioPlayer
import com.pelnonix.song.util.media.SoundPlayer
import com.pelnonix.song.viewmodel.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 猜歌
 */
class HomeFragment : BaseFeatureFragment(R.layout.fragment_home) {
    private val binding by viewBinding(FragmentHomeBinding::bind)

    private val homeViewModel by viewModels<HomeViewModel>()

    /**
     * Created on first use and destroyed in onDestroyView together with the view.
     */
    private val musicPlayer by lazy { AudioPlayer() }

    /**
     * Plays the short right, wrong and next effects, and is released in stopMusic.
     */
    private val soundPlayer by lazy { SoundPlayer() }

    /**
     * Assigned in initView and then used by every pause, resume and destroy callback below;
     * reading it before assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var danmuControl: DanmuControl

    // 预估歌曲持续时间
    private var timeout: Long = 0
    /**
     * Set when the countdown expires and cleared when the wrong-answer response is shown, so only
     * that one failure popup gets type 1.
     */
    private var isGuessTimeout = false
    //猜对了，下一首歌
    private var isNextSound = false

    /**
     * Kept from the last wrong-answer response and sent with every getSongIndex call, so a
     * resurrection load can refer to the failed round.
     */
    private var uuid: String? = null

    //歌曲剩余时长
    var remainTime: Long = 0
    private val songAnswersAdapter by lazy { SongAnswersAdapter() }
    /**
     * Carries the timer's onFinish into a main-thread observer; the observer sets it back to false
     * so one expiry is handled once.
     */
    private val songGuessTimedOut: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * At most one timer is kept here; cancelTimer cancels it and drops the reference.
     */
    var timeoutTimer: CountDownTimer? = null
    /**
     * Id of the current round, sent with each answer and handed to the success popup; it becomes
     * an empty string when the server sends no id.
     */
    private var songId: String = ""
    private var songUrl: String = ""

    // 防止连续提交的规避服务
    internal var avoidMultipleSubmit: AvoidMultipleSubmissions = AvoidMultipleSubmissions.Default

    //当前猜歌进行的状态
    var currentGuessStatus: GuessStatus = GuessStatus.Default

    /**
     * Registers every observer, the list and the click handlers, then requests the first song and
     * the danmaku feed.
     */
    override fun initView() {
        super.initView()
        with(binding) {
            layoutStatusBar.adaptStatusBarHeight()
        }

        // 数据监听
        homeViewModel.dataState.observe(viewLifecycleOwner) {
            Logger.d(
                "TEST", "dataState = $it"
            )
            when (it) {
                is HomeViewModel.HomeState.HomeSongState -> {
                    val data = it.result
                    // Reopens the submission gate so a tap in the newly loaded round is accepted.
                    avoidMultipleSubmit = AvoidMultipleSubmissions.Default
                    if (data.code.toCodeTrue()) {
                        binding.includeNoData.viewNoData.hide()
                        //数据无误
                        if ((data.data?.leftGuess ?: 0) < 1) {
                            // 剩余猜歌次数为0次
                            binding.layoutSongLimit.show()
                        } else {
                            // 剩余猜歌次数 > 0，正常显示
                            binding.layoutSongLimit.hide()
                        }

                        // Countdown length in seconds, because updateRptTimeUI multiplies it by
                        // 1_000; a missing timeoutDuration falls back to 60 seconds.
                        timeout = data.data?.timeoutDuration?.toLong() ?: 60L
                        Logger.d("TEST", "timeoutDuration = $timeout")

                        // 判断用户是否登录，确定是否显示登录按钮
                        data.data?.user?.let { user ->
                            binding.groupLogin.show()
                            // A logged-in user is saved and pushed to syncCurrentUser, whose
                            // observer below rewrites the gold text.
                            sp.saveUser(user)
                            shareViewModel.syncCurrentUser.postValue(
                                // 获取当前登录的用户
                                sp.getCurrentUser()
                            )
                        } ?: run {
                            binding.groupLogin.hide()
                        }

                        data.data?.let { song ->
                            song.userDetail?.let { userDetail ->
                                val songWhichStr = userDetail.total_guess_num.toString()
                                val songWhichText = getString(R.string.home_song_which_format, songWhichStr)
                                binding.tvSongWhich.setText(
                                    context?.run {
                                        // toChangeTextSpan styles just the number inside the
                                        // formatted sentence with SongNumText.
                                        toChangeTextSpan(this, songWhichText, songWhichStr, R.style.SongNumText)
                                    }
                                )
                                // 猜到的歌曲数量
                                val songGuessedStr = userDetail.total_guess_success_num.toString()
                                val songGuessedText = getString(R.string.home_guess_the_number_of_songs_format, songGuessedStr)
                                binding.tvSongGuessed.setText(
                                    context?.run {
                                        toChangeTextSpan(this, songGuessedText, songGuessedStr, R.style.SongNumText)
                                    }
                                )
                                //处理hits，即连击底部的信息
                                userDetail.hits.run {
                                    // A positive streak shows the combo strip with a heartbeat
                                    // animation; zero or less hides it and stops the animation.
                                    if (this > 0) {
                                        binding.layoutGuessCombo.show()
                                        binding.tvGuessComboMun.setText(toString().toDisplayIconReplaceText(requireContext()))
                                        binding.tvGuessComboMun.toAnimForHeartbeatBtn()
                                    } else {
                                        binding.layoutGuessCombo.hide()
                                        binding.tvGuessComboMun.stopAnim()
                                    }
                                }
                            }
                        }

                        data.data?.progress?.let {
                            // The red-packet icon can be tapped only once the goal is reached.
                            binding.ivRedHits.isEnabled = it.reached != 0
                            // reached == 0 means the goal is still open; with goal 10 and
                            // current_hits 3, the text asks for 7 more, the bar shows 3 of 10 and
                            // "3" is drawn red.
                            if (it.reached == 0) {
                                val current_hits_num = it.current_hits.toString()
                                val goal_num = it.goal.toString()
                                val surplus_is_guess =
                                    it.goal - it.current_hits
                                binding.tvKeepGuessing.setText(
                                    getString(R.string.home_keep_guessing_the_song_format, surplus_is_guess.toString())
                                )
                                //设置猜歌进度条
                                binding.progressSong.max = it.goal
                                binding.progressSong.progress = it.current_hits
                                // 设置当前命中歌曲的连续猜对的数目
                                val str = getString(R.string.home_current_hits_format, current_hits_num, goal_num)
                                binding.tvCurrentHits.setTextColorRes(R.color.colorBlack)
                                // 分别设置颜色
                                binding.tvCurrentHits.setText(
                                    context?.run {
                                        getForegroundColorSpan(
                                            this,
                                            str,
                                            current_hits_num,
                                            R.color.colorRed
                                        )
                                    }
                                )

                                binding.ivRedHits.stopAnim()
                            } else {
                                //结束
                                //设置进度条
                                binding.progressSong.max = it.goal
                                binding.progressSong.progress = it.goal

                                binding.tvKeepGuessing.setText(
                                    getString(R.string.home_guessed_the_song)
                                )
                                binding.tvCurrentHits.setText(getString(R.string.lottery_able))
                                binding.tvCurrentHits.setTextColorRes(R.color.colorRed)

                                binding.ivRedHits.toAnimForRed()
                            }
                        }

                        // A song in the response starts a round: it stores the id and url, marks
                        // Start, plays the clip, starts the timer from this response's timeout and
                        // shows the choices. With no song the choices are hidden.
                        data.data?.guessSongBean?.let { song ->
                            songId = song.id ?: ""
                            songUrl = song.url
                            // Start is one of the two states that pauseMusic acts on, so this
                            // round can be paused when the view leaves.
                            currentGuessStatus = GuessStatus.Start
                            Logger.d("TEST", songUrl)
                            musicPlayer.start(songUrl)
                            startMusicBoxAnim()
                            updateRptTimeUI(timeout)
                            //刷新动画结束后久显示歌曲
                            binding.rvData.toAnimForShow()
                            songAnswersAdapter.setData(song.items)
                            binding.groupAnswer.show()
                        } ?: run {
                            binding.groupAnswer.hide()
                            stopMusicBoxAnim()
                        }

                    } else {
                        //显示无数据
                        binding.includeNoData.viewNoData.show()
                        // The no-data view with its retry button replaces the round, and the
                        // server message is shown as a toast.
                        context?.run { makeShortToast(this, data.msg) }
                    }
                }
                is HomeViewModel.HomeState.GuessSongState -> {
                    val data = it.result
                    if (data.code.toCodeTrue()) {
                        // An accepted answer ends playback and the countdown before any result UI
                        // is shown; the timeout value is zeroed too.
                        endMusicWhenAnswer()
                        timeout = 0
                        //注销
                        timeoutTimer?.cancel()

                        // On a right answer, isNextSound makes the next loadGuessSong play the
                        // next-song effect. With reward info a success popup opens; without it,
                        // posting Next makes the canNextSong observer load the next song at once.
                        if (data.data?.result == true) {
                            //猜对了！
                            context?.let { ctx ->
                                soundPlayer.start(ctx, SoundPlayer.AudioType.GUESS_RIGHT)
                                isNextSound = true
                            }
                            // 回答正确后,如果匹配到数据，显示弹窗打开红包，否则提示并进入下一首
                            data.data?.info?.let {
                                val intent = Intent(context, GuessSuccessResultPopupActivity::class.java)
                                intent.putExtra("Item", it)
                                intent.putExtra("Id", songId)
                                startActivity(intent)
                            } ?: run {
                                context?.run { makeShortToast(this, "恭喜你，猜对了！") }
                                shareViewModel.canNextSong.postValue(NextType.Next)
                            }
                        } else {
                            //猜错了！
                            context?.run {
                                isNextSound = false
                                soundPlayer.start(this, SoundPlayer.AudioType.GUESS_WRONG)
                            }
                            // On a wrong answer, resurrection eligibility and uuid are read; uuid
                            // is kept for the next getSongIndex call.
                            val canResurrection = data.data?.canResurrection == true
                            uuid = data.data?.uuid
                            Logger.d("TEST-UUID", "猜错了=>$uuid")
                            //显示猜错弹窗
                            //猜错了！ ,判断是否回答猜超时
                            val intent = Intent(context, GuessFailResultPopupActivity::class.java)
                            // Popup type 1 marks a failure caused by the countdown and 0 a wrong
                            // tap; the flag is consumed here.
                            if (isGuessTimeout) {
                                isGuessTimeout = false
                                intent.putExtra("type", 1)
                            } else {
                                intent.putExtra("type", 0)
                            }
                            intent.putExtra("canResur", canResurrection)
                            // The uuid extra is added only when the response carried one.
                            uuid?.let { intent.putExtra("uuid", uuid) }
                            startActivity(intent)
                        }

                    } else {
                        // 显示猜题错误的消息
                        context?.run { makeShortToast(this, data.msg) }
                        // A rejected submission clears the selection, reopens the gate and resumes
                        // the clip and countdown.
                        restoreMusicWhenAnswer()
                    }
                }
                is HomeViewModel.HomeState.ExchangeLogsState -> {
                    val data = it.result
                    if (data.code.toCodeTrue()) {
                        data.data?.let {
                            // Logs arrive only on a successful code; an empty list adds nothing to
                            // the danmaku.
                            displayDanmuData(it)
                        }
                    }
                }
                is HomeViewModel.HomeState.HomeSyncGoldState -> {
                    // The refreshed gold value replaces the text and pulses once.
                    binding.tvGoldValue.setText(it.result)
                    binding.tvGoldValue.toAnimForHeartbeatBtn()
                }
                is LoginState -> (activity as? MainActivity)?.gotoLoginAuth()
                is LoadingState -> {}
            }
        }

        binding.danmakuView.toReviewByAd(sp.isReview)

        danmuControl = DanmuControl(requireContext())
        // 弹幕控制类
        danmuControl.setDanmakuView(binding.danmakuView)

        //recyclerView加载歌曲
        binding.rvData.run {
            layoutManager = LinearLayoutManager(context)
            adapter = songAnswersAdapter
        }

        // Taps go through checkLoginAuth. While a submission is marked in progress, later taps are
        // ignored; the first one highlights its row and sends the answer.
        songAnswersAdapter.onItemClick = { position, item ->
            (activity as? MainActivity)?.checkLoginAuth {
                if (avoidMultipleSubmit != AvoidMultipleSubmissions.SubmissionStart) {
                    // 非提交状态中
                    avoidMultipleSubmit = AvoidMultipleSubmissions.SubmissionStart
                    //获取选择的位置
                    songAnswersAdapter.updateSelected(position)
                    postAnswer(item)
                }
            }
        }

        shareViewModel.syncUserGold.observe(viewLifecycleOwner) {
            // Only a true value asks the view model for fresh gold.
            if (it) syncUserGoldDisplay()
        }

        //当前用户元宝信息获取
        shareViewModel.syncCurrentUser.observe(viewLifecycleOwner) { userBean ->
            Logger.d(TAG, "getCurrentUser: $userBean")
            // With no current user the gold text falls back to "0".
            userBean?.let {
                binding.tvGoldValue.setText(it.gold?.toIntString())
            } ?: run {
                binding.tvGoldValue.setText("0")
            }

        }

        shareViewModel.syncCurrentHitsGet.observe(viewLifecycleOwner) {
            if (it) {
                // Resetting to false first keeps this claim handling from running again for the
                // same signal.
                shareViewModel.syncCurrentHitsGet.postValue(false)
                // 元宝数量变化
                syncUserGoldDisplay()
                binding.tvCurrentHits.setTextColorRes(R.color.colorRed)
                binding.tvCurrentHits.setText(getString(R.string.lottery_got))
                // The reward is shown as claimed: the text is red and dimmed and the icon is
                // disabled and still.
                binding.tvCurrentHits.alpha = 0.6f
                binding.ivRedHits.isEnabled = false
                binding.ivRedHits.stopAnim()
            }
        }

        // Next loads a normal round. NextWithResurrection loads with isResurrection true and also
        // sets the next-sound flag. Both reset the value to Default so a later observer does not
        // reload from the same value.
        shareViewModel.canNextSong.observe(viewLifecycleOwner) {
            when (it) {
                NextType.Next -> {
                    timeout = 0
                    loadGuessSong()
                    shareViewModel.canNextSong.postValue(NextType.Default)
                }

                NextType.NextWithResurrection -> {
                    timeout = 0
                    isNextSound = true
                    loadGuessSong(true)
                    shareViewModel.canNextSong.postValue(NextType.Default)
                }

                else -> Unit
            }
        }

        // On expiry the round is flagged as timed out and the gate is closed so late taps are
        // ignored. remainTime is zeroed so a resume will not restart the timer, and an empty
        // answer is sent.
        songGuessTimedOut.observe(viewLifecycleOwner) { isTimeout ->
            if (isTimeout) {
                songGuessTimedOut.postValue(false)
                isGuessTimeout = true
                avoidMultipleSubmit = AvoidMultipleSubmissions.SubmissionStart
                //归零
                remainTime = 0L
                // The empty string is the answer for a timed-out round; the server response then
                // goes through GuessSongState like any answer.
                postAnswer("")
            }
        }


        //首次加载歌曲
        loadGuessSong()

        with(binding) {
            // The red icon is enabled only after the goal is reached, as set in the progress
            // handling above.
            ivRedHits.setOnSingleClickListener {
                // 跳转页面
                val intent = Intent(context, RedWallRewardPopupActivity::class.java)
                startActivity(intent)
            }

            // Retry from the no-data view requests a normal round again.
            includeNoData.btnRetry.setOnSingleClickListener { loadGuessSong() }
        }

        //得到弹幕数据
        loadExchangeLogsForFree()
    }

    /**
     * 接口请求
     */
    //页面加载歌曲

    private fun loadGuessSong(isResurrection: Boolean = false) {
        // The next-song effect plays once for each right answer or resurrection and the flag is
        // cleared at once.
        if (isNextSound) {
            isNextSound = false
            context?.run { soundPlayer.start(context ?: return, SoundPlayer.AudioType.GUESS_NEXT) }
        }
        //隐藏动画结束后 显示进行加载
        binding.rvData.toAnimForHideShort()
        Logger.d("TEST-UUID", "调用复活接口=>$uuid, isResurrection=$isResurrection")
        // uuid is sent every time; isResurrection decides whether the server treats this load as a
        // resurrection.
        homeViewModel.getSongIndex(isResurrection, uuid)
    }

    // 返回答案，验证是否正确
    internal fun postAnswer(text: String) {
        // The result comes back through dataState as GuessSongState, and songId ties the answer to
        // the current round.
        homeViewModel.guessSong(songId, text)

    }

    //同步用户元宝值
    private fun syncUserGoldDisplay() {
        homeViewModel.syncUserGold()
    }

    private fun loadExchangeLogsForFree() {
        homeViewModel.getExchangeLogs()
    }

    //答题倒计时
    private fun updateRptTimeUI(countDown: Long) {
        // countDown is in seconds. For 60 the timer runs 60_000 ms and ticks every second; a tick
        // at 42_300 ms leaves remainTime 42. A value of zero or less starts nothing and leaves any
        // running timer alone.
        Logger.d("TEST", "updateRptTimeUI countDown = $countDown")
        if (countDown > 0L) {
            //注销
            cancelTimer()
            // The old timer is cancelled first so two countdowns never post expiry for the same
            // round.
            timeoutTimer = object : CountDownTimer(countDown * 1_000, 1_000) {
                override fun onTick(millisUntilFinished: Long) {
                    remainTime = millisUntilFinished.div(1000)
                }

                override fun onFinish() {
                    // Expiry is ignored while an answer submission is in progress, so a tapped
                    // answer and a timeout are not both sent.
                    if (avoidMultipleSubmit != AvoidMultipleSubmissions.SubmissionStart) {
                        songGuessTimedOut.postValue(true)
                    }
                }
            }
            //对象可用
            timeoutTimer?.start()
        }
    }

    private fun startMusicBoxAnim() {
        binding.ivMusicBox.toAnimForMusicBox()
    }

    private fun stopMusicBoxAnim() {
        binding.ivMusicBox.stopAnim()
    }

    /**
     * Each avatar is loaded on the IO dispatcher one after another. The list is shuffled and added
     * only after all are loaded, and the coroutine ends with the fragment's lifecycleScope.
     */
    private fun displayDanmuData(data: List<ExchangeLogItem>) {
        val danmuList = mutableListOf<Danmu>()
        context?.let { ctx ->
            lifecycleScope.launch(Dispatchers.Main) {
                data.forEach {
                    val drawable = withContext(Dispatchers.IO) {
                        ctx.getCircleDrawableByHttp(it.avatar)
                    }
                    danmuList.add(Danmu(it.avatar, it.title, drawable))
                }
                danmuList.shuffle()
                danmuControl.addDanmuList(danmuList)
            }
        }
    }

    //注销
    private fun cancelTimer() {
        // Cancelling stops any onFinish, so pausing never produces a timeout; remainTime keeps its
        // last tick for a resume.
        timeoutTimer?.cancel()
        timeoutTimer = null
    }

    /**
     * 声明周期
     */
    override fun onHiddenChanged(hidden: Boolean) {
        // This covers show/hide switching between fragments, where onPause and onResume are not
        // called.
        super.onHiddenChanged(hidden)
        Logger.d("TEST", "onHiddenChanged($hidden)")
        if (hidden) {
            pauseMusic()
            danmuControl.pause()
        } else {
            resumeMusic()
            danmuControl.resume()
        }
    }

    override fun onResume() {
        super.onResume()
        Logger.d("TEST", "onResume - isHidden=${isHidden}")
        //当页面可见时才开始播放，不可见时不播放
        if (!isHidden) {
            resumeMusic()
            danmuControl.resume()
        }
    }

    override fun onPause() {
        super.onPause()
        Logger.d("TEST", "onPause")
        //当页面可见时才执行暂停
        if (!isHidden) {
            pauseMusic()
            danmuControl.pause()
        }
    }

    /**
     * stopMusic acts only from Pause, which onPause sets just before this for a visible, playing
     * round.
     */
    override fun onStop() {
        super.onStop()
        Logger.d("TEST", "onStop")
        //页面切换的话，就停止播放
        stopMusic()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Player and danmaku resources are tied to the view and released with it.
        musicPlayer.destroy()
        danmuControl.destroy()
    }

    //继续播放歌曲
    private fun resumeMusic() {
        Logger.d("TEST", "currentGuessStatus =${currentGuessStatus}")
        // From Pause the clip resumes in place, and any error loads a fresh round instead. From
        // Stop the player restarts with loadGuessSong as its callback. Start, ReStart, End and
        // Default change nothing.
        when (currentGuessStatus) {
            GuessStatus.Pause -> {
                currentGuessStatus = GuessStatus.ReStart
                try {
                    musicPlayer.start()
                    startMusicBoxAnim()
                    // The countdown continues from the paused value: with 42 seconds left a new
                    // 42-second timer starts. A zero value means the round has already timed out.
                    if (remainTime > 0) {
                        updateRptTimeUI(remainTime)
                    }
                } catch (e: Exception) {
                    loadGuessSong()
                }
            }

            GuessStatus.Stop -> {
                //歌曲已停止
                currentGuessStatus = GuessStatus.ReStart
                startMusicBoxAnim()
                if (remainTime > 0) {
                    updateRptTimeUI(remainTime)
                }
                musicPlayer.reStartAfterStop {
                    loadGuessSong()
                }
            }

            else -> Unit
        }
    }

    private fun pauseMusic() {
        // Only a playing round (Start or ReStart) is paused; any other state returns without
        // touching the player.
        if (currentGuessStatus == GuessStatus.Start || currentGuessStatus == GuessStatus.ReStart) {
            currentGuessStatus = GuessStatus.Pause
        } else {
            return
        }
        musicPlayer.pause()
        stopMusicBoxAnim()
        //注销
        cancelTimer()
        //歌曲暂停
    }

    private fun stopMusic() {
        // Only a paused round is stopped, so onStop after an answer or before a song loads does
        // nothing.
        if (currentGuessStatus != GuessStatus.Pause) {
            return
        }
        currentGuessStatus = GuessStatus.Stop
        musicPlayer.stop()
        // The effects player is released here alongside the music.
        soundPlayer.release()
        stopMusicBoxAnim()
        //注销
        cancelTimer()
    }

    private fun endMusicWhenAnswer() {
        // End makes later pause, stop and resume calls ignore this round until the next song sets
        // Start.
        currentGuessStatus = GuessStatus.End
        musicPlayer.stop()
        stopMusicBoxAnim()
        //注销
        cancelTimer()
        //歌曲暂停
    }

    //答题请求失败时恢复播放
    private fun restoreMusicWhenAnswer() {
        // Called when the answer request fails, so the round goes on: the selection is cleared,
        // the gate reopens and the clip restarts with whatever time was left.
        songAnswersAdapter.clearSelectPosition()
        avoidMultipleSubmit = AvoidMultipleSubmissions.Default
        musicPlayer.reStartAfterStop()
        startMusicBoxAnim()
        if (remainTime > 0) {
            updateRptTimeUI(remainTime)
        }
    }
}
