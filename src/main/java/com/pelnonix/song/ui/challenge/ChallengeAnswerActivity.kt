/*
 * Runs a timed song-guessing race: it asks ChallengeViewModel for a question, plays the question's
 * audio, lists answer choices and counts down the remaining seconds. An answer is sent when a
 * choice is tapped or, on timeout, as an empty answer. QuestionState and AnswerState results come
 * back through dataState. They update the counters and then either request the next question
 * through shareViewModel.canNextQuestion or open the result popup once the status leaves
 * InProgress. The observers, the CountDownTimer and the lifecycle callbacks all share
 * currentStatus, downTime and avoidMultipleSubmissions. Pause and stop tear playback down in
 * steps, and resume either continues locally or fetches the question again.
 */
package com.pelnonix.song.ui.challenge

import android.content.Intent
import android.os.CountDownTimer
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelnonix.song.R
import com.pelnonix.song.core.base.LoadingState
import com.pelnonix.song.core.base.LoginState
import com.pelnonix.song.core.extension.getBannerWidthWithDp
import com.pelnonix.song.core.extension.hide
import com.pelnonix.song.core.extension.makeShortToast
import com.pelnonix.song.core.extension.adaptStatusBarHeight
import com.pelnonix.song.core.extension.setOnSingleClickListener
import com.pelnonix.song.core.extension.show
import com.pelnonix.song.core.extension.showShortValue
import com.pelnonix.song.core.extension.stopAnim
import com.pelnonix.song.core.extension.toAlphaForRaceHide
import com.pelnonix.song.core.extension.toAnimForHeartbeat
import com.pelnonix.song.core.extension.toAnimForHeartbeatBtn
import com.pelnonix.song.core.extension.toAnimForMusicBox
import com.pelnonix.song.core.extension.toAnimForShow
import com.pelnonix.song.core.extension.toAnimForShowShort
import com.pelnonix.song.core.extension.toCodeTrue
import com.pelnonix.song.core.model.BaseProperties
import com.pelnonix.song.core.model.enums.AvoidMultipleSubmissions
import com.pelnonix.song.core.model.enums.ChallengeResultType
import com.pelnonix.song.core.model.enums.ChallengeStatus
import com.pelnonix.song.core.model.enums.ChallengeType
import com.pelnonix.song.core.model.enums.GuessStatus
import com.pelnonix.song.core.model.enums.NextType
import com.pelnonix.song.databinding.ActivityChallengeAnswerBinding
import com.pelnonix.song.ui.base.BaseFeatureActivity
import com.pelnonix.song.ui.challenge.adapter.ChallengeAnswersAdapter
import com.pelnonix.song.util.Logger
import com.pelnonix.song.util.loadRound
import com.pelnonix.song.util.media.AudioPlayer
import com.pelnonix.song.util.media.SoundPlayer
import com.pelnonix.song.util.ttad.TTAdBannerSDKHelper
import com.pelnonix.song.util.ttad.loadBannerView
import com.pelnonix.song.viewmodel.ChallengeViewModel

class ChallengeAnswerActivity : BaseFeatureActivity() {

    /**
     * Unsynchronized lazy binding to the base class's viewParent; every access in this class comes
     * from lifecycle, observer, click or timer callbacks created on the UI thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityChallengeAnswerBinding.bind(viewParent)
    }
    private val challengeViewModel: ChallengeViewModel by viewModels()

    private val soundPlayer by lazy { SoundPlayer() }
    private val musicPlayer by lazy { AudioPlayer() }
    private val challengeAnswersAdapter by lazy { ChallengeAnswersAdapter() }

    private val subjectId by lazy { intent.getStringExtra(ID) }
    private val type by lazy { intent.getIntExtra(TYPE, 1) }
    private val challengeTitle by lazy { intent.getStringExtra(TITLE) }
    private val musicCover by lazy { intent.getStringExtra(COVER) }
    /**
     * Seconds, defaulting to 100 when the extra is missing; kept as Long because downTime and
     * startTimer work in Long seconds.
     */
    private val raceDuration by lazy { intent.getIntExtra(RACE_DURATION, 100).toLong() } //答题时间
    /**
     * Seconds, defaulting to 30; this activity only forwards it to the result popup when a
     * resurrection is offered.
     */
    private val raceSpareDuration by lazy { intent.getIntExtra(RACE_SPARE_DURATION, 30) } //复活时间

