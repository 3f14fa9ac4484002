/*
 * Shows a popup after a failed guess that either offers a reward-ad resurrection or moves the
 * player to the next song. The intent supplies the failure type, whether resurrection is allowed,
 * and a uuid. Type 1 picks the timed-out texts and the overtime GIF, and any other value picks the
 * error texts and the error GIF. A resurrection click hands the uuid to doClickForAction. The
 * postAdSuccess and postAdFail callbacks then decide the outcome: resurrection leads to
 * ResurrectionResultPopupActivity, and failure shows a toast. Every exit posts a NextType to
 * shareViewModel.canNextSong before finish(). A banner ad helper is created in initView and
 * released in onDestroy.
 */
package com.pelnonix.song.ui.popup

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
import com.pelnonix.song.core.model.enums.NextType
import com.pelnonix.song.databinding.ActivityPopupResultGuessFailBinding
import com.pelnonix.song.ui.base.FeatureRewardAdActivity
import com.pelnonix.song.util.Logger
import com.pelnonix.song.util.loadGif
import com.pelnonix.song.util.ttad.TTAdBannerSDKHelper
import com.pelnonix.song.util.ttad.loadBannerView

class GuessFailResultPopupActivity : FeatureRewardAdActivity() {

    companion object {
        // 当前的错误类型（超时/错误）
        const val GUESS_FAIL = "type"

        // 当前的是否显示复活
        const val GUESS_CAN_RESUR = "canResur"

        /**
         * This is the intent key for the uuid; when the extra is absent, uuid falls back to
         * sp.userId.
         */
        const val UUID = "uuid"
    }

    // 当前的错误类型（超时/错误）
    private var type: Int = 0

    // 独立的UUID
    val uuid: String by lazy { intent.getStringExtra(UUID) ?: sp.userId }

    // 是否显示复活
    private val canResurrection by lazy { intent.getBooleanExtra(GUESS_CAN_RESUR, false) }

