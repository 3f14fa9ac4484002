/*
 * Shows the ranking screen of a theme challenge for one subject. Each time the screen resumes it
 * asks ChallengeViewModel for ranking data, keyed by the theme challenge type and the subject id
 * from the launching intent. The observer then fills the header, the ranking list, the user's own
 * row and the start button from the result. The cover, rules and duration from the latest response
 * are kept in fields, so the click handlers set up in initView can pass them to the rules,
 * last-reward and answer screens. onStop halts the animations that a result starts.
 */
package com.pelnonix.song.ui.challenge

import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelnonix.song.R
import com.pelnonix.song.core.base.LoadingState
import com.pelnonix.song.core.base.LoginState
import com.pelnonix.song.core.extension.adaptStatusBarHeight
import com.pelnonix.song.core.extension.makeShortToast
import com.pelnonix.song.core.extension.ruleToString
import com.pelnonix.song.core.extension.hide
import com.pelnonix.song.core.extension.show
import com.pelnonix.song.core.extension.setOnSingleClickListener
import com.pelnonix.song.core.extension.stopAnim
import com.pelnonix.song.core.extension.toAnimForBtn
import com.pelnonix.song.core.extension.toAnimForMusicBox
import com.pelnonix.song.core.extension.toCodeTrue
import com.pelnonix.song.core.extension.toIntString
import com.pelnonix.song.core.extension.toShortBoard
import com.pelnonix.song.core.model.BaseProperties
import com.pelnonix.song.core.model.enums.ChallengeRewardType
import com.pelnonix.song.core.model.enums.ChallengeType
import com.pelnonix.song.databinding.ActivityChallengeRankingThemeBinding
import com.pelnonix.song.ui.base.BaseFeatureActivity
import com.pelnonix.song.ui.challenge.adapter.ChallengesRankingThemeAdapter
import com.pelnonix.song.util.loadRound
import com.pelnonix.song.viewmodel.ChallengeViewModel

/**
 * 排行榜-主题
 */
class ChallengeRankingThemeActivity : BaseFeatureActivity() {
    /**
     * The binding is created on first access from viewParent and is only touched from main-thread
     * callbacks, so the lazy needs no locking.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityChallengeRankingThemeBinding.bind(viewParent) }
    private val challengesRankingAdapter: ChallengesRankingThemeAdapter by lazy { ChallengesRankingThemeAdapter() }
    private val challengeViewModel by viewModels<ChallengeViewModel>()
    /**
     * This stays null when the launching intent has no ID extra, and it is then passed on
     * unchanged to the view model and to both child screens.
     */
    private val subjectId by lazy { intent.getStringExtra(ID) }
    // 封面
    private var musicCover: String? = null
    // 规则
    private var rules: String? = null
    // 闯关时长
    private var raceDuration: Int = 100
    // 备用时长
    private var raceSpareDuration: Int = 30

    override fun getBaseProperties(): BaseProperties =
        BaseProperties(R.layout.activity_challenge_ranking_theme, false)

