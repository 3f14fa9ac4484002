/*
 * Shows a confirmation screen for exchanging one item, whose id comes from the launching intent,
 * and then submits the order. initView wires the click handlers and requests the confirmation
 * data. The confirmExchange observer then fills in the price rows and the conditions list.
 * Depending on isRed, it also shows either the Alipay binding section or the address and payment
 * sections. The fields addressId, payment, aliPay and isRed are written by observers and click
 * handlers and read when the order is submitted. A successful submit either goes straight to the
 * success screen or hands off to a third-party payment screen, whose result comes back through
 * shareViewModel.paymentCallback.
 */
package com.pelnonix.song.ui.exchange

import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelnonix.song.R
import com.pelnonix.song.core.extension.hide
import com.pelnonix.song.core.extension.isAlipay
import com.pelnonix.song.core.extension.isRed
import com.pelnonix.song.core.extension.isWeChat
import com.pelnonix.song.core.extension.makeLongToast
import com.pelnonix.song.core.extension.makeShortToast
import com.pelnonix.song.core.extension.setOnSingleClickListener
import com.pelnonix.song.core.extension.show
import com.pelnonix.song.core.extension.toCodeTrue
import com.pelnonix.song.core.extension.toDoubleNotZero
import com.pelnonix.song.core.extension.toDp
import com.pelnonix.song.core.extension.toPayType
import com.pelnonix.song.core.extension.addressDisplayDesc
import com.pelnonix.song.core.extension.addressDisplayName
import com.pelnonix.song.core.model.BaseProperties
import com.pelnonix.song.data.AddressItem
import com.pelnonix.song.data.ExchangeConfirmBean
import com.pelnonix.song.data.PayItem
import com.pelnonix.song.databinding.ActivityExchangeGoodConfirmBinding
import com.pelnonix.song.ui.address.AddressListActivity
import com.pelnonix.song.ui.base.BaseFeatureActivity
import com.pelnonix.song.ui.exchange.adapter.ExchangeConditionAdapter
import com.pelnonix.song.ui.pay.PayCode
import com.pelnonix.song.ui.pay.PayThirdLoadingActivity
import com.pelnonix.song.ui.wallet.WalletBindAliPayActivity
import com.pelnonix.song.util.loadRoundCorner
import com.pelnonix.song.viewmodel.GoodsViewModel
import com.pelnonix.song.viewmodel.WalletViewModel
import kotlinx.coroutines.launch

class ExchangeGoodConfirmActivity : BaseFeatureActivity() {

    /**
     * Binds to the view tree already held in viewParent instead of inflating a new one, so it must
     * first be read after the base class has set up the layout from getBaseProperties.
     */
    private val binding: ActivityExchangeGoodConfirmBinding by lazy {
        ActivityExchangeGoodConfirmBinding.bind(viewParent)
    }

    private val goodsViewModel: GoodsViewModel by viewModels()
    private val walletViewModel: WalletViewModel by viewModels()
    /**
     * Empty when the extra is absent; initView finishes the activity in that case before any
     * request is made.
     */
    private val id: String by lazy { intent.getStringExtra(GOODS_ID).orEmpty() }
    /**
     * Stays empty until setAddressInfo receives a non-null item; while it is empty, non-red
     * exchanges refuse to submit.
     */
    private var addressId = ""
    /**
     * Holds PAY_WECHAT or PAY_ALI once setPayTypeUI or a click picks a method; if the pay list
     * supports neither, it stays empty and is sent as-is.
     */
    private var payment = ""
    private var aliPay = ""
    private var aliPayName = ""
    /**
     * Set from the goods info in the confirmExchange observer; it decides between the Alipay
     * binding flow and the address plus payment flow, both on screen and after submit.
     */
    private var isRed = false

    private val exchangeConditionAdapter by lazy { ExchangeConditionAdapter() }

    override fun getBaseProperties(): BaseProperties = BaseProperties(
        layoutResource = R.layout.activity_exchange_good_confirm,
        hasHeaderRoot = true,
        headerTitle = R.string.exchange,
        hasBack = true,
        headerBackgroundRes = R.color.colorBackground,
    )

