/*
 * Runs a feedback form where the user picks one of four feedback types, types a description and a
 * contact, and attaches gallery images before submitting. Each picked image is uploaded at once
 * through UserViewModel, and the returned URL is added to the image grid. The selectType LiveData
 * drives the tab highlights and is copied into feedType, which postApply later sends.
 * UserViewModel.dataState reports loading, upload results and the submit result back to the
 * screen. initView must seed the ADD tile and register the listeners before the form can be used.
 */
package com.pelnonix.song.ui.mine

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.pelnonix.song.R
import com.pelnonix.song.core.base.LoadingState
import com.pelnonix.song.core.extension.getForegroundColorSpan
import com.pelnonix.song.core.extension.makeShortToast
import com.pelnonix.song.core.extension.setOnSingleClickListener
import com.pelnonix.song.core.extension.toCodeTrue
import com.pelnonix.song.core.model.BaseProperties
import com.pelnonix.song.core.model.enums.FeedbackType
import com.pelnonix.song.databinding.ActivityFeedbackBinding
import com.pelnonix.song.ui.base.BaseFeatureActivity
import com.pelnonix.song.ui.mine.adapter.FeedbackImagesAdapter
import com.pelnonix.song.ui.mine.adapter.FeedbackImagesAdapter.ActionType
import com.pelnonix.song.util.picturer.GlideEngine
import com.pelnonix.song.viewmodel.UserViewModel
import com.pelnonix.song.viewmodel.UserViewModel.MineState

class FeedbackActivity : BaseFeatureActivity() {
    override fun getBaseProperties(): BaseProperties =
        BaseProperties(layoutResource = R.layout.activity_feedback, hasHeaderRoot = true, hasBack = true,
            headerTitle = R.string.setting_feedback, headerBackgroundRes = R.color.colorBackground)

