/*
 * Shows the rewards from the previous challenge round, with a banner ad. initView attaches the ad,
 * sets up the reward list and starts loading. loadChallengeData observes
 * ChallengeViewModel.dataState and then asks the view model for the last ranking, using the type
 * and subject id from the intent. A LoadingState shows the progress bar. A LastRankingState hides
 * the progress bar and fills in the round label and the reward list, or shows the empty view when
 * the list is empty.
 */
package com.pelnonix.song.ui.challenge

import android.app.Activity
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelnonix.song.R
import com.pelnonix.song.core.base.LoadingState
import com.pelnonix.song.core.extension.getBannerWidthWithDp
import com.pelnonix.song.core.extension.hide
import com.pelnonix.song.core.extension.setOnSingleClickListener
import com.pelnonix.song.core.extension.show
import com.pelnonix.song.core.model.BaseProperties
import com.pelnonix.song.databinding.ActivityPopupChallengeLastRewardBinding
import com.pelnonix.song.ui.base.BaseFeatureActivity
import com.pelnonix.song.ui.challenge.adapter.LastRewardsAdapter
import com.pelnonix.song.util.ttad.TTAdBannerSDKHelper
import com.pelnonix.song.util.ttad.loadBannerView
import com.pelnonix.song.viewmodel.ChallengeViewModel

class LastRewardPopupActivity : BaseFeatureActivity() {

    companion object {

        /**
         * Intent extra key for the challenge type, defaulting to 1 when absent; it is passed on to
         * the view model as a string.
         */
        const val TYPE = "type"

        /**
         * Intent extra key for the subject id; when it is missing, "0" is sent instead.
         */
        const val ID = "id"
    }

    private val type: Int by lazy {
        intent.getIntExtra(TYPE, 1)
    }

    private val subjectId: String? by lazy {
        intent.getStringExtra(ID)
    }

    private val binding: ActivityPopupChallengeLastRewardBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPopupChallengeLastRewardBinding.bind(viewParent)
    }

    private val challengeViewModel: ChallengeViewModel by viewModels()

    /**
     * One adapter instance, created on first use, is reused for every list update.
     */
    private val lastRewardsAdapter: LastRewardsAdapter by lazy {
        LastRewardsAdapter()
    }

    private var adBannerSDKHelper: TTAdBannerSDKHelper? = null

    override fun getBaseProperties(): BaseProperties =
        BaseProperties(R.layout.activity_popup_challenge_last_reward, false)

    override fun initView() {
        super.initView()
        initAd()
        binding.rvReward.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = lastRewardsAdapter
        }
        loadChallengeData()


        binding.popupClose.setOnSingleClickListener {
            finish()
        }
    }

    private fun loadChallengeData() {
        // When the result's data is null, the progress bar still stops but the phase label and
        // list are left unchanged. States other than LastRankingState and LoadingState are
        // ignored.
        challengeViewModel.dataState.observe(this) { state ->
            when (state) {
                is ChallengeViewModel.ChallengeState.LastRankingState -> {
                    stopProgressBar()
                    state.result.data?.let { lastChallengeData ->
                        binding.tvLastRewardPhase.text = lastChallengeData.raceCode + "期"
                        // An empty list shows viewNoReward and leaves the adapter as it was; a
                        // non-empty list hides that view and hands the list to the adapter.
                        if (lastChallengeData.list.isNotEmpty()) {
                            binding.viewNoReward.hide()
                            lastRewardsAdapter.setData(lastChallengeData.list)
                        } else {
                            binding.viewNoReward.show()
                        }
                    }
                }

                is LoadingState -> {
                    startProgressBar()
                }

                else -> {}
            }
        }
        // The request is made after the observer is attached. For example, type 1 with no id extra
        // becomes the call ("1", "0").
        challengeViewModel.getLastChallengeRankingData(type.toString(), subjectId ?: "0")
    }

    /**
     * Builds the banner helper with a width from getBannerWidthWithDp(this, 50); any exception is
     * printed, and the popup then shows without an ad.
     */
    private fun initAd() {
        try {
            adBannerSDKHelper = TTAdBannerSDKHelper(
                weakContext as Activity, sp.isReview, getBannerWidthWithDp(this, 50)
            ).apply {
                onAdSuccess = { adView, adEcpm, adId ->
                    binding.adsContainer.loadBannerView(adView)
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

    override fun handleBack(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Destroys the banner ad after super.onDestroy; this is skipped when initAd failed.
        adBannerSDKHelper?.onDestroyAd()
    }
}