    override fun observeDataState() {
        super.observeDataState()
        // The flag is set back to false before acting, so a later observation of the same true
        // value does not reload the account again; the reload only happens for red exchanges.
        shareViewModel.syncAlipayInfo.observe(this) {
            if (it) {
                shareViewModel.syncAlipayInfo.value = false
                if (isRed) {
                    startProgressBar()
                    setBindAlipayInfo()
                }
            }
        }
        walletViewModel.getAliPayInfo.observe(this) {
            stopProgressBar()
            if (it.code.toCodeTrue()) {
                it.data?.let { payInfo ->
                    aliPay = payInfo.aliPay
                    aliPayName = payInfo.realName
                    // The button text shows the bound account, or the bind prompt when no account
                    // is returned.
                    binding.btnClickBind.text = if (aliPay.isNullOrEmpty()) {
                        getString(R.string.withdraw_click_bind_alipay)
                    } else {
                        aliPay
                    }
                }
            }
        }
        goodsViewModel.confirmExchange.observe(this) {
            stopProgressBar()
            if (it.code.toCodeTrue() && it.data != null) {
                it.data?.goodsInfo?.let { goodsInfo ->
                    isRed = goodsInfo.isRed
                    binding.ivGoods.loadRoundCorner(goodsInfo.goodsImage, 6.toDp().toInt())
                    binding.tvGoodsName.text = goodsInfo.goodsName
                    lifecycleScope.launch {
                        // Each amount row is shown only when its value parses as non-zero, and the
                        // "and" labels join the rows. Example: gold "10", jewel "0", price "0"
                        // shows the gold row and labelAndDiamond, then hides labelAndRmb and
                        // groupRmb, and finally hides labelAndDiamond too, leaving only the gold
                        // value and its unit.
                        if (goodsInfo.goodsGold.toDoubleNotZero()) {
                            binding.totalGoldValue.text = goodsInfo.goodsGold
                            binding.totalGoldValue.show()
                            binding.labelGoldUnit.show()
                            binding.labelAndDiamond.show()
                        } else {
                            binding.totalGoldValue.hide()
                            binding.labelGoldUnit.hide()
                            binding.labelAndDiamond.hide()
                        }
                        if (goodsInfo.goodsJewel.toDoubleNotZero()) {
                            binding.totalDiamondValue.text = goodsInfo.goodsJewel
                            binding.totalDiamondValue.show()
                            binding.labelDiamondUnit.show()
                            binding.labelAndRmb.show()
                        } else {
                            binding.totalDiamondValue.hide()
                            binding.labelDiamondUnit.hide()
                            binding.labelAndRmb.hide()
                        }
                        if (goodsInfo.goodsPrice.toDoubleNotZero()) {
                            binding.groupRmb.show()
                            binding.totalRmbValue.text = goodsInfo.goodsPrice
                        } else {
                            binding.groupRmb.hide()
                            binding.labelAndRmb.hide()
                            // With no price, the separator before the diamond row is only needed
                            // if a diamond amount follows it.
                            if (!goodsInfo.goodsJewel.toDoubleNotZero()) {
                                binding.labelAndDiamond.hide()
                            }
                        }
                    }
                }
                // Red exchanges need only a bound Alipay account; the others need a delivery
                // address and a payment method.
                if (isRed) {
                    setHeaderTitle(getString(R.string.exchange))
                    binding.layoutBindAlipay.show()
                    setBindAlipayInfo()
                } else {
                    setHeaderTitle(getString(R.string.exchange_title))
                    binding.layoutAddress.show()
                    // The bean's addressList is passed as one AddressItem, so it fills the address
                    // section directly, or shows the hint when it is null.
                    setAddressInfo(it.data?.addressList)
                    binding.layoutPay.show()
                    setPayTypeUI(it.data?.payList)
                }
                setConditionData(it.data)
                if (it.data?.note.isNullOrEmpty()) {
                    binding.layoutTips.hide()
                } else {
                    binding.layoutTips.show()
                    binding.tvNote.text = it.data?.note
                }
            }
        }
        // Carries an address picked in AddressListActivity, which setAddressCallback opens with
        // isFromOrder; initAddressCallback is called before the address is applied, the same
        // pattern as the payment callback.
        shareViewModel.addressCallback.observe(this) {
            if (it != null) {
                shareViewModel.initAddressCallback()
                setAddressInfo(it)
            }
        }
        goodsViewModel.postOrderSubmit.observe(this) {
            stopProgressBar()
            // Re-enables the button on every result, undoing the disabling done in the exchange
            // click handler.
            binding.btnExchangeNow.isEnabled = true
            binding.btnExchangeNow.alpha = 1f
            if (it.code.toCodeTrue() && it.data != null) {
                shareViewModel.syncMine.postValue(true)
                // Red orders finish here. Other orders go to PayThirdLoadingActivity while this
                // activity stays open, so setPaymentCallback can react to the payment result.
                if (isRed) {
                    val intent = Intent(this@ExchangeGoodConfirmActivity, ExchangeSuccessActivity::class.java)
                    intent.putExtra("isRed", true)
                    startActivity(intent)
                    finish()
                } else {
                    val intent = Intent(this@ExchangeGoodConfirmActivity, PayThirdLoadingActivity::class.java)
                    intent.putExtra("payType", it.data?.toPayType())
                    intent.putExtra("payBody", it.data?.payBody)
                    intent.putExtra("wechat", it.data?.payModel)
                    startActivity(intent)
                }
            } else {
                // On failure the server message is shown in a popup, and this screen remains so
                // the user can submit again.
                val intent = Intent(this@ExchangeGoodConfirmActivity, ExchangeFailPopupActivity::class.java)
                intent.putExtra("msg", it.msg)
                startActivity(intent)
            }
        }
        setPaymentCallback()
    }