    /**
     * One LiveData carries three kinds of state: results, loading and login. Any other state is
     * ignored.
     */
    override fun observeDataState() {
        super.observeDataState()
        challengeViewModel.dataState.observe(this) {
            when (it) {
                is ChallengeViewModel.ChallengeState.RankingState -> {
                    // This closes the progress bar that LoadingState opened. The music box
                    // animation restarts on every result because onStop stops it.
                    stopProgressBar()
                    binding.layoutMusicBox.toAnimForMusicBox()
                    it.result.apply {
                        // When the code check fails, no views change and only the server message
                        // is toasted.
                        if (toCodeTrue(code)) {
                            // A missing data object falls through to the elvis and shows only the
                            // empty-ranking view. The header and button keep whatever an earlier
                            // load set.
                            data?.apply {
                                // 排行榜奖励类型
                                val paramMark = raceRewardType
                                // 设置当前排行榜奖励类型
                                challengesRankingAdapter.setParamMark(paramMark)
                                // 排名数据
                                rankingItem?.apply {
                                    // 如果排名非空
                                    challengesRankingAdapter.setData(this)
                                }
                                // The adapter is only updated when the list is non-null, so a null
                                // list leaves the previous rows in the adapter behind the empty
                                // view.
                                if (rankingItem.isNullOrEmpty()) {
                                    binding.viewNoRanking.show()
                                } else {
                                    binding.viewNoRanking.hide()
                                }
                                // 期数
                                if (raceCode != null) {
                                    binding.tvChallengeDatePhase.show()
                                    // The phase label is plain concatenation, so a raceCode of
                                    // "12" is shown as "12期".
                                    binding.tvChallengeDatePhase.text = raceCode + "期"
                                } else {
                                    binding.tvChallengeDatePhase.hide()
                                }
                                // 专辑数据
                                subject?.apply {
                                    binding.tvThemeTitle.text = name
                                    binding.ivMusicCover.loadRound(image)
                                    musicCover = image
                                }
                                // 专辑说明
                                raceDuration?.apply {
                                    // The response value replaces the field, which is later sent
                                    // as the "raceDuration" extra. A response without it keeps the
                                    // previous value, or 100 if no response has set one yet.
                                    this@ChallengeRankingThemeActivity.raceDuration = this
                                    val duration = getString(
                                        R.string.challenge_theme_ranking_note_format,
                                        this
                                    )
                                    binding.tvThemeNote.text = duration
                                }
                                // 备用时长
                                raceSpareDuration?.apply {
                                    this@ChallengeRankingThemeActivity.raceSpareDuration = this
                                }
                                // 闯关状态
                                when (canDo) {
                                    // Only a canDo of exactly 1 counts as open. Any other value,
                                    // including null, takes the closed branch.
                                    1 -> {
                                        binding.btnChallengeStart.alpha = 1f
                                        binding.btnChallengeStart.toAnimForBtn()
                                        binding.tvChallengeStart.text =
                                            getString(R.string.challenge_start)
                                    }

                                    else -> {
                                        // The button is disabled, stopped and dimmed; a later
                                        // reload with canDo == 1 restores alpha 1 and restarts the
                                        // animation, which enables it again.
                                        binding.btnChallengeStart.isEnabled = false
                                        binding.btnChallengeStart.stopAnim()
                                        binding.btnChallengeStart.alpha = 0.5f
                                        binding.tvChallengeStart.text =
                                            getString(R.string.challenge_start_over)
                                    }
                                }
                                // 我的排名
                                myRanking?.apply {
                                    // Because apply returns the non-null receiver, the trailing
                                    // elvis hides this row only when myRanking is null.
                                    binding.includeChallengeMine.root.show()
                                    binding.includeChallengeMine.apply {
                                        // 排名名次
                                        tvSort.text = ranking.toShortBoard()
                                        // 用户头像
                                        ivUserAvatar.loadRound(avatar)
                                        // 用户名称
                                        tvUserName.text = nickname
                                        // 答对
                                        tvAnswer.text = success?.toIntString()
                                        //  奖励 金币
                                        tvRewardGold.text = rewardAmount?.toIntString()
                                        // 奖励 余额
                                        if (paramMark is ChallengeRewardType.Money) {
                                            // Money shows tvReward and hides tvRewardGold, and
                                            // Score does the reverse. Any other reward type leaves
                                            // both views as they were, with tvRewardGold still
                                            // holding the amount set above.
                                            tvReward.show()
                                            tvRewardGold.hide()
                                            tvReward.text = rewardAmount?.toIntString()
                                        } else if (paramMark is ChallengeRewardType.Score) {
                                            tvReward.hide()
                                            tvRewardGold.show()
                                            tvRewardGold.text = rewardAmount?.toIntString()
                                        }
                                    }
                                } ?: binding.includeChallengeMine.root.hide()
                                // 规则说明
                                ruleToString()?.apply {
                                    // Rules are cached for the rules button. The button is hidden
                                    // when ruleToString yields null, but the field keeps the text
                                    // from the last time it did not.
                                    this@ChallengeRankingThemeActivity.rules = this
                                    binding.btnRule.show()
                                } ?: binding.btnRule.hide()
                            } ?: binding.viewNoRanking.show()
                        } else {
                            // msg comes from the same result object as code, so the toast shows
                            // the server's failure text.
                            makeShortToast(msg)
                        }
                    }
                }

                is LoadingState -> {
                    // 启动loading加载条
                    startProgressBar()
                }

                is LoginState -> {
                    // A login-required state leaves this screen's views untouched and only opens
                    // the login flow.
                    gotoLoginAuth()
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        // The status bar spacer is sized once here, before any data arrives.
        binding.layoutStatusBar.adaptStatusBarHeight()
        binding.rvRanking.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = challengesRankingAdapter
        }
        binding.ivBack.setOnSingleClickListener { finish() }
        // 规则
        binding.btnRule.setOnSingleClickListener {
            // The rules text may still be null if no load has finished, but the button stays
            // hidden until a response supplies rules.
            val intent = Intent(this, ChallengeRulesPopupActivity::class.java)
            intent.putExtra("type", ChallengeType.TYPE_THEME.value)
            intent.putExtra("rule", rules)
            startActivity(intent)
        }
        // 上期奖励
        binding.btnLastReward.setOnSingleClickListener {
            val intent = Intent(this, LastRewardPopupActivity::class.java)
            // The literal "id" key matches the ID constant, which is what this screen reads its
            // own subject id from.
            intent.putExtra("id", subjectId)
            intent.putExtra("type", ChallengeType.TYPE_THEME.value)
            startActivity(intent)
        }
        // 开始闯关
        binding.btnChallengeStart.setOnSingleClickListener {
            val intent = Intent(this, ChallengeAnswerActivity::class.java)
            intent.putExtra("id", subjectId)
            // The title is read from the TextView, so before the first successful load it sends
            // whatever text the layout starts with.
            intent.putExtra("title", binding.tvThemeTitle.text.toString())
            // The cover extra is added only once a response has set musicCover, so the answer
            // screen may receive no "cover" at all.
            musicCover?.apply { intent.putExtra("cover", this) }
            intent.putExtra("type", ChallengeType.TYPE_THEME.value)
            // The duration is the latest value from the server, or the default of 100.
            intent.putExtra("raceDuration", raceDuration)
            startActivity(intent)
        }
    }

    private fun loadData() {
        // The type is sent as a string form of the theme enum value, next to the possibly null
        // subject id.
        challengeViewModel.getChallengeRankingData(
            ChallengeType.TYPE_THEME.value.toString(),
            subjectId
        )
    }

    override fun onResume() {
        super.onResume()
        // Loading in onResume rather than once in initView means the ranking, the button state and
        // the user's row refresh whenever the user comes back from the answer or popup screens.
        loadData()
    }

    override fun onStop() {
        super.onStop()
        // These animations are started again by the next result after onResume.
        binding.layoutMusicBox.stopAnim()
        binding.btnChallengeStart.stopAnim()
    }

    companion object {
        /**
         * This is the intent extra key callers use to pass the subject id that subjectId reads.
         */
        const val ID = "id"
    }
}