    private var timer: CountDownTimer? = null
    private var songId: String = ""
    /**
     * Remaining race seconds. initView seeds it, the server's raceCountdown and every timer tick
     * overwrite it, and a value of 0 blocks taps and timer restarts.
     */
    private var downTime: Long = 0L
    /**
     * Last total reported by the server; it is sent with the resurrection request.
     */
    private var numForApi: Int? = 0
    private var numForSuccess: Int = 0
    private var numForResurrection: Int? = 0
    private var hasResurrected = false //是否已经开启复活
    private var currentStatus: GuessStatus = GuessStatus.Default
    /**
     * Set to SubmissionStart just before an answer is sent and reset to Default when the next
     * question arrives, so taps and the timeout cannot send twice for one question.
     */
    private var avoidMultipleSubmissions: AvoidMultipleSubmissions = AvoidMultipleSubmissions.Default

    companion object {
        const val TYPE = "type"
        const val TITLE = "title"
        const val ID = "id"
        const val COVER = "cover"
        const val RACE_DURATION = "raceDuration"
        const val RACE_SPARE_DURATION = "raceSpareDuration"
    }

    override fun getBaseProperties(): BaseProperties {
        return BaseProperties(R.layout.activity_challenge_answer)
    }

    override fun observeDataState() {
        super.observeDataState()
        challengeViewModel.dataState.observe(this) { resultCase ->
            if (resultCase is ChallengeViewModel.ChallengeState.QuestionState) {
                Logger.d("TEST", "ChallengeViewModel.ChallengeState.QuestionState")
                stopProgressBar()
                avoidMultipleSubmissions = AvoidMultipleSubmissions.Default
                val questionResult = resultCase.result
                Logger.d("TEST", "QuestionState-> ${arrayListOf(questionResult)}")
                val questionData = questionResult.data
                // A non-success code or missing data shows the server message, if any, and closes
                // the screen.
                if (questionResult.code.toCodeTrue() && questionData != null) {
                    questionData.info?.let {
                        it.total?.let { total ->
                            binding.tvAnswerTotal.text = total.showShortValue()
                            binding.tvAnswerTotal.toAnimForHeartbeatBtn()
                            numForApi = total
                        }
                        numForResurrection = it.numForResurrection
                        Logger.d("TEST", "question Info.status=>${it.status?.name}")
                        // Any status other than InProgress ends the race here; returning skips the
                        // timer and question setup below.
                        if (it.status != ChallengeStatus.InProgress) {
                            gotoChallengeResultPopup(questionData.canResurrection == true)
                            return@observe
                        }
                    }
                    // The timer is (re)started only on the first question, after a restart, or
                    // after End, which is the state set before a resurrection. In the Start state
                    // the running timer carries over, so one countdown spans many questions.
                    if (currentStatus in listOf(
                            GuessStatus.Default,
                            GuessStatus.ReStart,
                            GuessStatus.End
                        )
                    ) {
                        // hasResurrected is set by the canNextQuestion observer before the
                        // resurrection fetch, so the progress bar's maximum switches to the spare
                        // duration.
                        if (hasResurrected) {
                            questionData.raceSpareDuration?.let {
                                binding.progressView.setProgressMax(it)
                            }
                        } else {
                            questionData.raceDuration?.let {
                                binding.progressView.setProgressMax(it)
                            }
                        }
                        // A server countdown overrides the local value. If none is sent, downTime
                        // keeps raceDuration or the last tick, so 42 from the server starts a
                        // 42-second timer.
                        questionData.raceCountdown?.apply {
                            downTime = this.toLong()
                        }
                        if (downTime > 0) startTimer(downTime)
                    }
                    // songId is kept for the answer submission, and the Start state stops later
                    // questions from restarting the timer.
                    questionData.question?.let {
                        currentStatus = GuessStatus.Start
                        songId = it.id
                        it.url?.let { url ->
                            musicPlayer.start(url)
                        }
                        binding.rvData.toAnimForShowShort()
                        binding.rvData.isClickable = true
                        challengeAnswersAdapter.setData(it.items)
                    }
                } else {
                    questionResult.msg?.let { msg -> makeShortToast(msg) }
                    finish()
                }
            } else if (resultCase is ChallengeViewModel.ChallengeState.AnswerState) {
                Logger.d("TEST", "ChallengeViewModel.ChallengeState.AnswerState")
                musicPlayer.stop()
                val answerResult = resultCase.result
                Logger.d("TEST", "AnswerState-> ${arrayListOf(answerResult).toString()}")
                val answerData = answerResult.data
                if (answerResult.code.toCodeTrue() && answerData != null) {
                    // Marks the tapped choice as right or wrong before the counters update.
                    challengeAnswersAdapter.updateSelectResult(answerData.result == true)
                    answerData.info?.let {
                        it.total?.let { total ->
                            binding.tvAnswerTotal.text = total.showShortValue()
                            numForApi = total
                        }
                        numForResurrection = it.numForResurrection
                        it.success?.let { success ->
                            binding.tvAnswerCorrect.text = success.showShortValue()
                            // Only a correct answer animates the correct-count label.
                            if (answerData.result == true) binding.tvAnswerCorrect.toAnimForHeartbeat()
                            numForSuccess = success
                        }
                        Logger.d("TEST", "answer status=>${it.status?.name}")
                        if (it.status != ChallengeStatus.InProgress) {
                            gotoChallengeResultPopup(answerData.canResurrection == true)
                            return@observe
                        }
                    }
                    // A correct answer requests the next question at once. A wrong one does so
                    // inside the callback given to the wrong-answer sound.
                    if (answerData.result == true) {
                        soundPlayer.start(this, SoundPlayer.AudioType.GUESS_RIGHT)
                        shareViewModel.canNextQuestion.value = NextType.Next
                        binding.rvData.toAlphaForRaceHide()
                    } else {
                        Logger.d("TEST", "GUESS_WRONG => Next")
                        soundPlayer.start(this, SoundPlayer.AudioType.GUESS_WRONG) {
                            shareViewModel.canNextQuestion.value = NextType.Next
                            binding.rvData.toAlphaForRaceHide()
                        }
                    }
                } else {
                    answerResult.msg?.let { msg -> makeShortToast(msg) }
                    Logger.d("TEST", "Answer -> ${answerResult.msg}")
                    // On a failed answer the choices are animated back in, and the next question
                    // is requested from the animation's callback.
                    binding.rvData.toAnimForShow {
                        shareViewModel.canNextQuestion.value = NextType.Next
                    }
                }
            } else if (resultCase is LoadingState) {
                startProgressBar()
            } else if (resultCase is LoginState) {
                stopProgressBar()
                gotoLoginAuth()
            }
        }
        shareViewModel.canNextQuestion.observe(this) {
            if (it == NextType.Next) {
                postDoChallenge()
            } else if (it == NextType.NextWithResurrection) {
                // Set before fetching so the coming QuestionState uses raceSpareDuration as the
                // progress maximum.
                hasResurrected = true
                fetchSongWithResurrection()
            }
            // The value is reset to Default after each handling so that re-delivery on a lifecycle
            // restart does not trigger another request; Default itself is not posted again.
            if (it != NextType.Default) shareViewModel.canNextQuestion.postValue(NextType.Default)
        }
        // When the flag turns true, the popup opens in ChallengeEnd mode; the flag is then cleared
        // so it is handled once.
        shareViewModel.endChallenge.observe(this) {
            if (it) {
                gotoChallengeResultPopup(false, isBack = true)
                shareViewModel.endChallenge.value = false
            }
        }
    }