    override fun initView() {
        super.initView()
        // Without a goods id there is nothing to request, so the screen closes before any view
        // setup or network call.
        if (id.isNullOrEmpty()) {
            finish()
            return
        }
        binding.rvConsumption.layoutManager = LinearLayoutManager(binding.rvConsumption.context)
        binding.rvConsumption.adapter = exchangeConditionAdapter
        binding.layoutAddress.setOnSingleClickListener {
            setAddressCallback()
        }
        // The two payment rows keep their check icons mutually exclusive; tapping the row that is
        // already selected changes nothing.
        binding.layoutPayAli.setOnSingleClickListener {
            if (payment != PAY_ALI) {
                payment = PAY_ALI
                binding.ivPayAliCheck.isSelected = true
                binding.ivPayWechatCheck.isSelected = false
            }
        }
        binding.layoutPayWechat.setOnSingleClickListener {
            if (payment != PAY_WECHAT) {
                payment = PAY_WECHAT
                binding.ivPayWechatCheck.isSelected = true
                binding.ivPayAliCheck.isSelected = false
            }
        }
        // Passes the current account under the PAY_ALI key and the real name under "name" to the
        // binding screen.
        binding.btnClickBind.setOnSingleClickListener {
            val intent = Intent(this@ExchangeGoodConfirmActivity, WalletBindAliPayActivity::class.java)
            intent.putExtra(PAY_ALI, aliPay)
            intent.putExtra("name", aliPayName)
            startActivity(intent)
        }
        // An address is required only for non-red exchanges. The button is disabled and dimmed to
        // block repeat submits until the postOrderSubmit observer restores it.
        binding.btnExchangeNow.setOnSingleClickListener {
            if (!isRed) {
                if (addressId.isNullOrEmpty()) {
                    this.makeLongToast(R.string.exchange_toast_no_address)
                    return@setOnSingleClickListener
                }
            }
            it.isEnabled = false
            it.alpha = 0.6f
            postOrderSubmit()
        }
        // The progress bar stays up until the confirmExchange observer stops it.
        startProgressBar()
        goodsViewModel.confirmExchange(id)
    }

    private fun setAddressCallback() {
        val intent = Intent(this@ExchangeGoodConfirmActivity, AddressListActivity::class.java)
        intent.putExtra("isFromOrder", true)
        startActivity(intent)
    }

