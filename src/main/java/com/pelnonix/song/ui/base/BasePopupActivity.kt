/*
 * Prompt activity base that reads a title, body and up to two button labels from intent extras
 * keyed by the companion constants, and fills activity_popup_prompt with them. By default the
 * negative button finishes and the positive one does nothing; subclasses can override either. For
 * example, extras with only body and Positive give a hidden negative button and a positive button
 * showing that label.
 */
package com.pelnonix.song.ui.base

import android.view.View
import com.pelnonix.song.R
import com.pelnonix.song.core.extension.hide
import com.pelnonix.song.core.extension.setOnSingleClickListener
import com.pelnonix.song.core.extension.show
import com.pelnonix.song.core.model.BaseProperties
import com.pelnonix.song.databinding.ActivityPopupPromptBinding
import kotlin.LazyThreadSafetyMode

abstract class BasePopupActivity : BaseFeatureActivity() {

    companion object {
        const val TITLE_KEY = "title"
        const val BODY_KEY = "body"
        const val CTA_LEFT_KEY = "Negative"
        const val CTA_RIGHT_KEY = "Positive"
    }

    /**
     * Binds to viewParent on first use in initView; NONE skips locking, so the binding must only
     * be read on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPopupPromptBinding.bind(viewParent)
    }

    override fun getBaseProperties(): BaseProperties =
        BaseProperties(R.layout.activity_popup_prompt, false)

    override fun initView() {
        super.initView()
        with(intent) {
            val title = getStringExtra(TITLE_KEY)
            val body = getStringExtra(BODY_KEY)
            val ctaLeft = getStringExtra(CTA_LEFT_KEY)
            val ctaRight = getStringExtra(CTA_RIGHT_KEY)
            with(binding) {
                title?.let { titleText -> this.title.text = titleText }
                // A missing body calls finish, but initView still goes on to set up both buttons.
                body?.let { bodyText -> this.body.text = bodyText } ?: finish()
                if (ctaLeft != null) {
                    this.ctaNegative.also {
                        it.text = ctaLeft
                        it.show()
                    }
                } else {
                    this.ctaNegative.hide()
                }
                // Without a Positive extra, the button keeps the text from the layout.
                ctaRight?.let { this.ctaPositive.text = ctaRight }
                //返回上一页
                this.ctaNegative.setOnSingleClickListener { onClickNegative(it) }
                //子类可重写
                this.ctaPositive.setOnSingleClickListener { onClickPositive(it) }
            }
        }
    }

    open fun onClickNegative(view: View) {
        finish()
    }

    open fun onClickPositive(view: View) {
    }
}
