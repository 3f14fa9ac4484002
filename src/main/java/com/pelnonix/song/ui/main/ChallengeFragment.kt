/*
 * Shows the challenge home screen: stamina with a refill countdown, the diamond balance, two
 * optional featured challenges with avatar rows and reward text, and a two-column grid of themed
 * challenges. initView sets up the lists and click targets and subscribes to the view model's
 * state. loadChallengeData requests data from onResume and when the fragment is shown again, and
 * each HomeChallengeState result redraws the screen. One CountDownTimer is shared by startTimer,
 * onHiddenChanged and onStop: it is cancelled before being replaced, when the fragment is hidden
 * and on stop, and when it finishes it loads again. A LoginState sends the hosting MainActivity to
 * its login flow.
 */
package com.pelnonix.song.ui.main

import android.content.Intent
import android.os.CountDownTimer
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelnonix.song.R
import com.pelnonix.song.core.base.LoadingState
import com.pelnonix.song.core.base.LoginState
import com.pelnonix.song.core.extension.adaptStatusBarHeight
import com.pelnonix.song.core.extension.displayTimer
import com.pelnonix.song.core.extension.hide
import com.pelnonix.song.core.extension.setOnSingleClickListener
import com.pelnonix.song.core.extension.show
import com.pelnonix.song.core.extension.toAnimForBtn
import com.pelnonix.song.core.extension.toAnimForHide
import com.pelnonix.song.core.extension.toCodeTrue
import com.pelnonix.song.core.extension.toIntString
import com.pelnonix.song.core.extension.viewBinding
import com.pelnonix.song.core.model.enums.ChallengeRewardType
import com.pelnonix.song.core.model.enums.ChallengeType
import com.pelnonix.song.databinding.FragmentChallengeBinding
import com.pelnonix.song.ui.MainActivity
import com.pelnonix.song.ui.base.BaseFeatureFragment
import com.pelnonix.song.ui.challenge.ChallengeRankingActivity
import com.pelnonix.song.ui.challenge.ChallengeRankingThemeActivity
import com.pelnonix.song.ui.challenge.adapter.ChallengeAvatarsAdapter
import com.pelnonix.song.ui.challenge.adapter.ChallengeThemesAdapter
import com.pelnonix.song.ui.exchange.ExchangeGoodsActivity
import com.pelnonix.song.viewmodel.ChallengeViewModel

class ChallengeFragment : BaseFeatureFragment(R.layout.fragment_challenge) {
    private val binding: FragmentChallengeBinding by viewBinding(FragmentChallengeBinding::bind)
    private val challengeViewModel: ChallengeViewModel by viewModels()
    private val challengesAdapter by lazy { ChallengeThemesAdapter() }
    /**
     * The racing and infinity rows each get their own adapter instance, so assigning one row's
     * users never touches the other.
     */
    private val racingAvatarsAdapter by lazy { ChallengeAvatarsAdapter() }
    private val infinityAvatarsAdapter by lazy { ChallengeAvatarsAdapter() }

    /**
     * Holds at most one running stamina countdown, and is null when none is running.
     */
    private var timer: CountDownTimer? = null