    /**
     * Binds to the already-inflated viewParent instead of inflating a new layout; the NONE lazy
     * mode fits because it is only read from UI callbacks.
     */
    private val binding: ActivityFeedbackBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFeedbackBinding.bind(viewParent)
    }

    private val userViewModel by viewModels<UserViewModel>()

    private val feedbackImagesAdapter by lazy { FeedbackImagesAdapter() }

    private val tabTexts by lazy { mutableListOf<TextView>() }

    private var selectType = MutableLiveData<FeedbackType>(FeedbackType.NoneType)

    /**
     * Copy of the latest selectType value, read by refreshApplyBtn and postApply.
     */
    var feedType: FeedbackType = FeedbackType.NoneType

    override fun observeDataState() {
        super.observeDataState()
        // Every result branch calls stopProgressBar to end the spinner that the LoadingState
        // branch started.
        userViewModel.dataState.observe(this) { state ->
            when (state) {
                is MineState.UploadPathState -> {
                    stopProgressBar()
                    // Adds the server URL of the uploaded image to the adapter list, which
                    // getImagesString later reads.
                    feedbackImagesAdapter.addImageData(state.result.url)
                }

                is MineState.UploadFailureState -> {
                    stopProgressBar()
                    // A failed upload only shows a toast; nothing is added to the grid and the
                    // apply button is left as it is.
                    makeShortToast("图片上传失败，请重试!")
                }

                is MineState.FeedbackSuccessState -> {
                    stopProgressBar()
                    with(state.result) {
                        if (code.toCodeTrue()) {
                            makeShortToast("反馈提交成功")
                            finish()
                        } else {
                            makeShortToast(msg ?: "提交失败, 请重试!")
                            // Re-enables the button that the click handler disabled, so the user
                            // can retry after a rejected submit; on success the activity finishes
                            // instead.
                            binding.btnApply.alpha = 1.0f
                            binding.btnApply.isEnabled = true
                        }
                    }
                }

                is LoadingState -> startProgressBar()
            }
        }
    }

    override fun initView() {
        super.initView()
        with(binding) {
            feedbackSelectLabel.text = getForegroundColorSpan(this@FeedbackActivity,
                getString(R.string.setting_feedback_select_problem),
                SPAN,
                R.color.colorRed3)
            feedbackDescribeLabel.text = getForegroundColorSpan(this@FeedbackActivity,
                getString(R.string.setting_feedback_describe_problem),
                SPAN,
                R.color.colorRed3)
            // The order of this list matters: the selectType observer highlights the tab whose
            // index equals FeedbackType.position.
            tabTexts.add(tvTypeFunction)
            tabTexts.add(tvTypeAbnormal)
            tabTexts.add(tvTypeCopyright)
            tabTexts.add(tvTypeOther)

            // Shows the images in a grid three columns wide.
            rvImages.layoutManager =
                GridLayoutManager(rvImages.context, 3)
            rvImages.adapter = feedbackImagesAdapter
            feedbackImagesAdapter.onItemClick = { position, actionType ->
                when (actionType) {
                    ActionType.ACTION_ADD -> {
                        addPic()
                    }

                    ActionType.ACTION_DELETE -> {
                        feedbackImagesAdapter.deleteImageData(position)
                    }

                    else -> {
                    }
                }
            }
            // Seeds the list with the ADD sentinel, which the adapter reports back as ACTION_ADD.
            feedbackImagesAdapter.addImageData(ADD)
            refreshApplyBtn()

            selectType.observe(this@FeedbackActivity) { type ->
                feedType = type
                refreshApplyBtn()
                tabTexts.forEachIndexed { index, textView ->
                    if (index == type.position) {
                        textView.setBackgroundResource(R.drawable.shape_item_bg_white_select_type_s)
                    } else {
                        textView.setBackgroundResource(R.drawable.shape_item_bg_white_select_type)
                    }
                }
            }

            tvTypeFunction.setOnSingleClickListener {
                selectType.value = FeedbackType.FunctionType
            }
            tvTypeAbnormal.setOnSingleClickListener {
                selectType.value = FeedbackType.AbnormalType
            }
            tvTypeCopyright.setOnSingleClickListener {
                selectType.value = FeedbackType.CopyrightType
            }
            tvTypeOther.setOnSingleClickListener {
                selectType.value = FeedbackType.OtherType
            }
            etFeedback.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    refreshApplyBtn()
                }
            })
            // Dims and disables the button before posting, so repeated taps cannot send the same
            // feedback twice while a request is pending.
            btnApply.setOnSingleClickListener {
                it.alpha = 0.4f
                it.isEnabled = false
                postApply()
            }
        }
    }

    private fun postApply() {
        // A null contact text becomes an empty string.
        val contact = binding.etFeedbackContact.text?.toString() ?: ""
        val img = getImagesString()
        userViewModel.postFeedback(feedType.type, binding.etFeedback.text.toString(), contact, img)
    }

    // Uploaded image urls without the trailing "add" placeholder
    private fun getImagesString(): String {
        // Kotlin's List.toString gives the bracketed form, for example "[u1, u2]" for two URLs, or
        // "[]" when only the ADD tile remains.
        return feedbackImagesAdapter.imageList.filter { it != ADD }.toString()
    }

    private fun refreshApplyBtn() {
        // The button is disabled only when both the description is empty and no type is chosen;
        // for example, typing text with no type selected still enables it.
        if (binding.etFeedback.text.isNullOrEmpty() && feedType.isNoSelected()) {
            binding.btnApply.alpha = 0.4f
            binding.btnApply.isEnabled = false
        } else {
            binding.btnApply.alpha = 1f
            binding.btnApply.isEnabled = true
        }
    }

    private fun addPic() {
        // Single-selection, compressed image picking, so the result holds at most one item.
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).imageEngine(GlideEngine())
            .selectionMode(PictureConfig.SINGLE).isCompress(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    if (result.isNotEmpty()) {
                        // Uploads the compressed file path, because compression is turned on
                        // above.
                        result.first().compressPath.let {
                            userViewModel.uploadPic(it)
                        }
                    }
                }

                // Cancelling the picker leaves the image grid unchanged.
                override fun onCancel() {
                }
            })
    }

    companion object {
        /**
         * Marker passed with colorRed3 to getForegroundColorSpan for both form labels.
         */
        const val SPAN = "*"
        /**
         * Sentinel entry in the adapter's imageList that stands for the add tile; getImagesString
         * removes it before submitting.
         */
        const val ADD = "add"
    }
}
