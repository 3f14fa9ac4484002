/*
 * Shows the outcome of a challenge question or round as a popup. It picks the background, animated
 * icon, texts and one of two buttons from the ChallengeResultType built from the resultType extra.
 * All inputs arrive as intent extras, which are read lazily on first use. A tap on the button
 * layout does one of three things: it starts the inherited reward-ad action for a resurrection,
 * posts NextType.Next to the shared view model, or opens the ranking screen. The ad success and
 * failure hooks then either post NextWithResurrection or show a toast and open the ranking screen.
 * A banner ad is set up in initView and destroyed in onDestroy.
 */
package com.pelnonix.song.ui.challenge

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.AnimatedImageDrawable
import android.os.Build

import com.pelnonix.song.R
import com.pelnonix.song.core.extension.getBannerWidthWithDp
import com.pelnonix.song.core.extension.hide
import com.pelnonix.song.core.extension.makeShortToast
import com.pelnonix.song.core.extension.setOnSingleClickListener
import com.pelnonix.song.core.extension.show
import com.pelnonix.song.core.extension.toAnimForBtn
import com.pelnonix.song.core.model.BaseProperties
import com.pelnonix.song.core.model.enums.ChallengeResultType
import com.pelnonix.song.core.model.enums.ChallengeType
import com.pelnonix.song.core.model.enums.NextType
import com.pelnonix.song.databinding.ActivityPopupResultChallengeBinding
import com.pelnonix.song.ui.base.FeatureRewardAdActivity
import com.pelnonix.song.ui.popup.ResurrectionResultPopupActivity
import com.pelnonix.song.util.loadGif
import com.pelnonix.song.util.ttad.TTAdBannerSDKHelper
import com.pelnonix.song.util.ttad.loadBannerView

/**
 * 挑战结果Dialog
 *
 */
class ChallengeResultPopupActivity : FeatureRewardAdActivity() {

    /**
     * Intent extra keys; postToEnd reuses ID and TYPE to forward the same subject id and challenge
     * type to the ranking screen.
     */
    companion object {
        const val ID = "id"
        const val TYPE = "type"
        const val SUCCESS = "numForSuccess"
        const val RESURRECTION = "numForResurrection"
        const val RACE_SPARE_DURATION = "raceSpareDuration"
        const val RESULT_TYPE = "resultType"
    }

    /**
     * Binds lazily to viewParent on first access; NONE skips synchronisation, so first access is
     * expected on a single thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPopupResultChallengeBinding.bind(viewParent)
    }

    private val subjectId by lazy {
        intent.getStringExtra(ID)
    }

    /**
     * Defaults to 1 when absent; postToEnd compares it with ChallengeType.TYPE_THEME.value to
     * choose which ranking screen to open.
     */
    private val type by lazy {
        intent.getIntExtra(TYPE, 1)
    }

    private val numForSuccess by lazy {
        intent.getIntExtra(SUCCESS, 0)
    }

    /**
     * Defaults to 1; it is only formatted into the description for AnswerFail and AnswerTimeEnd.
     */
    private val numForResurrection by lazy {
        intent.getIntExtra(RESURRECTION, 1)
    }

    private val raceSpareDuration by lazy {
        intent.getIntExtra(RACE_SPARE_DURATION, 0)
    }

    /**
     * Raw code handed to ChallengeResultType.fromType; defaults to 0 when the extra is missing.
     */
    private val resultType by lazy {
        intent.getIntExtra(RESULT_TYPE, 0)
    }

    private val challengeResultType by lazy {
        ChallengeResultType.fromType(resultType)
    }

    /**
     * Null until initAd constructs it, and stays null if construction throws, which is why
     * onDestroy reaches it through ?.
     */
    private var adBannerSDKHelper: TTAdBannerSDKHelper? = null

    override fun getBaseProperties(): BaseProperties {
        return BaseProperties(R.layout.activity_popup_result_challenge, false)
    }

    /**
     * After the base handling of a successful reward ad, the resurrection is granted and the flow
     * moves on.
     */
    override fun postAdSuccess() {
        super.postAdSuccess()
        postResurrectionToNext()
    }

    /**
     * After the base handling of a failed reward ad, the challenge ends instead.
     */
    override fun postAdFail() {
        super.postAdFail()
        postResurrectionToFail()
    }

