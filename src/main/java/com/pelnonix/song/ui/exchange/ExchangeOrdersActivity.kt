/*
 * Shows the user's exchange orders page by page and handles the actions each order row offers:
 * opening details, paying, cancelling and showing a review tip. Each resume resets to page 1 and
 * asks GoodsViewModel for the list, and the list observer fills or extends the adapter. Paying
 * stores the order's address text, then requests pay data and hands it to PayThirdLoadingActivity.
 * The shared payment callback later reports the result, and on success passes the stored address
 * to the success screen. Cancelling goes through an in-page confirm dialog, and a successful
 * cancel reloads the list from page 1.
 */
package com.pelnonix.song.ui.exchange

import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelnonix.song.R
import com.pelnonix.song.core.extension.addressDisplayDesc
import com.pelnonix.song.core.extension.addressDisplayName
import com.pelnonix.song.core.extension.hide
import com.pelnonix.song.core.extension.makeShortToast
import com.pelnonix.song.core.extension.setOnSingleClickListener
import com.pelnonix.song.core.extension.show
import com.pelnonix.song.core.extension.toCodeTrue
import com.pelnonix.song.core.extension.toPayType
import com.pelnonix.song.core.model.BaseProperties
import com.pelnonix.song.data.OrderItem
import com.pelnonix.song.databinding.ActivityExchangeOrdersBinding
import com.pelnonix.song.ui.base.BaseFeatureActivity
import com.pelnonix.song.ui.exchange.adapter.OrderListAdapter
import com.pelnonix.song.ui.pay.PayCode
import com.pelnonix.song.ui.pay.PayThirdLoadingActivity
import com.pelnonix.song.viewmodel.GoodsViewModel
import kotlin.LazyThreadSafetyMode

class ExchangeOrdersActivity: BaseFeatureActivity() {

    /**
     * Binds to the viewParent supplied by the base activity instead of inflating a new layout. The
     * lazy is unsynchronized, so it must be touched only from the main thread.
     */
    private val binding : ActivityExchangeOrdersBinding by lazy(LazyThreadSafetyMode.NONE) {
        layoutInflater
        ActivityExchangeOrdersBinding.bind(viewParent)
    }
    private val goodsViewModel : GoodsViewModel by viewModels()

    private val orderListAdapter by lazy { OrderListAdapter() }
    /**
     * addressName and address are captured when a payment starts and read back in the payment
     * callback for the success screen.
     */
    private var addressName:String? = null
    private var address:String? = null
    /**
     * Empty means no cancel is pending; the confirm button ignores taps until a row's cancel
     * action fills it.
     */
    private var cancelOrderSn = ""

    /**
     * page is the page last requested; totalPage comes from the latest response and starts at 1.
     */
    private var page = 1
    private var totalPage = 1

    override fun getBaseProperties() = BaseProperties(
        layoutResource = R.layout.activity_exchange_orders,
        hasHeaderRoot = true,
        headerTitle = R.string.exchange_order,
        hasBack = true,
        headerBackgroundRes = R.color.colorBackground
    )

