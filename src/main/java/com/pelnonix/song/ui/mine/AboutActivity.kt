/*
 * Shows an about screen with a fixed version label, the app description and a banner ad in a
 * container. initView fills in the texts, builds the ad helper and makes the version label reopen
 * the main screen. onDestroy releases the ad through the helper held in the field.
 */
package com.pelnonix.song.ui.mine

import android.app.Activity
import android.content.Intent
import com.pelnonix.song.R
import com.pelnonix.song.core.extension.getBannerWidthWithDp
import com.pelnonix.song.core.model.BaseProperties
import com.pelnonix.song.databinding.ActivityAboutBinding
import com.pelnonix.song.ui.MainActivity
import com.pelnonix.song.ui.base.BaseFeatureActivity
import com.pelnonix.song.util.ttad.TTAdBannerSDKHelper
import com.pelnonix.song.util.ttad.loadBannerView

class AboutActivity : BaseFeatureActivity() {

    /**
     * Stays null if building the helper throws, so onDestroy reaches it only through a safe call.
     */
    private var adBannerSDKHelper: TTAdBannerSDKHelper? = null

    override fun getBaseProperties(): BaseProperties =
        BaseProperties(
            layoutResource = R.layout.activity_about,
            hasHeaderRoot = true,
            headerTitle = R.string.mine_about,
            hasBack = true,
            headerBackgroundRes = R.color.colorBackground
        )

    /**
     * Bound to viewParent on first access, which happens in initView; NONE skips locking, so it is
     * not guarded for use from several threads.
     */
    private val binding: ActivityAboutBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAboutBinding.bind(viewParent)
    }

    override fun initView() {
        super.initView()
        with(binding) {
            aboutVersion.text = "1.2.3"
            val appName = getString(R.string.app_name)
            // The description string takes the app name as its format argument.
            tvDesc.text = getString(R.string.mine_about_text, appName)
        }
        initAd()
        // Tapping the version opens the first tab of the main screen
        binding.aboutVersion.setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("TabItem", 0)
            startActivity(intent)
            // Finishing after the launch takes the about screen off the back stack.
            finish()
        }
    }

    private fun initAd() {
        // An exception while building the helper is printed and swallowed, so the screen shows no
        // ad and the field stays null.
        try {
            adBannerSDKHelper = TTAdBannerSDKHelper(
                context = weakContext as Activity,
                isReview = sp.isReview,
                viewWidth = getBannerWidthWithDp(this, 30)
            ).apply {
                onAdSuccess = { view, width, height ->
                    binding.adsContainer.loadBannerView(view)
                }
                // Emptying the container on error or close means no stale banner is left showing.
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
        adBannerSDKHelper?.onDestroyAd()
    }

    companion object {
        const val QQ = "10000000"
    }
}
