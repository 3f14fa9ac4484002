/*
 * Shows a popup with a challenge's rules and a banner ad underneath. The title and rule text come
 * from the intent extras under TYPE and RULE, and string resources stand in when an extra is
 * missing. initView sets up the ad first, then fills in the texts and wires the close button.
 * onDestroy releases the ad helper.
 */
package com.pelnonix.song.ui.challenge

import android.app.Activity
import com.pelnonix.song.R
import com.pelnonix.song.core.extension.getBannerWidthWithDp
import com.pelnonix.song.core.extension.setOnSingleClickListener
import com.pelnonix.song.core.model.BaseProperties
import com.pelnonix.song.core.model.enums.ChallengeType
import com.pelnonix.song.databinding.ActivityPopupChallengeRulesBinding
import com.pelnonix.song.ui.base.BaseFeatureActivity
import com.pelnonix.song.util.ttad.TTAdBannerSDKHelper
import com.pelnonix.song.util.ttad.loadBannerView

class ChallengeRulesPopupActivity : BaseFeatureActivity() {

    companion object {

        /**
         * Intent extra key for the challenge type as an Int, read with a default of 0 when absent.
         */
        const val TYPE = "type"


        /**
         * Intent extra key for the rule text shown in the body.
         */
        const val RULE = "rule"
    }

    /**
     * Binds to viewParent, the root view supplied by the base activity, rather than inflating a
     * new layout.
     */
    private val binding: ActivityPopupChallengeRulesBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPopupChallengeRulesBinding.bind(viewParent)
    }

    private val type: Int by lazy {
        intent.getIntExtra(TYPE, 0)
    }

    private val ruleContent: String? by lazy {
        intent.getStringExtra(RULE)
    }

    private var adBannerSDKHelper: TTAdBannerSDKHelper? = null

    override fun getBaseProperties(): BaseProperties =
        BaseProperties(R.layout.activity_popup_challenge_rules, false)

    override fun initView() {
        super.initView()
        initAd()
        // If fromInt returns null or its display is null, the plain challenge_rule title is used;
        // otherwise display is formatted into challenge_rule_format.
        binding.tvRulesTitle.text = ChallengeType.fromInt(type)?.display?.let {
            getString(R.string.challenge_rule_format, it)
        } ?: getString(R.string.challenge_rule)
        // Both a missing extra and an empty string fall back to the challenge_rules_desc resource.
        if (ruleContent.isNullOrEmpty()) {
            binding.tvRulesDesc.text = getText(R.string.challenge_rules_desc)
        } else {
            binding.tvRulesDesc.text = ruleContent
        }
        binding.popupClose.setOnSingleClickListener {
            finish()
        }
    }

    /**
     * Any exception during setup, such as weakContext not being an Activity, is only printed, and
     * the popup then shows without an ad.
     */
    private fun initAd() {
        try {
            adBannerSDKHelper = TTAdBannerSDKHelper(
                weakContext as Activity, sp.isReview, getBannerWidthWithDp(this, 50)
            ).apply {
                // A loaded banner goes into adsContainer, while an error or a close clears the
                // container.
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
        // The helper stays null if initAd failed, so the safe call skips ad cleanup in that case.
        adBannerSDKHelper?.onDestroyAd()
    }
}
