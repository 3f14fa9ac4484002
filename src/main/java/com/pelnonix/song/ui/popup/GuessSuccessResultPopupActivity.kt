/*
 * Shows the popup after a correct guess. initView reads the guess id and an optional serialized
 * GuessResult from the intent, shows the combo count when hits is positive, plays the success
 * animation and creates a banner ad helper whose callbacks fill or clear adsContainer. Moving on
 * always goes through postNextSong, which posts NextType.Next to the shared view model and
 * finishes the popup. A missing result calls it at once. The ad helper is released in onDestroy.
 */
package com.pelnonix.song.ui.popup

import android.graphics.drawable.AnimatedImageDrawable
import android.os.Build
import com.pelnonix.song.R
import com.pelnonix.song.core.extension.getBannerWidthWithDp
import com.pelnonix.song.core.extension.hide
import com.pelnonix.song.core.extension.setOnSingleClickListener
import com.pelnonix.song.core.extension.show
import com.pelnonix.song.core.extension.stopAnim
import com.pelnonix.song.core.extension.toAnimForBtn
import com.pelnonix.song.core.extension.toAnimForHeartbeatBtn
import com.pelnonix.song.core.extension.toDisplayIconReplaceText
import com.pelnonix.song.core.model.BaseProperties
import com.pelnonix.song.core.model.enums.NextType
import com.pelnonix.song.data.GuessResult
import com.pelnonix.song.databinding.ActivityPopupResultGuessSuccessBinding
import com.pelnonix.song.ui.base.BaseFeatureActivity
import com.pelnonix.song.util.loadGif
import com.pelnonix.song.util.ttad.TTAdBannerSDKHelper
import com.pelnonix.song.util.ttad.loadBannerView

/**
 * 猜歌成功结果弹窗
 */
class GuessSuccessResultPopupActivity : BaseFeatureActivity() {

    /**
     * The binding is created on first use without locking, so it must only be touched from the
     * main thread.
     */
    private val binding: ActivityPopupResultGuessSuccessBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityPopupResultGuessSuccessBinding.bind(viewParent) }

    /**
     * 猜歌id
     */
    private lateinit var id: String

    /**
     * 猜歌结果
     */
    private var guessResult: GuessResult? = null

    override fun getBaseProperties(): BaseProperties {
        return BaseProperties(R.layout.activity_popup_result_guess_success, false)
    }

    override fun initView() {
        super.initView()
        initAd()
        id = intent.getStringExtra(GUESS_ID)
        // as? gives null when the extra is absent or of another type, and that null leads straight
        // to postNextSong.
        guessResult = intent.getSerializableExtra(GUESS_ITEM) as? GuessResult
        guessResult?.let {
            // For example, hits of 3 shows the combo row with "3" and pulses it, while hits of 0
            // hides the row and stops its animation.
            if (it.hits > 0) {
                //『连击』与hits的数字img绘制
                binding.layoutGuessCombo.show()
                binding.tvGuessComboMun.text = (it.hits.toString()).toDisplayIconReplaceText(this)
                binding.tvGuessComboMun.toAnimForHeartbeatBtn()
            } else {
                binding.layoutGuessCombo.hide()
                binding.tvGuessComboMun.stopAnim()
            }
        } ?: run {
            //进入下一次
            postNextSong()
        }
        //播放成功表情
        startAnimatedImageDrawable()
        binding.layoutNextBtn.toAnimForBtn()
        binding.layoutNextBtn.setOnSingleClickListener {
            //进入下一次
            postNextSong()
        }
    }

    /**
     * From API 28 the resource loads as an AnimatedImageDrawable that only plays once start is
     * called. Older versions go through loadGif instead.
     */
    private fun startAnimatedImageDrawable() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        binding.ivGif.setImageResource(R.drawable.gif_success)
        (binding.ivGif.drawable as? AnimatedImageDrawable)?.start()
    } else {
        binding.ivGif.loadGif(R.drawable.gif_success)
    }

    private fun postNextSong() {
        // postValue hands the value to observers on the main thread later, so it still arrives
        // after finish.
        shareViewModel.canNextSong.postValue(NextType.Next)
        finish()
    }

    override fun handleBack(): Boolean = true

    private var adBannerSDKHelper: TTAdBannerSDKHelper? = null

    private fun initAd() {
        // If the helper fails to build, it stays null and the safe call in onDestroy skips the
        // release.
        try {
            adBannerSDKHelper = TTAdBannerSDKHelper(weakContext, sp.isReview, getBannerWidthWithDp(50)).apply {
                onAdSuccess = { ad, ecpm, adId ->
                    binding.adsContainer.loadBannerView(ad)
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

    companion object {

        /**
         * Callers must put the extras under these keys for initView to find them.
         */
        const val GUESS_ID = "Id"
        const val GUESS_ITEM = "Item"

    }

    override fun onDestroy() {
        super.onDestroy()
        adBannerSDKHelper?.onDestroyAd()
    }
}
