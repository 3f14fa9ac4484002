/*
 * Shows the signed-in user's profile, gold, diamond and guessed-song totals on the "mine" tab,
 * with a banner ad and links to other screens. initView registers the result observer, sets up the
 * ad and then requests the profile through UserViewModel. Each MineDataState that passes
 * MainActivity's login-code check is saved to sp, posted to shareViewModel.syncCurrentUser and
 * written into the views. Reloads happen when shareViewModel.syncMine turns true and whenever the
 * fragment becomes visible again. The ad helper is released in onDestroyView.
 */
package com.pelnonix.song.ui.main

import android.content.Intent
import androidx.fragment.app.viewModels
import com.pelnonix.song.R
import com.pelnonix.song.core.extension.adaptStatusBarHeight
import com.pelnonix.song.core.extension.getBannerWidthWithDp
import com.pelnonix.song.core.extension.setOnSingleClickListener
import com.pelnonix.song.core.extension.show
import com.pelnonix.song.core.extension.toAnimForHeartbeatBtn
import com.pelnonix.song.core.extension.toDisplayNumberTextSize
import com.pelnonix.song.core.extension.toIntString
import com.pelnonix.song.core.extension.viewBinding
import com.pelnonix.song.databinding.FragmentMineBinding
import com.pelnonix.song.ui.MainActivity
import com.pelnonix.song.ui.base.BaseFeatureFragment
import com.pelnonix.song.ui.exchange.ExchangeGoodsActivity
import com.pelnonix.song.ui.exchange.ExchangeOrdersActivity
import com.pelnonix.song.ui.h5.AgreementWebActivity
import com.pelnonix.song.ui.h5.PrivacyWebActivity
import com.pelnonix.song.ui.mine.AboutActivity
import com.pelnonix.song.ui.mine.EditInfoActivity
import com.pelnonix.song.ui.mine.FeedbackActivity
import com.pelnonix.song.util.Logger
import com.pelnonix.song.util.loadRound
import com.pelnonix.song.util.ttad.TTAdBannerSDKHelper
import com.pelnonix.song.util.ttad.loadBannerView
import com.pelnonix.song.viewmodel.UserViewModel

class MineFragment : BaseFeatureFragment(R.layout.fragment_mine) {

    private val binding: FragmentMineBinding by viewBinding(FragmentMineBinding::bind)
    private val userViewModel: UserViewModel by viewModels()
    private var adBannerSDKHelper: TTAdBannerSDKHelper? = null
    /**
     * Decides whether the number views play the heartbeat animation. It starts true and is cleared
     * after the first MineDataState, even one that fails the login check. Only a syncMine refresh
     * sets it true again, so refreshes triggered by onHiddenChanged update the numbers without
     * animating.
     */
    private var showAnimValueOnce: Boolean = true