    override fun initView() {
        super.initView()

        binding.rvData.run {
            layoutManager = LinearLayoutManager(this@ExchangeOrdersActivity, LinearLayoutManager.VERTICAL, false)
            adapter = orderListAdapter
        }

        orderListAdapter.setOnLoadMore {
            loadNextPage()
        }

        // status selects the row action: 0 detail, 1 pay, 2 cancel dialog, 3 pending-review tip.
        // Other values and items without an orderSn do nothing, but syncMine is posted before that
        // check either way.
        orderListAdapter.setOnItemClick { status: Int, extra: Any ->
            shareViewModel.syncMine.postValue(true)
            if(extra is OrderItem && extra.orderSn.isNotEmpty()){
                when(status){
                    0 -> {
                        startActivity(Intent(this, ExchangeOrderDetailActivity::class.java).apply {
                            putExtra("orderSn", extra.orderSn)
                        })
                    }
                    1 -> {
                        startProgressBar()
                        addressName = extra.addressDisplayName()
                        address = extra.addressDisplayDesc()
                        goodsViewModel.postOrderPay(extra.orderSn)
                    }
                    2 -> {
                        cancelOrderSn = extra.orderSn
                        binding.viewEditBg.show()
                        binding.layoutOrderCancel.show()

                    }
                    3 -> {
                        startActivity(Intent(this, ExchangeTipPopupActivity::class.java).apply {
                            putExtra("body", getString(R.string.exchange_pending_review_prompt_body))
                            putExtra("Positive",  getString(R.string.close))
                        })
                    }
                }
            }
        }

        goodsViewModel.postOrderPay.observe(this) { baseData ->
            stopProgressBar()
            // Pay screen opens only when the login check passes and data is present; otherwise the
            // server message, if any, is toasted.
            if(checkLoginCode(baseData.code) && baseData.data != null) {
                startActivity(Intent(this, PayThirdLoadingActivity::class.java).apply {
                    putExtra("payType",baseData.data.toPayType())
                    putExtra("payBody",baseData.data.payBody)
                    putExtra("wechat",baseData.data.payModel)
                })
            }else{
                baseData.msg?.run { makeShortToast(this) }
            }
        }

        goodsViewModel.cancelOrder.observe(this) { baseData ->
            stopProgressBar()
            // A successful cancel reloads from page 1 so the changed order shows its new state.
            if (baseData.code.toCodeTrue()){
                makeShortToast("订单取消成功")
                loadOrderList()
            }else{
                baseData.msg?.run { makeShortToast(this) }
            }
        }

        goodsViewModel.getOrderList.observe(this) { baseData ->
            if (checkLoginCode(baseData.code)) {
                // An empty list leaves the adapter untouched. With a non-empty list, page 1
                // replaces the rows and later pages append. For example, page 2 with totalPage "3"
                // appends and keeps load-more on because 2 < 3. A null or non-numeric totalPage
                // becomes 1, which turns load-more off.
                baseData.data?.run {
                    if (this.list.isNotEmpty()) {
                        if (page == 1) {
                            orderListAdapter.setData(this.list)
                        } else {
                            orderListAdapter.addData(this.list)
                        }
                    }
                    this@ExchangeOrdersActivity.totalPage = this.totalPage?.toIntOrNull() ?: 1
                    orderListAdapter.setLoadMoreEnable(page < this@ExchangeOrdersActivity.totalPage)
                }

                if (orderListAdapter.hasItems()) {
                    binding.viewNoOrder.hide()
                } else {
                    binding.viewNoOrder.show()
                }
            } else {
                makeShortToast(baseData.msg)
                // On failure the empty view is shown only for page 1, so rows already loaded stay
                // visible.
                if(page == 1) binding.viewNoOrder.show()
            }
        }
        setPaymentCallback()
        binding.cancel.setOnClickListener {
            binding.layoutOrderCancel.hide()
            binding.viewEditBg.hide()
        }

        binding.sureCancel.setOnSingleClickListener {
            if (cancelOrderSn.isNotEmpty()){
                binding.layoutOrderCancel.hide()
                binding.viewEditBg.hide()
                startProgressBar()
                goodsViewModel.cancelOrder(cancelOrderSn)
                // Cleared right after the request so a later tap cannot cancel the same order
                // again.
                cancelOrderSn = ""
            }
        }
    }

    private fun loadOrderList() {
        page = 1
        goodsViewModel.getOrderList(page)
    }

    private fun loadNextPage() {

        // The page advances only while below totalPage, so it never passes the last page reported
        // by the server.
        if (page < totalPage) page += 1

        goodsViewModel.getOrderList(page)
    }

    private fun setPaymentCallback() {
        shareViewModel.paymentCallback.observe(this) { status ->
            if (status <= 0)  return@observe
            // Reset the shared callback so the result is handled only once
            shareViewModel.initPaymentCallback()
            when (status) {
                PayCode.RESULT_PAYMENT_SUCCEED -> {
                    makeShortToast("订单支付成功")
                    startActivity(Intent(this, ExchangeSuccessActivity::class.java).apply {
                        putExtra("isRed", false)
                        putExtra("address_name", addressName)
                        putExtra("address", address)
                    })
                }
                PayCode.RESULT_PAYMENT_CANCEL -> makeShortToast("您已经取消付款！")
                PayCode.RESULT_PAYMENT_FAIL -> makeShortToast("支付失败, 可再次发起支付")
                PayCode.RESULT_PAYMENT_ERROR -> makeShortToast("支付异常, 可再次发起支付")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume refetches page 1, so changes made on the detail or payment screens show up
        // on return.
        loadOrderList()
    }
}
