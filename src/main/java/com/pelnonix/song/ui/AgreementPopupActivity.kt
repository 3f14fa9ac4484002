/*
 * Shows the agreement popup and turns the two bracketed titles inside the description text into
 * styled links that open the service agreement and privacy terms web pages. Agreeing posts Agree
 * to the shared view model's open-app status and closes the popup. Refusing opens
 * AgreementAgainPopupActivity and closes this one. Each link is drawn and throttled by its own
 * ClickDatesSpan.
 */
package com.pelnonix.song.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.pelnonix.song.R
import com.pelnonix.song.core.extension.setOnSingleClickListener
import com.pelnonix.song.core.model.BaseProperties
import com.pelnonix.song.core.model.enums.AgreementStatus
import com.pelnonix.song.databinding.ActivityAgreementPopupBinding
import com.pelnonix.song.ui.base.BaseFeatureActivity
import com.pelnonix.song.ui.h5.AgreementWebActivity
import com.pelnonix.song.ui.h5.PrivacyWebActivity

/**
 * 同意协议，隐私政策的弹窗时
 */
class AgreementPopupActivity : BaseFeatureActivity() {

    /**
     * These literal markers are searched for in the layout's description text, so each must appear
     * there verbatim to become a link; the span range is the marker's index plus its length.
     */
    companion object {
        private const val TEXT_CLICK_SERVICE = "《服务协议》"
        private const val TEXT_CLICK_PRIVACY = "《隐私条款》"
    }

    /**
     * Bound lazily from viewParent with no synchronization, so it should only be touched on the
     * main thread once the layout exists.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAgreementPopupBinding.bind(viewParent)
    }

    override fun getBaseProperties(): BaseProperties =
        BaseProperties(R.layout.activity_agreement_popup, false)

    override fun initView() {
        super.initView()
        setClickToLookAgreement()
        binding.btnAgree.setOnSingleClickListener {
            // postValue queues the update onto the main thread, so observers receive Agree after
            // this handler returns, even though finish is called at once.
            shareViewModel.agreementStatusOpenApp.postValue(AgreementStatus.Agree)
            finish()
        }
        binding.btnAgreeNot.setOnSingleClickListener {
            startActivity(Intent(AgreementPopupActivity@this, AgreementAgainPopupActivity::class.java))
            finish()
        }
    }

    /**
     * 设置文字点击查看协议或隐私政策
     */
    private fun setClickToLookAgreement() {
        // Copies the current text into a builder so spans can be attached, then the whole result
        // is written back at the end.
        val style = SpannableStringBuilder(binding.tvDesc.text)
        val serviceMessage = style.indexOf(TEXT_CLICK_SERVICE)
        val privateMessage = style.indexOf(TEXT_CLICK_PRIVACY)
        // Touches on the TextView only reach the ClickableSpans through LinkMovementMethod;
        // without it the links draw but never fire.
        binding.tvDesc.movementMethod = LinkMovementMethod.getInstance()
        // The span covers exactly the marker: index 20 with a marker of length 6 gives the range
        // [20, 26). A marker that is not found (index -1) gets no span.
        if (serviceMessage > 0) style.setSpan(
            ClickDatesSpan(this) {
                startActivity(Intent(this, AgreementWebActivity::class.java))
            },
            serviceMessage, serviceMessage + TEXT_CLICK_SERVICE.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        if (privateMessage > 0) style.setSpan(
            ClickDatesSpan(this) {
                startActivity(Intent(this, PrivacyWebActivity::class.java))
            },
            privateMessage, privateMessage + TEXT_CLICK_PRIVACY.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.tvDesc.text = style
    }


    /**
     * One instance is created per link, so each link keeps its own click timing.
     */
    class ClickDatesSpan(
        val context: Context,
        val clickCallback: () -> Unit
    ) : ClickableSpan() {

        companion object {
            private const val DELAY = 1000L // 防抖 间隔
        }

        /**
         * Starts at 0, so the first click always passes the interval check.
         */
        private var prevTime: Long = 0

        override fun updateDrawState(textPaint: TextPaint) {
            super.updateDrawState(textPaint)
            // Adds colorBlue, bold and underline on top of the default link styling.
            textPaint.color = ContextCompat.getColor(context, R.color.colorBlue)
            textPaint.isFakeBoldText = true
            textPaint.isUnderlineText = true
        }

        override fun onClick(view: View) {
            val currentTime = System.currentTimeMillis()
            // A click at 5000 ms runs the callback and stores 5000. A click at 5600 is dropped
            // because 5600 < 6000. A click at 6000 runs again.
            if (currentTime >= (prevTime + DELAY)) {
                prevTime = currentTime
                (view as? TextView)?.highlightColor = Color.TRANSPARENT
                clickCallback.invoke()
            }
        }
    }

}
