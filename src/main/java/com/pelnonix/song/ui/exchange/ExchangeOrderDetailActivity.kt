/*
 * Shows the details of one exchange order, picked by the order serial passed in the launching
 * intent under ORDER_SN. initView closes the screen at once when that extra is missing or empty.
 * Otherwise it registers an observer on the view model's order-detail data before sending the
 * request, so the response fills the status, goods, payment, contact and time views. A failed
 * response, or one without info, shows the server message if there is one and closes the screen.
 */
package com.pelnonix.song.ui.exchange

import androidx.activity.viewModels
import com.pelnonix.song.R
import com.pelnonix.song.core.extension.getForegroundColorSpan
import com.pelnonix.song.core.extension.makeShortToast
import com.pelnonix.song.core.extension.toCodeTrue
import com.pelnonix.song.core.extension.toDp
import com.pelnonix.song.core.extension.transToString
import com.pelnonix.song.core.extension.hide
import com.pelnonix.song.core.extension.show
import com.pelnonix.song.core.model.BaseProperties
import com.pelnonix.song.core.model.enums.OrderStatus
import com.pelnonix.song.databinding.ActivityExchangeOrderDetailBinding
import com.pelnonix.song.ui.base.BaseFeatureActivity
import com.pelnonix.song.util.loadRoundCorner
import com.pelnonix.song.viewmodel.GoodsViewModel

class ExchangeOrderDetailActivity : BaseFeatureActivity() {
    override fun getBaseProperties(): BaseProperties {
        return BaseProperties(
            layoutResource = R.layout.activity_exchange_order_detail,
            hasHeaderRoot = true,
            hasHeader = true,
            headerTitle = R.string.exchange_order_detail,
            headerBackgroundRes = R.color.colorBackground
        )
    }

    companion object {
        const val ORDER_SN = "orderSn"
    }

    /**
     * Reads the extra once, on first use; it is null when the intent has no such extra.
     */
    private val orderSn by lazy {
        intent.getStringExtra(ORDER_SN)
    }

    /**
     * Lazy, so the bind to viewParent happens on first access inside initView, not at
     * construction.
     */
    private val binding by lazy {
        ActivityExchangeOrderDetailBinding.bind(viewParent)
    }

    private val goodsViewModel: GoodsViewModel by viewModels()

    override fun initView() {
        super.initView()
        if (orderSn.isNullOrEmpty()) {
            //没有订单号跳出
            finish()
            return
        }
        binding.tvTip.text = getForegroundColorSpan(
            context = this@ExchangeOrderDetailActivity,
            content = getString(R.string.address_tip),
            keyword = "*", foregroundColorResId = R.color.colorRed3
        )
        // The observer is tied to this activity's lifecycle and is attached before the request
        // below is sent.
        goodsViewModel.getOrderDetail.observe(this) {
            // Both a successful code and non-null info are needed; anything else goes to the
            // closing branch.
            if (it.code.toCodeTrue() && it.data?.info != null) {
                val info = it.data?.info!!
                //状态
                binding.tvStatus.text = info.status.display
                // Only Complete gets the shipped icon and note; every other status shows the
                // shipping ones.
                if (info.status == OrderStatus.Complete) {
                    binding.ivStatusLogo.setImageResource(R.mipmap.ic_order_shipped)
                    binding.tvStatusNote.text =
                        getString(R.string.exchange_order_shipped_note)
                } else {
                    binding.ivStatusLogo.setImageResource(R.mipmap.ic_order_shipping)
                    binding.tvStatusNote.text =
                        getString(R.string.exchange_order_shipping_note)
                }
                binding.ivGoods.loadRoundCorner(info.goodsImage, 6.toDp().toInt())
                binding.tvGoodsName.text = info.goodsName
                binding.tvGoodsNum.text = getString(R.string.num_format, info.quantity.toString())
                binding.valueGold.text = info.goodsGold
                // A null or empty money value hides the whole money group rather than showing an
                // empty amount.
                if (info.money.isNullOrEmpty()) {
                    binding.groupMoney.hide()
                } else {
                    binding.groupMoney.show()
                    binding.valueMoney.text = getString(R.string.rmb_unit_format, info.money)
                }
                binding.tvLinkman.text = info.linkman
                binding.tvPhone.text = info.tel
                // Province, city and area are joined by spaces, but address follows area directly,
                // e.g. "A B CD".
                binding.tvAddress.text = "${info.province} ${info.city} ${info.area}${info.address}"
                // createTime is taken as seconds, and times(1000) turns it into milliseconds, so 2
                // becomes 2000.
                binding.tvCreateTime.text = info.createTime.times(1000).transToString("yyyy-MM-dd HH:mm")
            } else {
                // The toast appears only when msg is non-null, but the screen closes either way.
                it.msg?.let { msg -> makeShortToast(msg) }
                finish()
            }
        }
        // orderSn cannot be null here after the early return; let only unwraps it.
        orderSn?.let {
            goodsViewModel.getOrderDetail(it)
        }
    }
}