    override fun initView() {
        super.initView()
        binding.layoutStatusBar.adaptStatusBarHeight()
        //sdk 初始化
        initAd()
        // The first question is requested during setup; its answer arrives later through the
        // dataState observer.
        postDoChallenge()
        binding.layoutMusicBox.toAnimForMusicBox()
        // Theme mode shows a text title and the passed cover. Every other type shows a fixed title
        // image.
        if (type == ChallengeType.TYPE_THEME.value) {
            binding.titleImage.hide()
            binding.titleText.show()
            binding.titleText.text = if (challengeTitle != null) {
                getString(R.string.challenge_title_theme, challengeTitle)
            } else {
                "主题竞速模式"
            }
            musicCover?.let { binding.ivMusicCover.loadRound(it) }
        } else {
            binding.titleText.hide()
            binding.titleImage.show()
            binding.titleImage.setImageResource(R.mipmap.ic_challenge_answer_racing_title)
        }
        // Seeding downTime lets taps pass the downTime > 0 check before any server countdown or
        // tick arrives.
        downTime = raceDuration
        binding.rvData.apply {
            this.layoutManager = LinearLayoutManager(context)
            this.adapter = challengeAnswersAdapter
        }
        challengeAnswersAdapter.onItemClick = { position, answer ->
            if (downTime > 0 && avoidMultipleSubmissions != AvoidMultipleSubmissions.SubmissionStart) {
                avoidMultipleSubmissions = AvoidMultipleSubmissions.SubmissionStart
                challengeAnswersAdapter.updateSelectPosition(position)
                postAnswer(answer)
            }
        }
        // Back only opens a confirmation popup and does not finish this activity itself.
        binding.ivBack.setOnSingleClickListener {
            val intent =
                Intent(this@ChallengeAnswerActivity, ChallengeBackPopupActivity::class.java)
            intent.putExtra("body", getString(R.string.challenge_back_prompt_body))
            intent.putExtra("Negative", getString(R.string.challenge_back_prompt_cta_continue))
            intent.putExtra("Positive", getString(R.string.challenge_back_prompt_cta_end))
            startActivity(intent)
        }
    }