    private fun startAnimatedImageDrawable() {
        // From API 28 the icon resource can decode to an AnimatedImageDrawable, which does not
        // play until start is called; older versions go through the loadGif helper instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) { //根据序号设置成功图标动画
            binding.ivGif.setImageResource(challengeResultType.icon)
            val drawable = binding.ivGif.drawable
            if (drawable is AnimatedImageDrawable) {
                drawable.start()
            }
        } else {
            binding.ivGif.loadGif(challengeResultType.icon)
        }
    }

    override fun initView() {
        super.initView()
        initAd()
        //根据序号设置背景图
        binding.viewBg.setBackgroundResource(challengeResultType.bg)
        //根据序号设置成功图标动画
        startAnimatedImageDrawable()
        //显示title
        if (challengeResultType == ChallengeResultType.RacingTimeEnd
            || challengeResultType == ChallengeResultType.RacingTimeEndWithoutAgain
        ) {
            //竞速挑战时间结束
            if (numForSuccess > 0) {
                // The title is a format string that takes the success count, so numForSuccess 5
                // fills in 5; with 0 successes the fixed time-over text is shown instead.
                binding.tvTitle.text = String.format(challengeResultType.title, numForSuccess)
            } else {
                binding.tvTitle.text = "挑战时间结束！"
            }
        } else {
            binding.tvTitle.setText(challengeResultType.title)
        }
        //显示描述
        binding.tvDesc.setText(challengeResultType.desc)
        // An empty tip hides the tip view rather than leaving a blank line.
        if (challengeResultType.tip.isNotEmpty()) {
            binding.tvTip.setText(challengeResultType.tip)
            binding.tvTip.show()
        } else {
            binding.tvTip.hide()
        }
        if (challengeResultType.isShowEnd) {
            binding.popupCloseText.show()
        } else {
            binding.popupCloseText.hide()
        }
        //显示按钮
        if (challengeResultType == ChallengeResultType.RacingTimeEnd) { //竞速挑战时间结束
            binding.btnEnd.hide()
            binding.btnAgain.show()
            // raceSpareDuration is inserted as a string, so 30 becomes "30" in both the button
            // text and the description; a missing extra gives "0".
            binding.btnAgain.text =
                String.format(challengeResultType.btnText, raceSpareDuration.toString())
            binding.tvDesc.text =
                String.format(challengeResultType.desc, raceSpareDuration.toString())
        } else if (challengeResultType == ChallengeResultType.AnswerFail
            || challengeResultType == ChallengeResultType.AnswerTimeEnd
        ) {
            //答题错误、时间结束
            binding.btnEnd.hide()
            binding.btnAgain.show()
            binding.btnAgain.text = challengeResultType.btnText
            // This replaces the description set above with a copy that has numForResurrection
            // filled in, for example "1" by default.
            binding.tvDesc.text =
                String.format(challengeResultType.desc, numForResurrection.toString())
        } else {
            binding.btnAgain.hide()
            binding.btnEnd.show()
            binding.btnEnd.text = challengeResultType.btnText
        }
        // The close text leads to the ranking screen for every outcome, but it is only visible
        // when isShowEnd is set.
        binding.popupCloseText.setOnSingleClickListener {
            postToEnd()
        }
        binding.layoutBtn.toAnimForBtn()
        binding.layoutBtn.setOnSingleClickListener {
            // These branches mirror the button setup: the three types that showed btnAgain try a
            // resurrection, AnswerCorrect advances, and every other type, including
            // RacingTimeEndWithoutAgain, ends the challenge.
            if (challengeResultType == ChallengeResultType.RacingTimeEnd
                || challengeResultType == ChallengeResultType.AnswerFail
                || challengeResultType == ChallengeResultType.AnswerTimeEnd
            ) {
                doResurrectionAction()
            } else if (challengeResultType == ChallengeResultType.AnswerCorrect) {
                postNextQuestion()
            } else {
                postToEnd()
            }
        }
    }

    /**
     * Returns true for every back event, independent of the outcome type.
     */
    override fun handleBack(): Boolean {
        return true
    }

    private fun doResurrectionAction() {
        // Hands off to the inherited ad action for the challenge scene; the outcomes handled here
        // arrive via postAdSuccess and postAdFail.
        doClickForAction(ExtraBody(SceneType.CHALLENGE), false)
    }

    private fun postNextQuestion() {
        shareViewModel.canNextQuestion.postValue(NextType.Next)
        finish()
    }

    private fun postResurrectionToNext() {
        // The view model value is posted before the resurrection popup opens and this one closes.
        shareViewModel.canNextQuestion.postValue(NextType.NextWithResurrection)
        //先startActivity，再finish
        startActivity(
            Intent(
                this,
                ResurrectionResultPopupActivity::class.java
            )
        )
        finish()
    }

    private fun postResurrectionToFail() {
        makeShortToast("复活失败！挑战结束.")
        postToEnd()
    }

    private fun postToEnd() {
        //跳到总成绩页面
        val intent = if (type == ChallengeType.TYPE_THEME.value) {
            Intent(this, ChallengeRankingThemeActivity::class.java)
        } else {
            Intent(this, ChallengeRankingActivity::class.java)
        }
        intent.putExtra(ID, subjectId)
        intent.putExtra(TYPE, type)
        // With CLEAR_TOP, if the ranking activity is already in the task, the activities above it
        // are removed instead of a new copy being stacked.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }

    /**
     * 横幅广告
     */
    private fun initAd() {
        try {
            // The banner width comes from getBannerWidthWithDp with 50; an exception thrown here
            // is only printed, and the popup works without a banner.
            adBannerSDKHelper =
                TTAdBannerSDKHelper(
                    weakContext as Activity, sp.isReview,
                    getBannerWidthWithDp(this, 50)
                )
            adBannerSDKHelper?.run {
                // A loaded banner view goes into adsContainer, while an error or a close empties
                // the container again.
                onAdSuccess = { v, _, _ ->
                    binding.adsContainer.loadBannerView(v)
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
        //销毁广告
        adBannerSDKHelper?.onDestroyAd()
    }
}
