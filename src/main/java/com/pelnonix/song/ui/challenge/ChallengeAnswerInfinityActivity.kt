/*
 * Runs an endless timed quiz in which each question from ChallengeViewModel is shown as music,
 * spoken text or video, with a countdown that submits an empty answer when it runs out. The
 * dataState observer drives the flow. QuestionState sets up the media, the timer and the answer
 * list, and AnswerState stops the media, plays a right or wrong sound and opens
 * ChallengeResultPopupActivity. The shareViewModel signals canNextQuestion and endChallenge then
 * pick the next fetch or the end popup. currentStatus lets the lifecycle callbacks pause, stop and
 * restore the media and timer, and avoidMultipleSubmissions keeps one answer per question.
 */
package com.pelnonix.song.ui.challenge

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelnonix.song.R
import com.pelnonix.song.core.base.LoadingState
import com.pelnonix.song.core.base.LoginState
import com.pelnonix.song.core.extension.*
import com.pelnonix.song.core.model.BaseProperties
import com.pelnonix.song.core.model.enums.*
import com.pelnonix.song.databinding.ActivityChallengeAnswerInfiniteBinding
import com.pelnonix.song.ui.base.BaseFeatureActivity
import com.pelnonix.song.ui.challenge.adapter.ChallengeAnswersAdapter
import com.pelnonix.song.util.Logger
import com.pelnonix.song.util.TextPlayer
import com.pelnonix.song.util.media.AudioPlayer
import com.pelnonix.song.util.media.SoundPlayer
import com.pelnonix.song.util.ttad.TTAdBannerSDKHelper
import com.pelnonix.song.util.ttad.loadBannerView
import com.pelnonix.song.viewmodel.ChallengeViewModel

class ChallengeAnswerInfinityActivity : BaseFeatureActivity() {

    /**
     * Intent extra keys read by the lazy properties below; when absent, TYPE falls back to 2 and
     * QUESTION_DURATION to 15 seconds.
     */
    companion object {
        const val TYPE = "type"
        const val ID = "id"
        const val QUESTION_DURATION = "question_duration"
    }

    override fun getBaseProperties(): BaseProperties =
        BaseProperties(
            R.layout.activity_challenge_answer_infinite, // 页面布局
            false,
        )

