/*
 * Shows whether a song guess was right or wrong, chosen by the integer TYPE extra, and passes
 * control back through the shared view model. Tapping the next-song button or anywhere on the root
 * posts NextType.Next to canNextSong and closes the popup.
 */
package com.pelnonix.song.ui.popup

import com.pelnonix.song.R
import com.pelnonix.song.core.extension.setOnSingleClickListener
import com.pelnonix.song.core.model.BaseProperties
import com.pelnonix.song.core.model.enums.NextType
import com.pelnonix.song.databinding.ActivityPopupResultGuessReviewBinding
import com.pelnonix.song.ui.base.BaseFeatureActivity

/**
 * 猜歌的结果
 */
class ReviewGuessResultPopupActivity : BaseFeatureActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityPopupResultGuessReviewBinding.bind(viewParent) }

    override fun getBaseProperties(): BaseProperties {
        return BaseProperties(R.layout.activity_popup_result_guess_review, false)
    }

    override fun initView() {
        super.initView()
        // Only 1 shows the right-guess text and image. A missing extra defaults to 0, and 0 or any
        // other value shows the wrong-guess text and image.
        when (intent.getIntExtra(TYPE, 0)) {
            1 -> {
                binding.tvNote.text = getString(R.string.song_guess_right)
                binding.ivGuessReview.setImageResource(R.mipmap.ic_guess_review_success)
            }
            else -> {
                binding.tvNote.text = getString(R.string.song_guess_wrong)
                binding.ivGuessReview.setImageResource(R.mipmap.ic_guess_review_fail)
            }
        }
        binding.tvNextSong.setOnSingleClickListener { postNextSong() }
        binding.viewRoot.setOnSingleClickListener { postNextSong() }
    }

    /**
     * The value is posted before finish(), so whoever observes canNextSong gets the request even
     * though this popup is closing.
     */
    private fun postNextSong() {
        shareViewModel.canNextSong.postValue(NextType.Next)
        finish()
    }

    /**
     * This returns true for every back press, whatever the state of the screen.
     */
    override fun handleBack(): Boolean {
        return true
    }

    companion object {
        const val TYPE = "type"
    }
}