    override fun initView() {
        super.initView()

        binding.layoutStatusBar.apply {
            adaptStatusBarHeight()
        }

        userViewModel.dataState.observe(viewLifecycleOwner) {
            if (it is UserViewModel.MineState.MineDataState) {
                val result = it.result
                // If the host activity is not MainActivity, the safe call yields null. Null is not
                // equal to true, so the whole result is ignored.
                if ((activity as? MainActivity)?.checkLoginCode(result.code) == true) {
                    result.data?.also { data ->
                        data.user?.also { user ->
                            sp.saveUser(user)
                            // Other screens that share shareViewModel receive the fresh user
                            // object through this LiveData.
                            shareViewModel.syncCurrentUser.postValue(user)
                            binding.ivAvatar.loadRound(user.avatar)
                            binding.tvName.text = user.nickname
                            binding.tvLoginNote.apply {
                                text = getString(R.string.mine_login_note, user.uid)
                                show()
                            }
                            binding.tvGold.text = user.gold
                            binding.tvGold.toDisplayNumberTextSize(24)
                            binding.tvDiamond.text = user.diamond
                            binding.tvDiamond.toDisplayNumberTextSize(24)
                            if (showAnimValueOnce) {
                                // The animation is skipped only when the value converts to "0".
                                // Gold of "12" animates, while "0" stays still.
                                if (user.gold?.toIntString() != "0") {
                                    binding.tvGold.toAnimForHeartbeatBtn()
                                }
                                if (user.diamond?.toIntString() != "0") {
                                    binding.tvDiamond.toAnimForHeartbeatBtn()
                                }
                            }
                        }
                        binding.tvSongGuessed.text = data.total_guess_success_num
                        binding.tvSongGuessed.toDisplayNumberTextSize(24)
                        if (showAnimValueOnce) {
                            if (data.total_guess_success_num?.toIntString() != "0") {
                                binding.tvSongGuessed.toAnimForHeartbeatBtn()
                            }
                        }
                    }
                }
                // This runs after the data branch has finished, so every animation check above
                // reads the old value first.
                showAnimValueOnce = false
            }
        }

        initAd()
        initData()

        shareViewModel.syncMine.observe(viewLifecycleOwner) {
            if (it) {
                // The flag is reset to false before reloading. If it were not, the stored true
                // would be delivered again to a new view's observer and cause an extra reload.
                shareViewModel.syncMine.postValue(false)
                showAnimValueOnce = true
                initData()
            }
        }

        binding.ivAvatar.setOnSingleClickListener {
            (activity as? MainActivity)?.checkLoginAuth {
                startActivity(Intent(context, EditInfoActivity::class.java))
            }
        }
        binding.tvName.setOnSingleClickListener {
            (activity as? MainActivity)?.checkLoginAuth {
                startActivity(Intent(context, EditInfoActivity::class.java))
            }
        }
        binding.ivSetting.setOnSingleClickListener {
            (activity as? MainActivity)?.checkLoginAuth {
                startActivity(Intent(context, EditInfoActivity::class.java))
            }
        }
        binding.btnGoExchange.setOnSingleClickListener {
            (activity as? MainActivity)?.checkLoginAuth {
                startActivity(Intent(context, ExchangeGoodsActivity::class.java))
            }
        }

        binding.btnExchangeOrder.setOnSingleClickListener {
            (activity as? MainActivity)?.checkLoginAuth {
                startActivity(Intent(context, ExchangeOrdersActivity::class.java))
            }
        }

        // About opens without a login check. Every other button except the two document links goes
        // through checkLoginAuth.
        binding.btnAbout.setOnSingleClickListener {
            startActivity(Intent(context, AboutActivity::class.java))
        }

        binding.btnFeedback.setOnSingleClickListener {
            (activity as? MainActivity)?.checkLoginAuth {
                startActivity(Intent(context, FeedbackActivity::class.java))
            }
        }

        // Unlike the other entries, these two use the plain click listener and do not require
        // login.
        binding.itemAgreement.setOnClickListener {
            startActivity(Intent(context, AgreementWebActivity::class.java))
        }
        binding.itemPrivacy.setOnClickListener {
            startActivity(Intent(context, PrivacyWebActivity::class.java))
        }
    }

    private fun initData() {
        userViewModel.getMine()
    }

    private fun initAd() {
        try {
            // If activity is null, the banner width falls back to 20f. If the helper constructor
            // throws, the error is only printed. adBannerSDKHelper then stays null, and the
            // destroy call in onDestroyView does nothing.
            adBannerSDKHelper = TTAdBannerSDKHelper(activity, sp.isReview, activity?.getBannerWidthWithDp(20) ?: 20f).apply {
                onAdSuccess = { bannerAdView, _, _ ->
                    if (view != null) {
                        binding.adsContainer.loadBannerView(bannerAdView)
                    }
                }
                // Errors and user closes both empty the container, so no stale banner stays on
                // screen.
                onAdError = {
                    if (view != null) {
                        binding.adsContainer.removeAllViews()
                    }
                }
                onAdClose = {
                    if (view != null) {
                        binding.adsContainer.removeAllViews()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hiding and showing a fragment does not call onResume, so this callback is where the data
     * gets refreshed.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // 重新显示时刷新数据
            initData()
        }
        Logger.d(TAG, "onHiddenChanged - hidden:${hidden}")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // initView makes a new helper each time the view is recreated, so the previous one is
        // destroyed here along with its view.
        adBannerSDKHelper?.onDestroyAd()
    }
}
