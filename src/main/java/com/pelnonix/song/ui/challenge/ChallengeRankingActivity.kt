/*
 * Shows the leaderboard for one challenge mode and launches that mode's answer screen. The mode
 * comes from the launching intent and picks the header artwork in initView. Each onResume asks the
 * view model for ranking data, and the observer in observeDataState spreads one result over the
 * screen: the podium for ranks one to three, the list for the rest, the user's own row, the
 * stamina cost, the start button and the rule button. The observer also saves the durations and
 * rule text into fields, which the click handlers later pass to other activities, so those fields
 * hold whatever the last successful result supplied.
 */
package com.pelnonix.song.ui.challenge

import android.annotation.SuppressLint
import android.content.Intent
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelnonix.song.R
import com.pelnonix.song.core.base.LoadingState
import com.pelnonix.song.core.base.LoginState
import com.pelnonix.song.core.extension.adaptStatusBarHeight
import com.pelnonix.song.core.extension.hide
import com.pelnonix.song.core.extension.ruleToString
import com.pelnonix.song.core.extension.setBackgroundColorRes
import com.pelnonix.song.core.extension.setOnSingleClickListener
import com.pelnonix.song.core.extension.show
import com.pelnonix.song.core.extension.stopAnim
import com.pelnonix.song.core.extension.toAnimForBtn
import com.pelnonix.song.core.extension.toCodeTrue
import com.pelnonix.song.core.extension.toIntString
import com.pelnonix.song.core.extension.toShortBoard
import com.pelnonix.song.core.model.BaseProperties
import com.pelnonix.song.core.model.enums.ChallengeRewardType
import com.pelnonix.song.core.model.enums.ChallengeType
import com.pelnonix.song.databinding.ActivityChallengeRankingBinding
import com.pelnonix.song.ui.base.BaseFeatureActivity
import com.pelnonix.song.ui.challenge.adapter.ChallengesRankingAdapter
import com.pelnonix.song.util.loadRound
import com.pelnonix.song.viewmodel.ChallengeViewModel

class ChallengeRankingActivity : BaseFeatureActivity() {
    companion object {
        /**
         * Intent extra key for the mode; the click handlers below use the same literal "type" key
         * when they launch child screens.
         */
        const val TYPE = "type"
    }