    /**
     * Created on first access without locking, so it must only be touched from the main thread.
     */
    private val binding: ActivityChallengeAnswerInfiniteBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityChallengeAnswerInfiniteBinding.bind(viewParent)
    }

    private val challengeViewModel: ChallengeViewModel by viewModels()

    private val musicPlayer: AudioPlayer by lazy { AudioPlayer() }
    private val soundPlayer: SoundPlayer by lazy { SoundPlayer() }
    private val challengeAnswersAdapter: ChallengeAnswersAdapter by lazy { ChallengeAnswersAdapter() }
    /**
     * startTimer always cancels this before creating a new one and cancelTimer nulls it, so at
     * most one countdown runs at a time.
     */
    private var timer: CountDownTimer? = null
    private var adBannerSDKHelper: TTAdBannerSDKHelper? = null
    /**
     * Read once from the launching intent; sent to the view model on every fetch, and type is also
     * forwarded to the result popup.
     */
    private val subjectId: String? by lazy { intent.getStringExtra(ID) }
    private val type: Int by lazy { intent.getIntExtra(TYPE, 2) }
    // params
    private val questionDuration: Long by lazy { intent.getIntExtra(QUESTION_DURATION, 15).toLong() } // Unit S
    /**
     * Seconds left on the current question, rewritten on every tick; a value above zero is what
     * lets answer clicks through and lets resume restart the timer.
     */
    private var downTime: Long = 0L // Unit S
    private var questionId: String = ""
    /**
     * Latest total from the server, shown in tvAnswerTotal and sent back when fetching with
     * resurrection; may stay 0 or become null.
     */
    private var numForApi: Int? = 0
    /**
     * Forwarded to the result popup only when a wrong answer can be revived.
     */
    private var numForResurrection: Int? = 0
    private var questionSourceType: QuestionType = QuestionType.MusicQuestion
    private var currentStatus: GuessStatus = GuessStatus.Default
    /**
     * Set to SubmissionStart as soon as a click or the timer's finish sends an answer, and reset
     * when a new question arrives or the answer call fails, so a click and a timeout cannot both
     * submit.
     */
    private var avoidMultipleSubmissions: AvoidMultipleSubmissions = AvoidMultipleSubmissions.Default

    /**
     * Speech needs both flags true: the engine ready (set by the init callback) and a text
     * question waiting; either may come first, hence the combined observer.
     */
    private val isTextPlayerPrepared = MutableLiveData(false)
    private val textPlayerStart = MutableLiveData(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TextPlayer.init(this) {
            isTextPlayerPrepared.value = true
        }
    }

    override fun observeDataState() {
        super.observeDataState()
        challengeViewModel.dataState.observe(this) { state ->
            when (state) {
                is ChallengeViewModel.ChallengeState.QuestionState -> {
                    Logger.d("TEST", "ChallengeViewModel.ChallengeState.QuestionState")
                    stopProgressBar()
                    avoidMultipleSubmissions = AvoidMultipleSubmissions.Default
                    val result = state.result
                    Logger.d("TEST", "QuestionState-> ${arrayListOf(result)}")
                    // Data is used only when toCodeTrue accepts the code; otherwise the run branch
                    // toasts the server message and closes the screen.
                    result.data?.takeIf {
                        toCodeTrue(result.code)
                    }?.also {
                        it.info?.also { info ->
                            info.total?.also { total ->
                                binding.tvAnswerTotal.text = showShortValue(total)
                                binding.tvAnswerTotal.toAnimForHeartbeatBtn()
                                numForApi = total
                            }
                            numForResurrection = info.numForResurrection
                        }
                        // 仅在默认、重新开始或结束状态下设置倒计时
                        if (currentStatus in arrayOf(GuessStatus.Default, GuessStatus.ReStart, GuessStatus.End)) {
                            // The server countdown replaces downTime only outside Start and Pause;
                            // if none is sent, the old downTime is kept and the timer starts only
                            // if it is still above zero, e.g. questionCountdown 20 gives a
                            // 20-second timer.
                            it.questionCountdown?.also { questionCountdown -> downTime = questionCountdown.toLong() }
                            if (downTime > 0L) startTimer(downTime)
                        }
                        it.question?.also { question ->
                            currentStatus = GuessStatus.Start // Game Started
                            questionId = question.id
                            questionSourceType = question.sourceType
                            binding.tvQuestionType.text = questionSourceType.name
                            // Each branch shows one of the three groups and hides the other two;
                            // videoView.suspend is called first in every branch.
                            when (questionSourceType) {
                                is QuestionType.MusicQuestion -> {
                                    binding.videoView.suspend()
                                    binding.groupText.hide()
                                    binding.groupMusic.show()
                                    binding.groupMv.hide()
                                    binding.layoutMusicBox.toAnimForShowShort()
                                    binding.tvMusicLabel.text = question.description ?: "这首歌的名字是？"
                                    question.url?.let { musicPlayer.start(it) }
                                    binding.layoutMusicBox.toAnimForMusicBox()
                                }

                                is QuestionType.TextQuestion -> {
                                    binding.videoView.suspend()
                                    binding.groupText.show()
                                    binding.tvQuestion.toAnimForShowShort()
                                    binding.groupMusic.hide()
                                    binding.groupMv.hide()
                                    binding.layoutMusicBox.stopAnim()
                                    question.description?.also {
                                        binding.tvQuestion.text = it
                                    }
                                    // tvQuestion already holds the description here, because
                                    // startTextPlayer reads the text from that view when speech
                                    // starts.
                                    textPlayerStart.postValue(true)
                                }

                                is QuestionType.VideoQuestion -> {
                                    binding.videoView.suspend()
                                    binding.groupText.hide()
                                    binding.groupMusic.hide()
                                    binding.groupMv.show()
                                    binding.layoutMusicBox.stopAnim()
                                    binding.layoutSurfaceView.toAnimForShowShort()
                                    binding.mvLoading.show()
                                    question.description?.also {
                                        binding.tvMvLabel.text = it
                                    }
                                    question.url?.also {
                                        binding.videoView.setVideoPath(it)
                                        // The loading spinner stays up until the video is
                                        // prepared.
                                        binding.videoView.setOnPreparedListener {
                                            binding.videoView.toAnimForShowShort()
                                            binding.mvLoading.hide()
                                        }
                                        binding.videoView.start()
                                    }
                                }
                            }
                            binding.rvData.toAnimForShowShort()
                            // Re-enabled here because postAnswerChallenge disabled clicks on the
                            // previous answer.
                            binding.rvData.isClickable = true
                            challengeAnswersAdapter.setData(question.items)
                        }
                    } ?: run {
                        // Failed code or null data: show the message if any and close the screen.
                        result.msg?.also { makeShortToast(it) }
                        finish()
                    }
                }

                is ChallengeViewModel.ChallengeState.AnswerState -> {
                    Logger.d("TEST", "ChallengeViewModel.ChallengeState.AnswerState")
                    stopProgressBar()
                    // Media and timer are stopped and the status becomes End before the response
                    // is checked, so a failed answer leads to a fresh fetch in End state, where
                    // the server countdown applies again.
                    endChallenge()
                    val result = state.result
                    Logger.d("TEST", "AnswerState-> ${arrayListOf(result)}")
                    result.data?.takeIf {
                        toCodeTrue(result.code)
                    }?.also {
                        it.info?.also { info ->
                            info.total?.let { total -> numForApi = total }
                            numForResurrection = info.numForResurrection
                        }
                        // A null result counts as wrong and plays the wrong sound.
                        soundPlayer.start(this, if (it.result == true) SoundPlayer.AudioType.GUESS_RIGHT else SoundPlayer.AudioType.GUESS_WRONG)
                        when (questionSourceType) {
                            QuestionType.TextQuestion -> {
                                binding.groupText.toAnimForHideShort()
                            }

                            QuestionType.MusicQuestion -> {
                                binding.groupMusic.toAnimForHideShort()
                            }

                            QuestionType.VideoQuestion -> {
                                binding.groupMv.toAnimForHideShort()
                            }
                        }
                        binding.rvData.toAnimForHideShort()
                        val intent = Intent(this, ChallengeResultPopupActivity::class.java)
                        // Popup type: a correct answer gives AnswerCorrect; a wrong answer with
                        // canResurrection true gives AnswerFail plus numForResurrection; anything
                        // else gives AnswerFailWithoutAgain.
                        when {
                            it.result == true -> {
                                intent.putExtra("resultType", ChallengeResultType.AnswerCorrect.type)
                            }
                            it.canResurrection == true -> {
                                intent.apply {
                                    putExtra("resultType", ChallengeResultType.AnswerFail.type)
                                    putExtra("numForResurrection", numForResurrection)
                                }
                            }
                            else -> {
                                intent.putExtra("resultType", ChallengeResultType.AnswerFailWithoutAgain.type)
                            }
                        }
                        intent.putExtra("type", type)
                        startActivity(intent)
                    } ?: run {
                        result.msg?.also { makeShortToast(it) }
                        // The answer call failed, so the selection is cleared, submission is
                        // allowed again and a question is fetched anew.
                        restoreMusicWhenAnswer()
                    }

                }

                is LoadingState -> startProgressBar()

                is LoginState -> {
                    stopProgressBar()
                    gotoLoginAuth()
                }
            }
        }
        // True only when a text question is waiting and the engine is ready; textPlayerStart is
        // cleared before speaking, so a later change of either flag does not speak the same text
        // again.
        combineAndCompute(textPlayerStart, isTextPlayerPrepared) { a, b ->
            a == true && b == true
        }.observe(this) {
            if (it) {
                textPlayerStart.value = false
                startTextPlayer()
            }
        }
        // Next fetches a normal question; NextWithResurrection fetches one that passes numForApi
        // back to the view model.
        shareViewModel.canNextQuestion.observe(this) {
            when (it) {
                NextType.Next -> {
                    soundPlayer.start(this, SoundPlayer.AudioType.GUESS_NEXT)
                    postDoChallenge()
                }

                NextType.NextWithResurrection -> {
                    soundPlayer.start(this, SoundPlayer.AudioType.GUESS_NEXT)
                    fetchSongWithResurrection()
                }

                else -> Unit
            }
            // The signal is put back to Default after each use, so a repeated Next is delivered as
            // a new change; Default itself is not posted again.
            if (it != NextType.Default) shareViewModel.canNextQuestion.postValue(NextType.Default)
        }
        shareViewModel.endChallenge.observe(this) {
            if (it) {
                // Cleared at once so each true signal opens the end popup only once.
                shareViewModel.endChallenge.value = false
                val intent = Intent(this, ChallengeResultPopupActivity::class.java)
                intent.putExtra("resultType", ChallengeResultType.ChallengeEnd.type)
                intent.putExtra("type", type)
                startActivity(intent)
            }
        }
    }

    override fun initView() {
        super.initView()
        binding.layoutStatusBar.adaptStatusBarHeight()
        initAd()
        // The first question is requested here; further questions come only through the
        // canNextQuestion signal or after a failed answer.
        postDoChallenge()
        // Until a question supplies its own countdown, downTime holds the intent duration, for
        // example 15 seconds.
        downTime = questionDuration
        binding.rvData.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = challengeAnswersAdapter
        }
        challengeAnswersAdapter.onItemClick = { position: Int, text: String ->
            if (downTime > 0L && avoidMultipleSubmissions != AvoidMultipleSubmissions.SubmissionStart) {
                cancelTimer()
                avoidMultipleSubmissions = AvoidMultipleSubmissions.SubmissionStart
                challengeAnswersAdapter.updateSelectPosition(position)
                postAnswer(text)
            }
        }
        // The back button only opens a confirmation popup with its texts passed as extras; ending
        // the challenge is left to that popup.
        binding.ivBack.setOnSingleClickListener {
            val intent = Intent(this, ChallengeBackPopupActivity::class.java)
            intent.putExtra("body", getString(R.string.challenge_back_prompt_body))
            intent.putExtra("Negative", getString(R.string.challenge_back_prompt_cta_continue))
            intent.putExtra("Positive", getString(R.string.challenge_back_prompt_cta_end))
            startActivity(intent)
        }
    }

    /**
     * Speaks whatever tvQuestion shows at the time of the call.
     */
    private fun startTextPlayer() {
        val text = binding.tvQuestion.text.toString()
        TextPlayer.onSpeak(text)
    }

    private fun postAnswer(answer: String) { // 提交答案
        postAnswerChallenge(questionId, answer)
    }

    private fun postDoChallenge() { // 开启挑战
        challengeViewModel.postDoChallenge(type.toString(), subjectId)
    }

    private fun fetchSongWithResurrection() {
        // numForApi is passed as it stands, possibly 0 or null.
        challengeViewModel.fetchChallengeWithResurrection(type.toString(), subjectId, numForApi)
    }

    private fun startTimer(countTime: Long = questionDuration) {
        cancelTimer()
        // Ticks every second; downTime is floored, e.g. 14999 ms left gives 14, and that value is
        // shown in timerValue.
        timer = object : CountDownTimer(countTime * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                downTime = millisUntilFinished / 1000
                binding.timerValue.text = "$downTime"
            }

            override fun onFinish() {
                // When time is up, an empty answer is sent unless a click already submitted one.
                if (avoidMultipleSubmissions != AvoidMultipleSubmissions.SubmissionStart) {
                    avoidMultipleSubmissions = AvoidMultipleSubmissions.SubmissionStart
                    postAnswerChallenge(questionId)
                }
            }
        }.apply { start() }
    }

    private fun cancelTimer() {
        timer?.cancel()
        timer = null
    }

    private fun postAnswerChallenge(id: String, answer: String = "") {
        // Clicks stay off until the next QuestionState; an empty answer is what a timeout sends.
        binding.rvData.isClickable = false
        challengeViewModel.answerChallenge(id, answer)
    }

    private fun initAd() {
        // Any error while setting up the banner is printed and swallowed so the screen still runs;
        // success loads the banner view, while an error or a close empties the container.
        try {
            val adWidth = getBannerWidthWithDp(this, 0)
            adBannerSDKHelper = TTAdBannerSDKHelper(weakContext as Activity, sp.isReview, adWidth)
            adBannerSDKHelper?.onAdSuccess = { v, w, h ->
                binding.adsContainer.loadBannerView(v)
            }
            adBannerSDKHelper?.onAdError = {
                binding.adsContainer.removeAllViews()
            }
            adBannerSDKHelper?.onAdClose = {
                binding.adsContainer.removeAllViews()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        Logger.d("TEST", "ChallengeAnswerActivity - onResume - $currentStatus")
        // onResume, onPause and onStop map onto the resume, pause and stop steps below, which act
        // only on the states they check.
        resumeChallenge()
    }

    override fun onPause() {
        super.onPause()
        Logger.d("TEST", "ChallengeAnswerActivity - onPause - $currentStatus\"")
        pauseChallenge()
    }

    override fun onStop() {
        super.onStop()
        Logger.d("TEST", "ChallengeAnswerActivity - onStop - $currentStatus\"")
        stopChallenge()
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.d("TEST", "ChallengeAnswerActivity - onDestroy")
        // Releases the players, the speech engine, the video and the banner when the screen is
        // gone.
        musicPlayer.destroy()
        TextPlayer.destroy()
        binding.videoView.stopPlayback()
        (adBannerSDKHelper)?.onDestroyAd()
    }

    private fun resumeChallenge() {
        // From Pause, media restarts and the timer resumes from the saved downTime; spoken text is
        // not repeated. Any exception falls back to fetching a new question.
        if (currentStatus == GuessStatus.Pause) {
            currentStatus = GuessStatus.ReStart
            try {
                when (questionSourceType) {
                    QuestionType.TextQuestion -> {
                    }

                    QuestionType.MusicQuestion -> {
                        musicPlayer.start()
                        binding.layoutMusicBox.toAnimForMusicBox()
                    }

                    QuestionType.VideoQuestion -> {
                        binding.videoView.resume()
                    }

                    else -> Unit
                }
                if (downTime > 0L) startTimer(downTime)
            } catch (e: Exception) { // 重新加载
                postDoChallenge()
            }
        } else if (currentStatus == GuessStatus.Stop) {
            // After Stop the media was torn down, so a new question is fetched; ReStart lets its
            // server countdown apply.
            currentStatus = GuessStatus.ReStart
            postDoChallenge()
        }
    }

    private fun pauseChallenge() {
        // Only an active question is paused. The timer is not cancelled here; it keeps counting
        // until onStop cancels it or resume restarts it from downTime.
        if (currentStatus == GuessStatus.Start || currentStatus == GuessStatus.ReStart) {
            currentStatus = GuessStatus.Pause
            when (questionSourceType) {
                QuestionType.TextQuestion -> {
                    TextPlayer.stop()
                }

                QuestionType.MusicQuestion -> {
                    musicPlayer.pause()
                    binding.layoutMusicBox.stopAnim()
                }

                QuestionType.VideoQuestion -> {
                    binding.videoView.pause()
                }

                else -> Unit
            }
        }
    }

    private fun stopChallenge() {
        // Acts only after a pause, which onPause sets for an active question, and marks Stop so
        // the next resume fetches a new question.
        if (currentStatus == GuessStatus.Pause) {
            currentStatus = GuessStatus.Stop
            soundPlayer.release()
            cancelTimer()
            when (questionSourceType) {
                QuestionType.TextQuestion -> {
                    TextPlayer.stop()
                }

                QuestionType.MusicQuestion -> {
                    musicPlayer.stop()
                }

                QuestionType.VideoQuestion -> {
                    binding.videoView.stopPlayback()
                }

                else -> Unit
            }
        }
    }

    private fun endChallenge() {
        // Runs on every answer response whatever its outcome, and also hides the video by setting
        // its alpha to zero.
        currentStatus = GuessStatus.End
        cancelTimer()
        when (questionSourceType) {
            QuestionType.TextQuestion -> {
                TextPlayer.stop()
            }

            QuestionType.MusicQuestion -> {
                musicPlayer.destroy()
            }

            QuestionType.VideoQuestion -> {
                binding.videoView.stopPlayback()
                binding.videoView.alpha = 0f
            }

            else -> Unit
        }
    }

    private fun restoreMusicWhenAnswer() { // 恢复现场
        // Undoes the state of the failed submission so the reloaded question can be answered
        // again.
        challengeAnswersAdapter.clearSelectPosition()
        avoidMultipleSubmissions = AvoidMultipleSubmissions.Default
        postDoChallenge()
    }

}
