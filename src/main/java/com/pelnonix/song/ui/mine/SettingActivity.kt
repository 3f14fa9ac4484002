/*
 * Shows a settings screen from the activity_setting layout with a titled header. Its four rows
 * open other screens: about, agreement and privacy open directly, while feedback opens only
 * through checkLoginAuth.
 */
package com.pelnonix.song.ui.mine

import android.content.Intent
import android.view.View
import com.pelnonix.song.R
import com.pelnonix.song.core.model.BaseProperties
import com.pelnonix.song.ui.base.BaseFeatureActivity
import com.pelnonix.song.ui.h5.AgreementWebActivity
import com.pelnonix.song.ui.h5.PrivacyWebActivity

class SettingActivity : BaseFeatureActivity() {
    override fun getBaseProperties(): BaseProperties = BaseProperties(
        layoutResource = R.layout.activity_setting,
        hasHeaderRoot = true,
        headerTitle = R.string.mine_setting_title,
        hasHeader = true
    )

    /**
     * Each of the four item ids must exist in activity_setting, because a missing row makes
     * findViewById return null and the setOnClickListener call then throws.
     */
    override fun initView() {
        super.initView()
        // 关于我们
        findViewById<View>(R.id.item_about).setOnClickListener {
            startActivity(Intent(this, AboutActivity::class.java))
        }
        // 用户协议
        findViewById<View>(R.id.item_agreement).setOnClickListener {
            startActivity(Intent(this, AgreementWebActivity::class.java))
        }
        // 隐私协议
        findViewById<View>(R.id.item_privacy).setOnClickListener {
            startActivity(Intent(this, PrivacyWebActivity::class.java))
        }
        // 建议反馈
        findViewById<View>(R.id.item_feedback).setOnClickListener {
            // FeedbackActivity starts only if checkLoginAuth runs this block.
            checkLoginAuth {
                startActivity(Intent(this, FeedbackActivity::class.java))
            }
        }
    }
}