    /**
     * Bound to the base class's inflated view with no locking, which works because every access
     * here is from lifecycle or LiveData callbacks on the main thread.
     */
    private val binding: ActivityChallengeRankingBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityChallengeRankingBinding.bind(viewParent) }
    private val challengesRankingAdapter by lazy { ChallengesRankingAdapter() }
    private val challengeViewModel: ChallengeViewModel by viewModels()

    /**
     * These defaults are replaced only by non-null values from a ranking result, and the start
     * button forwards them as they stand. A field the server leaves out keeps its previous value.
     */
    private var raceDuration = 100
    private var raceSpareDuration = 30
    private var questionDuration = 15
    /**
     * Rule text forwarded to the rules popup; it stays null until a result produces rule text.
     */
    private var rules: String? = null

    private val type by lazy {
        // Falls back to 1 when the launching intent has no mode extra.
        intent.getIntExtra(TYPE, 1)
    }

    override fun getBaseProperties(): BaseProperties {
        return BaseProperties(R.layout.activity_challenge_ranking, false)
    }

    @SuppressLint("SetTextI18n")
    override fun observeDataState() {
        super.observeDataState()
        // Only RankingState, LoadingState and LoginState change the screen; any other state is
        // ignored.
        challengeViewModel.dataState.observe(this) { state ->
            when (state) {
                is ChallengeViewModel.ChallengeState.RankingState -> {
                    stopProgressBar()
                    val result = state.result
                    // A response whose code fails the check, or that has no data, leaves the
                    // screen as it was apart from the stopped progress bar.
                    if (result.code.toCodeTrue()) {
                        result.data?.let { data ->
                            val rankingItemList = data.rankingItem
                            val bitmapDrawable = when (data.raceRewardType) {
                                is ChallengeRewardType.Money -> {
                                    ContextCompat.getDrawable(this, R.mipmap.ic_diamond)
                                }

                                is ChallengeRewardType.Score -> {
                                    ContextCompat.getDrawable(this, R.mipmap.ic_gold_ranking)
                                }
                            }
                            // setCompoundDrawables draws using the drawable's own bounds, so they
                            // are set to its minimum size first; without bounds the icon would
                            // draw with zero size. One drawable instance is shared by all three
                            // podium reward labels.
                            bitmapDrawable?.setBounds(
                                0,
                                0,
                                bitmapDrawable.minimumWidth,
                                bitmapDrawable.minimumHeight
                            )
                            binding.tvReward1.setCompoundDrawables(bitmapDrawable, null, null, null)
                            binding.tvReward2.setCompoundDrawables(bitmapDrawable, null, null, null)
                            binding.tvReward3.setCompoundDrawables(bitmapDrawable, null, null, null)
                            challengesRankingAdapter.setParamMark(data.raceRewardType)

                            if (rankingItemList.isNullOrEmpty().not()) {
                                // Items with rank three or lower fill the podium slot that matches
                                // their rank. Each matched slot's group is made visible, and a
                                // rank that is not 1, 2 or 3 matches no branch.
                                rankingItemList!!.filter { it.ranking <= 3 }.forEach { item ->
                                    when (item.ranking) {
                                        1 -> {
                                            binding.ivTop1.loadRound(item.avatar)
                                            binding.tvTop1.text =
                                                "${item.success ?: "0"}\u9898"
                                            binding.tvName1.text = item.nickname
                                            binding.tvReward1.text = item.rewardAmount ?: "0"
                                            binding.groupTop1.show()
                                        }

                                        2 -> {
                                            binding.ivTop2.loadRound(item.avatar)
                                            binding.tvTop2.text =
                                                "${item.success ?: "0"}\u9898"
                                            binding.tvName2.text = item.nickname
                                            binding.tvReward2.text = item.rewardAmount ?: "0"
                                            binding.groupTop2.show()
                                        }

                                        3 -> {
                                            binding.ivTop3.loadRound(item.avatar)
                                            binding.tvTop3.text =
                                                "${item.success ?: "0"}\u9898"
                                            binding.tvName3.text = item.nickname
                                            binding.tvReward3.text = item.rewardAmount ?: "0"
                                            binding.groupTop3.show()
                                        }
                                    }
                                }
                                // Ranks above three go to the list adapter. For example, ranks 1
                                // through 5 give the adapter ranks 4 and 5, while ranks 1 to 3
                                // alone give it an empty list and show the no-ranking view. A null
                                // or empty ranking list skips this whole block, so the adapter and
                                // the no-ranking view keep their earlier state.
                                val needRanking = rankingItemList.filter { it.ranking > 3 }
                                challengesRankingAdapter.setData(needRanking)
                                if (needRanking.isEmpty()) {
                                    binding.viewNoRanking.show()
                                } else {
                                    binding.viewNoRanking.hide()
                                }
                            }
                            data.raceCode?.let { raceCode ->
                                binding.tvChallengeDatePhase.show()
                                // The phase label is the race code followed by a fixed suffix;
                                // with no race code the label is hidden.
                                binding.tvChallengeDatePhase.text = "${raceCode}\u671f"
                            } ?: binding.tvChallengeDatePhase.hide()
                            data.raceDuration?.let { raceDuration = it }
                            data.raceSpareDuration?.let { raceSpareDuration = it }
                            data.questionDuration?.let { questionDuration = it }

                            // The user's own row is shown only when the result carries a ranking
                            // for the user. The reward type then chooses which of the two reward
                            // labels shows the amount.
                            if (data.myRanking == null) {
                                binding.includeChallengeMine.root.hide()
                            } else {
                                val include = binding.includeChallengeMine
                                include.root.show()
                                include.tvSort.text = data.myRanking!!.ranking.toShortBoard()
                                include.ivUserAvatar.loadRound(data.myRanking!!.avatar)
                                include.tvUserName.text = data.myRanking!!.nickname
                                include.tvAnswer.text = data.myRanking!!.success?.toIntString()
                                when (data.raceRewardType) {
                                    is ChallengeRewardType.Money -> {
                                        include.tvReward.show()
                                        include.tvRewardGold.hide()
                                        include.tvReward.text =
                                            data.myRanking!!.rewardAmount?.toIntString()
                                    }

                                    is ChallengeRewardType.Score -> {
                                        include.tvReward.hide()
                                        include.tvRewardGold.show()
                                        include.tvRewardGold.text =
                                            data.myRanking!!.rewardAmount?.toIntString()
                                    }

                                    else -> {

                                    }

                                }
                            }
                            // Stamina cost is shown as a negative number, so a needPower of 5
                            // displays "-5".
                            binding.tvStaminaPer.text = "-${data.needPower}"


                            // With no energy left the button is disabled, stops animating and is
                            // dimmed to half alpha. A later refresh with energy restores full alpha
                            // and restarts the animation (which enables it again) and text.
                            if (data.energy > 0) {
                                binding.btnChallengeStart.alpha = 1f
                                binding.btnChallengeStart.toAnimForBtn()
                                binding.tvChallengeStart.text =
                                    getString(R.string.challenge_start)
                            } else {
                                binding.btnChallengeStart.isEnabled = false
                                binding.btnChallengeStart.stopAnim()
                                binding.btnChallengeStart.alpha = 0.5f
                                binding.tvChallengeStart.text =
                                    getString(R.string.challenge_start_over_stamina)
                            }

                            // A null rule string hides the rule button but leaves rules holding
                            // any earlier text.
                            val ruleToString = ruleToString(data)
                            if (ruleToString == null) {
                                binding.btnRule.hide()
                            } else {
                                rules = ruleToString
                                binding.btnRule.show()
                            }
                        }
                    }
                }

                is LoadingState -> {
                    // A loading state shows the progress bar, and the next RankingState hides it
                    // again.
                    startProgressBar()
                }

                is LoginState -> {
                    gotoLoginAuth()
                }

                else -> Unit
            }

        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        super.initView()
        binding.layoutStatusBar.adaptStatusBarHeight()
        // A mode that is neither racing nor infinity keeps the layout's default title images and
        // start text.
        when (type) {
            ChallengeType.TYPE_RACING.value -> {
                binding.ivChallengeTitle.setImageResource(R.mipmap.ic_racing_title)
                binding.tvChallengeStart.text = getString(R.string.challenge_start_racing)
                binding.topHeaderTitle.setImageResource(R.mipmap.ic_racing_title)
            }

            ChallengeType.TYPE_INFINITY.value -> {
                binding.ivChallengeTitle.setImageResource(R.mipmap.ic_infinity_title)
                binding.tvChallengeStart.text = getString(R.string.challenge_start_infinity)
                binding.topHeaderTitle.setImageResource(R.mipmap.ic_infinity_title)
            }
        }

        // The offset is 0 when the app bar is fully expanded and reaches minus totalScrollRange
        // when it is fully collapsed, so alpha runs from 0 to 1. For example, a range of 400 and
        // an offset of -100 give alpha 0.25, fading in the top header as the user scrolls.
        binding.appBarLayout.addOnOffsetChangedListener { appBarLayout, i ->
            val distance = Math.abs(i * 1f)
            val totalScroll = appBarLayout.totalScrollRange.toFloat()
            val alpha = distance / totalScroll
            // The background colour and the visible title are reset on every offset change. The
            // header is hidden visually through alpha alone, not through visibility.
            binding.topHeader.setBackgroundColorRes(R.color.colorBackground)
            binding.topHeaderTitle.show()
            binding.topHeader.alpha = alpha
            binding.topHeaderTitle.alpha = alpha
        }

        binding.rvRanking.apply {
            this.layoutManager = LinearLayoutManager(this.context)
            this.adapter = challengesRankingAdapter
        }

        binding.ivBack.setOnSingleClickListener {
            finish()
        }

        binding.btnRule.setOnSingleClickListener {
            val intent = Intent(this@ChallengeRankingActivity, ChallengeRulesPopupActivity::class.java)
            intent.putExtra("type", type)
            // Sends the rule text saved by the last result, which may be null if no result has
            // supplied any.
            intent.putExtra("rule", rules)
            startActivity(intent)
        }

        binding.btnLastReward.setOnSingleClickListener {
            val intent = Intent(this@ChallengeRankingActivity, LastRewardPopupActivity::class.java)
            intent.putExtra("type", type)
            startActivity(intent)
        }

        // The infinity screen is chosen for every mode except racing, and the mode is forwarded
        // again.
        binding.btnChallengeStart.setOnSingleClickListener {
            val intent = when (type) {
                ChallengeType.TYPE_INFINITY.value -> Intent(this@ChallengeRankingActivity, ChallengeAnswerInfinityActivity::class.java)
                ChallengeType.TYPE_RACING.value -> Intent(this@ChallengeRankingActivity, ChallengeAnswerActivity::class.java)
                else -> Intent(this@ChallengeRankingActivity, ChallengeAnswerInfinityActivity::class.java)
            }
            intent.putExtra("type", type)
            // The receiving activities read these extras by these exact keys. The question
            // duration uses the snake_case key "question_duration", not camelCase.
            intent.putExtra("raceDuration", raceDuration)
            intent.putExtra("raceSpareDuration", raceSpareDuration)
            intent.putExtra("question_duration", questionDuration)
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the ranking and energy after the user returns from
        // an answer or popup screen. When energy is above zero, the result also restarts the
        // button animation that onStop stopped.
        challengeViewModel.getChallengeRankingData(type.toString())
    }

    override fun onStop() {
        super.onStop()
        // Stops the start button animation while the screen is not visible; the next ranking
        // result restarts it if energy remains.
        binding.btnChallengeStart.stopAnim()
    }
}