    override fun initView() {
        super.initView()
        binding.layoutStatusBar.adaptStatusBarHeight()
        // The indicator stays visible until the first HomeChallengeState arrives. It is hidden
        // before the result code is checked, so a failed response also clears it.
        binding.progressIndicator.show()

        binding.challengeItemInclude.rvRacingAvatar.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = racingAvatarsAdapter
        }
        binding.challengeItemInclude.rvInfinityAvatar.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = infinityAvatarsAdapter
        }

        challengeViewModel.dataState.observe(viewLifecycleOwner) {
            when (it) {
                is ChallengeViewModel.ChallengeState.HomeChallengeState -> {
                    binding.progressIndicator.toAnimForHide()

                    // A failed code ends handling of this emission only, and the previously drawn
                    // values stay on screen.
                    if (!it.result.code.toCodeTrue()) return@observe

                    it.result.data?.let { data ->
                        // 体力显示
                        binding.tvStaminaValue.text = getString(R.string.challenge_stamina_format, data.energy.toString(), data.energyLimit.toString())
                        // 体力更新定时
                        if (data.energy < data.energyLimit && data.countdown > 0) {
                            // The countdown runs only while stamina is below its limit and the
                            // server gives a positive countdown. For example, energy 3 of 5 with
                            // countdown 90 starts a 90-second timer, while 5 of 5 hides the label.
                            binding.tvStaminaTimer.show()
                            startTimer(data.countdown)
                        } else {
                            binding.tvStaminaTimer.hide()
                        }
                        // 钻石同步更新
                        binding.tvDiamondValue.text = data.user.diamond ?: "0"

                        // 处理挑战赛：车轮战、无限乱插，没有数据时隐藏
                        data.firstModelInfo?.let { racing ->
                            binding.challengeItemInclude.layoutRacing.show()

                            // Assigning datas replaces the whole avatar list with this response's
                            // users.
                            racingAvatarsAdapter.datas = racing.userList
                            binding.challengeItemInclude.viewRacingLogo.toAnimForBtn()
                            // The reward type chooses between the diamond and the gold format
                            // string. Both show totalReward through toIntString.
                            binding.challengeItemInclude.tvDiamondRewardRacing.text = when (racing.raceRewardType) {
                                is ChallengeRewardType.Money -> {
                                    getString(R.string.challenge_diamond_reward_format, racing.totalReward.toIntString())
                                }
                                is ChallengeRewardType.Score -> {
                                    getString(R.string.challenge_gold_reward_format, racing.totalReward.toIntString())
                                }
                            }
                        } ?: run {
                            // The let block returns Unit rather than null, so this branch runs
                            // only when firstModelInfo itself is null.
                            binding.challengeItemInclude.layoutRacing.hide()
                        }
                        data.secondModelInfo?.let { infinity ->
                            binding.challengeItemInclude.layoutInfinity.show()

                            infinityAvatarsAdapter.datas = infinity.userList
                            binding.challengeItemInclude.viewInfinityLogo.toAnimForBtn()
                            binding.challengeItemInclude.tvDiamondRewardInfinity.text = when (infinity.raceRewardType) {
                                is ChallengeRewardType.Money -> {
                                    getString(R.string.challenge_diamond_reward_format, infinity.totalReward.toIntString())
                                }
                                is ChallengeRewardType.Score -> {
                                    getString(R.string.challenge_gold_reward_format, infinity.totalReward.toIntString())
                                }
                            }
                        } ?: run {
                            // Runs only when secondModelInfo is null, hiding the infinity block
                            // for this response.
                            binding.challengeItemInclude.layoutInfinity.hide()
                        }

                        // 经典赛事
                        data.subjects?.let { items ->
                            challengesAdapter.datas = items
                        }
                    }
                }

                is LoadingState -> {}

                is LoginState -> {
                    (activity as? MainActivity)?.apply {
                        // If the host is not a MainActivity, the safe cast yields null and the
                        // login state is ignored.
                        gotoLoginAuth()
                    }
                }
            }
        }

        // 经典赛事
        binding.rvChallenges.run {
            // The themed challenges are laid out two per row.
            layoutManager = GridLayoutManager(context, 2)
            adapter = challengesAdapter
        }
        // The tapped theme's id is passed under the "id" extra to its ranking screen.
        challengesAdapter.onItemClick = { _, item ->
            val intent = Intent(context, ChallengeRankingThemeActivity::class.java)
            intent.putExtra("id", item.id)
            startActivity(intent)
        }

        // 权益兑换
        binding.btnExchange.setOnSingleClickListener {
            val intent = Intent(context, ExchangeGoodsActivity::class.java)
            startActivity(intent)
        }

        // 跳转——车轮战
        binding.challengeItemInclude.layoutRacing.setOnSingleClickListener {
            val intent = Intent(context, ChallengeRankingActivity::class.java)
            // Both featured blocks open the same ranking screen, and only the "type" extra tells
            // it which challenge to show.
            intent.putExtra("type", ChallengeType.TYPE_RACING.value)
            startActivity(intent)
        }
        // 无限乱插
        binding.challengeItemInclude.layoutInfinity.setOnSingleClickListener {
            val intent = Intent(context, ChallengeRankingActivity::class.java)
            intent.putExtra("type", ChallengeType.TYPE_INFINITY.value)
            startActivity(intent)
        }
    }

    /**
     * Takes the server countdown in seconds and shows it second by second on the stamina label.
     */
    private fun startTimer(second: Int) {
        // The old timer is cancelled first so two countdowns never write to the same label.
        timer?.cancel()
        timer = null
        // Multiplying by 1000L does the arithmetic in Long. For example, 125 seconds becomes
        // 125000 ms with a tick every 1000 ms.
        timer = object : CountDownTimer(second * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the remainder, so 89600 ms remaining displays as 89
                // seconds.
                val interval = (millisUntilFinished / 1000).toInt()
                binding.tvStaminaTimer.text = interval.displayTimer()
            }

            override fun onFinish() {
                // When the countdown ends, the screen reloads. The new response updates stamina
                // and may start a fresh timer.
                loadChallengeData()
            }

        }
        timer?.start()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Switching fragments by hide and show does not run onResume, so this callback stops the
        // timer when hidden and reloads when shown.
        if (hidden) {
            timer?.cancel()
            timer = null
        } else {
            loadChallengeData()
        }
    }

    override fun onResume() {
        super.onResume()
        // A hidden fragment skips the request. onHiddenChanged loads the data once the fragment
        // becomes visible.
        if (!isHidden) {
            loadChallengeData()
        }
    }

    override fun onStop() {
        super.onStop()
        // The timer stops while the screen is not visible. The next onResume reloads, and the new
        // response sets a fresh countdown.
        timer?.cancel()
        timer = null
    }

    /**
     * 刷新挑战首页数据
     */
    private fun loadChallengeData() {
        // The response comes back through dataState, which initView observes, and is not returned
        // here.
        challengeViewModel.getHomeChallenge()
    }
}
