/*
 * Shows the result screen after an exchange, reading three intent extras lazily and filling the
 * layout named in getBaseProperties. initView fits the status bar area, then either hides the
 * address block or fills it, depending on isRed. The back icon and the home button both just
 * finish the activity.
 */
package com.pelnonix.song.ui.exchange

import com.pelnonix.song.R
import com.pelnonix.song.core.extension.adaptStatusBarHeight
import com.pelnonix.song.core.extension.hide
import com.pelnonix.song.core.extension.show
import com.pelnonix.song.core.model.BaseProperties
import com.pelnonix.song.databinding.ActivityExchangeSuccessBinding
import com.pelnonix.song.ui.base.BaseFeatureActivity

class ExchangeSuccessActivity : BaseFeatureActivity() {

    companion object {
        const val IS_RED = "isRed"
        const val ADDRESS_NAME = "address_name"
        const val ADDRESS = "address"
    }

    /**
     * A missing extra defaults to false, so a caller that sends nothing gets the address block
     * shown.
     */
    private val isRed by lazy { intent.getBooleanExtra(IS_RED, false) }
    private val addressName by lazy { intent.getStringExtra(ADDRESS_NAME) }
    private val address by lazy { intent.getStringExtra(ADDRESS) }

    private val binding: ActivityExchangeSuccessBinding by lazy {
        ActivityExchangeSuccessBinding.bind(viewParent)
    }

    override fun getBaseProperties(): BaseProperties {
        return BaseProperties(R.layout.activity_exchange_success, false)
    }

    override fun initView() {
        super.initView()
        binding.layoutStatusBar.adaptStatusBarHeight()
        // When isRed is true, the address name and address are never read.
        if (isRed) {
            binding.layoutAddress.hide()
        } else {
            binding.layoutAddress.show()
            // Either string is null when its extra was not sent.
            binding.tvAddressName.text = addressName
            binding.tvAddress.text = address
        }

        binding.ivBack.setOnClickListener { finish() }
        binding.btnBackHome.setOnClickListener { finish() }
    }
}