    /**
     * The binding is created on first use and has no locking, so it is touched only from UI
     * callbacks.
     */
    private val binding: ActivityPopupResultGuessFailBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPopupResultGuessFailBinding.bind(viewParent)
    }

    override fun getBaseProperties(): BaseProperties =
        BaseProperties(layoutResource = R.layout.activity_popup_result_guess_fail, false)

    /**
     * After a successful reward ad, the popup resurrects and continues with the next song.
     */
    override fun postAdSuccess() {
        super.postAdSuccess()
        postResurrectionToNext()
    }

    // 失败依然跳过 发送下一首
    override fun postAdFail() {
        // A failed ad still advances to the next song, with a toast.
        super.postAdFail()
        // 需要Toast提示
        postSkipToNext()
    }

    override fun handleBack(): Boolean = true

    private var adBannerSDKHelper: TTAdBannerSDKHelper? = null

    override fun initView() {
        super.initView()
        initAd()
        // type must be set before startAnimatedImageDrawable runs, because the choice of GIF reads
        // it.
        type = intent.getIntExtra(GUESS_FAIL, 0)
        // Type 1 is the timed-out case. Without resurrection it keeps the layout's default note
        // texts and shows only the Next button.
        if (type == 1) {
            if (canResurrection) {
                binding.tvNote.text = getString(R.string.popup_after_timed_out)
                binding.tvNote2.text = getString(R.string.popup_after_timed_out_note)
                binding.tvBtnRestart.text = getString(R.string.resurrection)
                binding.btnTip.text = getString(R.string.keep_resurrection)
            } else {
                binding.tvBtnRestart.hide()
                binding.tvBtnNext.show()
                binding.btnTip.hide()
            }
        } else {
            binding.tvNote.text = getString(R.string.popup_with_resurrection)
            binding.tvNote2.text = getString(R.string.popup_with_resurrection_note)
            if (canResurrection) {
                binding.tvBtnRestart.text = getString(R.string.resurrection)
                binding.btnTip.text = getString(R.string.keep_resurrection)
            } else {
                binding.tvBtnRestart.hide()
                binding.tvBtnNext.show()
                binding.btnTip.hide()
            }
        }

        // This applies the no-resurrection layout for either type: the restart button and tip are
        // hidden, and Next is shown.
        if (!canResurrection) {
            binding.tvBtnRestart.hide()
            binding.tvBtnNext.show()
            binding.btnTip.hide()
        }
        startAnimatedImageDrawable()
        // Closing the popup counts as moving on to the next song.
        binding.popupCloseText.setOnSingleClickListener { this@GuessFailResultPopupActivity.postNextSong() }
        binding.layoutRestart.toAnimForBtn()
        // The restart area starts the resurrection flow, or falls back to the next song when
        // resurrection isn't allowed.
        binding.layoutRestart.setOnSingleClickListener { this@GuessFailResultPopupActivity.doResurrectionAction() }
        binding.tvBtnNext.setOnSingleClickListener { this@GuessFailResultPopupActivity.postNextSong() }
    }

    // 开启GIF动画 适配
    private fun startAnimatedImageDrawable() {
        // On API 28 and up, the GIF resource loads as an AnimatedImageDrawable, which must be
        // started explicitly. If the drawable is some other type, the safe cast skips start().
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // 初始加载GIF
            binding.ivGif.setImageResource(getGifDrawableByType())
            (binding.ivGif.drawable as? AnimatedImageDrawable)?.let {
                // 启动
                it.start()
            }
        } else {
            // Older devices use the loadGif helper instead.
            binding.ivGif.loadGif(getGifDrawableByType())
        }
    }

    // 根据类型获得GIF资源
    private fun getGifDrawableByType(): Int {
        return if (type == 1) {
            R.drawable.gif_overtime
        } else {
            R.drawable.gif_error
        }
    }

    // 进行复活行为
    private fun doResurrectionAction() {
        // The canResurrection guard means a hidden button can never trigger the ad; without it the
        // popup just advances.
        if (canResurrection) {
            Logger.d("TEST-UUID", "复活弹框页面=>$uuid")
            // The uuid goes with the ad so the reward callback can be tied to this popup.
            doClickForAction(FeatureRewardAdActivity.ExtraBody(uuid = uuid), false)
        } else {
            postNextSong()
        }
    }

    // 发送下一首
    private fun postNextSong() {
        // 首先设置值 然后关闭当前页面
        shareViewModel.canNextSong.postValue(NextType.Next)
        // The value is posted before finishing, so the observer receives Next even though this
        // activity is closing. postValue delivers it later on the main thread.
        finish()
    }

    private fun postResurrectionToNext() {
        // 首先设置值 然后关闭当前页面
        shareViewModel.canNextSong.postValue(NextType.NextWithResurrection)
        // 跳转提示页面
        startActivity(Intent(this, ResurrectionResultPopupActivity::class.java))
        // finish() runs right after starting the result popup, so that popup replaces this one.
        finish()
    }

    // 失败依然跳过 发送下一首
    private fun postSkipToNext() {
        // Shows the toast text "复活失败！重新猜" before advancing.
        makeShortToast("复活失败！重新猜")
        // 首先设置值 然后关闭当前页面
        shareViewModel.canNextSong.postValue(NextType.Next)
        finish()
    }

    // 初始化广告
    private fun initAd() {
        // If creating the helper throws, the error is printed and the popup works without a
        // banner. adBannerSDKHelper then stays null.
        try {
            adBannerSDKHelper = TTAdBannerSDKHelper(
                weakContext as Activity,
                sp.isReview,
                getBannerWidthWithDp(50)
            ).apply {
                // A loaded banner goes into adsContainer, while an error or a close empties the
                // container.
                onAdSuccess = { bannerView, _, _ ->
                    binding.adsContainer.loadBannerView(bannerView)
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
        // The safe call skips cleanup when initAd failed and the helper was never created.
        adBannerSDKHelper?.onDestroyAd()
    }
}
