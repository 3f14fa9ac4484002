/*
 * Shows the privacy page in a web view under a titled header with a back button, loading it once
 * in initView after the base setup runs.
 */
package com.pelnonix.song.ui.h5

import com.pelnonix.song.R
import com.pelnonix.song.core.model.BaseProperties
import com.pelnonix.song.databinding.ActivityWebBinding
import com.pelnonix.song.ui.base.BaseFeatureActivity

class PrivacyWebActivity : BaseFeatureActivity() {
    override fun getBaseProperties(): BaseProperties = BaseProperties(
        layoutResource = R.layout.activity_web,
        hasHeaderRoot = true,
        headerTitle = R.string.web_privacy,
        headerTitleColor = R.color.colorBlack,
        hasBack = true,
        backDrawableRes = R.drawable.ic_back
    )

    /**
     * Created lazily, so binding waits until initView first reads it.
     */
    private val binding by lazy {
        ActivityWebBinding.bind(viewParent)
    }

    override fun initView() {
        super.initView()
        binding.webview.loadUrl("http://www.appsite.example/yinsi.html")
    }
}