    private fun postAnswer(answer: String) {
        postAnswerChallenge(songId, answer)
    }

    private fun postDoChallenge() {
        challengeViewModel.postDoChallenge(
            type.toString(),
            subjectId
        )
    }

    /**
     * Sends the last known total along with type and subject id to continue after resurrection.
     */
    private fun fetchSongWithResurrection() {
        challengeViewModel.fetchChallengeWithResurrection(
            type.toString(),
            subjectId,
            numForApi
        )
    }

    /**
     * Cancels any previous timer first so only one runs. The seconds are turned into milliseconds,
     * and each one-second tick stores the floored seconds left, so 12,400 ms left gives downTime
     * 12.
     */
    private fun startTimer(countTime: Long = raceDuration) {
        cancelTimer()
        timer = object : CountDownTimer(countTime * 1000, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                downTime = millisUntilFinished / 1000
                binding.progressView.setProgressValue(downTime.toInt())
            }

            // On timeout an empty answer is sent, unless an answer is already in flight.
            override fun onFinish() {
                if (avoidMultipleSubmissions != AvoidMultipleSubmissions.SubmissionStart) {
                    avoidMultipleSubmissions = AvoidMultipleSubmissions.SubmissionStart
                    postAnswerChallenge(songId)
                }
            }
        }.apply { start() }
    }

    private fun cancelTimer() {
        timer?.cancel()
        timer = null
    }

    /**
     * Disables clicks on the list while the answer request runs; the empty default is the timeout
     * answer.
     */
    private fun postAnswerChallenge(id: String, answer: String = "") {
        binding.rvData.isClickable = false
        challengeViewModel.answerChallenge(id, answer)
    }

    /**
     * Cancels the timer and sets End, so a later QuestionState after a resurrection restarts it. A
     * back request sends ChallengeEnd without counts. Otherwise RacingTimeEnd with the spare
     * duration and resurrection count is sent when allowed, or RacingTimeEndWithoutAgain when not,
     * plus the success count either way.
     */
    private fun gotoChallengeResultPopup(canResurrection: Boolean, isBack: Boolean = false) {
        cancelTimer()
        currentStatus = GuessStatus.End
        val intent = Intent(this, ChallengeResultPopupActivity::class.java)
        if (isBack) {
            intent.putExtra("resultType", ChallengeResultType.ChallengeEnd.type)
        } else {
            if (canResurrection) {
                intent.putExtra("resultType", ChallengeResultType.RacingTimeEnd.type)
                intent.putExtra("raceSpareDuration", raceSpareDuration)
                intent.putExtra("numForResurrection", numForResurrection)
            } else {
                intent.putExtra("resultType", ChallengeResultType.RacingTimeEndWithoutAgain.type)
            }
            intent.putExtra("numForSuccess", numForSuccess)
        }
        intent.putExtra("type", type)
        intent.putExtra("id", subjectId)
        startActivity(intent)
    }


    /**
     * 广告
     */
    private var adBannerSDKHelper: TTAdBannerSDKHelper? = null

    private fun initAd() {
        // If the ad helper cannot be built, the exception is printed and the helper stays null, so
        // onDestroy's safe call skips it.
        adBannerSDKHelper = try {
            TTAdBannerSDKHelper(
                weakContext,
                sp.isReview,
                getBannerWidthWithDp(0)
            ).apply {
                // A loaded banner goes into the container; an error or a close empties it.
                onAdSuccess = { adView, type, isBaidu -> binding.adsContainer.loadBannerView(adView) }
                onAdError = { binding.adsContainer.removeAllViews() }
                onAdClose = { binding.adsContainer.removeAllViews() }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun onResume() {
        super.onResume()
        Logger.d("TEST", "ChallengeAnswerActivity - onResume - $currentStatus")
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

    /**
     * Releases both players, stops the countdown and frees the banner when the screen is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        Logger.d("TEST", "ChallengeAnswerActivity - onDestroy")
        musicPlayer.destroy()
        soundPlayer.release()
        cancelTimer()
        adBannerSDKHelper?.onDestroyAd()
    }

    /**
     * 恢复
     */
    private fun resumeChallenge() {
        // From Pause, local state is still intact, so the music and the timer resume with the
        // remaining downTime. If that throws, the question is fetched again instead.
        if (currentStatus == GuessStatus.Pause) {
            currentStatus = GuessStatus.ReStart
            try {
                musicPlayer.start()
                if (downTime > 0) startTimer(downTime)
            } catch (e: Exception) {
                postDoChallenge()
            }
        } else if (currentStatus == GuessStatus.Stop) {
            // From Stop, the player and timer were already torn down, so the animation restarts
            // and a fresh question is requested; ReStart makes its handler restart the timer.
            currentStatus = GuessStatus.ReStart
            binding.layoutMusicBox.toAnimForMusicBox()
            postDoChallenge()
        }
    }

    /**
     * 暂停
     */
    private fun pauseChallenge() {
        // Pauses only during an active question. After gotoChallengeResultPopup has set End,
        // leaving for the popup changes nothing.
        if (currentStatus == GuessStatus.Start || currentStatus == GuessStatus.ReStart) {
            currentStatus = GuessStatus.Pause
            musicPlayer.pause()
        }
    }

    /**
     * 停止
     */
    private fun stopChallenge() {
        // Acts only after a pause (Start or ReStart, then Pause, then Stop), releasing audio and
        // the timer so that onResume takes the refetch path.
        if (currentStatus == GuessStatus.Pause) {
            binding.layoutMusicBox.stopAnim()
            currentStatus = GuessStatus.Stop
            musicPlayer.stop()
            soundPlayer.release()
            cancelTimer()
        }
    }
}