    /**
     * The progress bar started here is stopped by the postOrderSubmit observer; the order uses the
     * current id, addressId and payment values.
     */
    private fun postOrderSubmit() {
        startProgressBar()
        shareViewModel.syncMine.postValue(true)
        goodsViewModel.postOrderSubmit(id, addressId, payment)
    }

    private fun setPaymentCallback() {
        // Only codes above zero are handled, and the callback is reset before it is dispatched. An
        // unsupported SDK only shows a toast and keeps the screen. Success passes the displayed
        // address texts to the success screen. Cancel, fail and error each show a toast, open
        // ExchangeOrdersActivity and close this screen.
        shareViewModel.paymentCallback.observe(this) {
            if (it > 0) {
                shareViewModel.initPaymentCallback()
                if (it == PayCode.RESULT_PAYMENT_SUPPORTED_SDK) {
                    makeShortToast("请先安装微信或升级至最新版本")
                } else if (it == PayCode.RESULT_PAYMENT_SUCCEED) {
                    val intent = Intent(this@ExchangeGoodConfirmActivity, ExchangeSuccessActivity::class.java)
                    intent.putExtra("isRed", false)
                    intent.putExtra("address_name", binding.tvAddressName.text.toString())
                    intent.putExtra("address", binding.tvAddress.text.toString())
                    startActivity(intent)
                    finish()
                } else if (it == PayCode.RESULT_PAYMENT_CANCEL) {
                    makeShortToast("您已取消付款！")
                    startActivity(Intent(this@ExchangeGoodConfirmActivity, ExchangeOrdersActivity::class.java))
                    finish()
                } else if (it == PayCode.RESULT_PAYMENT_FAIL) {
                    makeShortToast("支付失败, 可再次发起支付")
                    startActivity(Intent(this@ExchangeGoodConfirmActivity, ExchangeOrdersActivity::class.java))
                    finish()
                } else if (it == PayCode.RESULT_PAYMENT_ERROR) {
                    makeShortToast("支付异常, 可再次发起支付")
                    startActivity(Intent(this@ExchangeGoodConfirmActivity, ExchangeOrdersActivity::class.java))
                    finish()
                }
            }
        }
    }

    /**
     * WeChat wins when both methods are supported: in that case the Alipay row is shown but left
     * unselected, and payment becomes PAY_WECHAT. A null item changes nothing.
     */
    private fun setPayTypeUI(payItem: PayItem?) {
        payItem?.let {
            if (isWeChat(it)) {
                binding.layoutPayWechat.show()
                binding.ivPayWechatCheck.isSelected = true
                payment = PAY_WECHAT
            }
            if (isAlipay(it)) {
                binding.layoutPayAli.show()
                if (!isWeChat(it)) {
                    binding.ivPayAliCheck.isSelected = true
                    payment = PAY_ALI
                }
            }
        }
    }

    /**
     * A null item only shows the hint; any addressId and address texts set earlier are kept.
     */
    private fun setAddressInfo(addressItem: AddressItem?) {
        if (addressItem == null) {
            binding.tvAddressHint.show()
        } else {
            addressId = addressItem.id
            binding.tvAddressHint.hide()
            binding.tvAddressName.text = addressDisplayName(addressItem)
            binding.tvAddress.text = addressDisplayDesc(addressItem)
        }
    }

    private fun setBindAlipayInfo() {
        walletViewModel.getAliPayInfo()
    }

    /**
     * The consumption section is shown with the adapter data when the bean has conditions, and
     * hidden when the bean or its condition list is null.
     */
    private fun setConditionData(data: ExchangeConfirmBean?) {
        data?.condition?.let {
            binding.layoutConsumption.show()
            exchangeConditionAdapter.datas = it
        } ?: apply {
            binding.layoutConsumption.hide()
        }
    }

    /**
     * PAY_ALI and PAY_WECHAT are the payment values sent with the order; PAY_ALI also serves as
     * the intent extra key for the Alipay account.
     */
    companion object {
        const val GOODS_ID = "goodsId"
        const val PAY_ALI = "alipay"
        const val PAY_WECHAT = "wx"
        const val PAY_ACCOUNT = "account"
    }
}
