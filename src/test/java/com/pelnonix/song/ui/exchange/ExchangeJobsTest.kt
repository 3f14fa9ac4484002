/*
 * Covers the exchange flows for one signed-in user: the shop opened from the challenge tab, a
 * good's confirm screen, and payment by Alipay or WeChat. It also covers red-packet withdrawal to
 * a bound Alipay account, the order list with its statuses, paying, cancelling and viewing orders,
 * and picking the order's address. signIn runs before each test and stores the token that call,
 * addAddress, bindAlipay and order use to seed the server before any screen opens. The navigation
 * helpers launch the main screen, tap a tab and wait for each screen and its server request, so
 * assertions run on loaded data. Rows are looked up by their visible text rather than by position.
 */
package com.pelnonix.song.ui.exchange

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.pelnonix.song.Phone
import com.pelnonix.song.Phone.Companion.text
import com.pelnonix.song.R
import com.pelnonix.song.core.model.enums.OrderStatus
import com.pelnonix.song.ui.MainActivity
import com.pelnonix.song.ui.address.AddressListActivity
import com.pelnonix.song.ui.main.ChallengeFragment
import com.pelnonix.song.ui.main.MineFragment
import com.pelnonix.song.ui.wallet.WalletBindAliPayActivity
import com.pelnonix.song.wxapi.WXPayEntryActivity
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The exchange shop, its orders, payment and withdrawal, and the order's address. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ExchangeJobsTest {
    private val phone = Phone()
    /**
     * Set by signIn before every test and passed to every direct server call.
     */
    private lateinit var token: String
    /**
     * Set by openTab; mine(), openShop and openOrders read fragments from it, so openTab must have
     * run first.
     */
    private lateinit var main: MainActivity

    @Before
    fun signIn() {
        token = phone.signIn()
    }

    @After
    fun tearDown() = phone.stop()

    /** A call to the server as the app would make it earlier, with the user's token. */
    private fun call(path: String, vararg fields: Pair<String, String>) = phone.call(token, path, *fields)

    /** Adds an address on the server, as one added earlier; returns its id. */
    private fun addAddress(name: String, tel: String = "13800138000"): String {
        call("user/deliveradd", "linkman" to name, "tel" to tel, "province" to "广东省", "city" to "深圳市",
            "area" to "南山区", "address" to "科技路1号", "is_default" to "0")
        // The deliverlist reply is searched for an id directly followed by the given linkman, so
        // names must differ between the user's addresses; when nothing matches, !! throws and the
        // test fails.
        return Regex("\"id\":\"(\\w+)\",\"linkman\":\"$name\"").find(call("user/deliverlist?page=1"))!!.groupValues[1]
    }

    private fun bindAlipay() = call("user/modifyalipay", "alipay" to "alice@example.com", "realName" to "王五")

    /** An order placed earlier; returns its number. */
    private fun order(goodsId: String, addressId: String = "", payment: String = ""): String =
        Regex("\"order_sn\":\"(\\w+)\"").find(call("exchange/ordersubmit", "goods_id" to goodsId,
            "address_id" to addressId, "payment" to payment))!!.groupValues[1]


    private fun openTab(tab: Int) {
        phone.launch()
        phone.settle(8) { phone.started.any { it is MainActivity } }
        main = phone.opened()
        // tab is a tab-bar layout id, such as R.id.layout_third for the challenge tab or
        // R.id.layout_fourth for mine.
        main.findViewById<View>(tab).performClick()
        phone.settle(3)
    }

    /**
     * Exactly one MineFragment must be attached, or single() throws.
     */
    private fun mine() = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().requireView()

    /** The challenge tab's "权益兑换", scrolled down to the end of the first page so that the next page loads. */
    private fun openShop(): ExchangeGoodsActivity {
        openTab(R.id.layout_third)
        main.supportFragmentManager.fragments.filterIsInstance<ChallengeFragment>().single().requireView()
            .findViewById<View>(R.id.btn_exchange).performClick()
        // grid() looks the shop up again on each call, because the activity may not exist yet when
        // the wait starts checking.
        fun grid() = phone.opened<ExchangeGoodsActivity>().findViewById<RecyclerView>(R.id.rv_goods)
        // The wait needs more than six goods so that position 6 exists; scrolling to it triggers
        // the goodslist request for page 2.
        phone.settle(5) { phone.topIs<ExchangeGoodsActivity>() && grid().adapter!!.itemCount > 6 }
        grid().scrollToPosition(6)
        // The shop also requests its exchange logs, and both requests are awaited before one more
        // settle lets their replies be bound.
        phone.settle(5) { phone.server.requests("exchange/goodslist").size == 2 && phone.server.last("exchange/lists") != null }
        phone.settle(1)
        return phone.opened()
    }

    /** Rows of a list by the text of one of their views. */
    private fun rows(list: RecyclerView, id: Int): Map<String, View> =
        (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(id) != null }
            .associateBy { text(it, id) }

    /** Taps the goods at a place of the grid (the stand-in's goods in order: 蓝牙耳机 0, 充电宝 3, 0.3元红包 6). */
    private fun tapGoods(shop: Activity, at: Int): ExchangeGoodConfirmActivity {
        val grid = shop.findViewById<RecyclerView>(R.id.rv_goods)
        grid.scrollToPosition(at)
        phone.settle(1)
        // Counting comfirm requests before the tap lets the wait tell a new confirm load from an
        // earlier one, as when the same good is tapped a second time.
        val confirmCalls = phone.server.requests("exchange/comfirm").size
        // The position was scrolled into view first so that findViewHolderForAdapterPosition finds
        // a holder; otherwise !! throws.
        grid.findViewHolderForAdapterPosition(at)!!.itemView.performClick()
        phone.settle(5) { phone.topIs<ExchangeGoodConfirmActivity>() && phone.server.requests("exchange/comfirm").size > confirmCalls }
        phone.settle(1)
        return phone.opened()
    }

    private fun openGoods(at: Int) = tapGoods(openShop(), at)

    private fun openOrders(): ExchangeOrdersActivity {
        openTab(R.id.layout_fourth)
        mine().findViewById<View>(R.id.btn_exchange_order).performClick()
        // Like the shop, the order list is awaited together with its orderlist request, then given
        // one more settle before rows are read.
        phone.settle(5) { phone.topIs<ExchangeOrdersActivity>() && phone.server.last("exchange/orderlist") != null }
        phone.settle(1)
        return phone.opened()
    }

    private fun orderRows(orders: Activity) = rows(orders.findViewById(R.id.rv_data), R.id.tv_goods_name)

    @Test
    fun challengeTabOpensTheShopWithEveryPageOfGoodsInTwoColumnsAndTheExchangeLogs() {
        // An Alipay binding plus a red-packet order give the shop's exchange log an entry for its
        // flipper.
        bindAlipay()
        order("7")
        val shop = openShop()
        val grid = shop.findViewById<RecyclerView>(R.id.rv_goods)
        assertEquals(2, (grid.layoutManager as GridLayoutManager).spanCount)
        // Two goodslist pages bring 12 goods in all, and scrolling to the last one lays out the
        // row whose price is checked.
        assertEquals(listOf("1", "2"), phone.server.requests("exchange/goodslist").map { it.field("page") })
        assertEquals(12, grid.adapter!!.itemCount)
        grid.scrollToPosition(11)
        phone.settle(1)
        assertEquals("2000金币 +5.00元", text(rows(grid, R.id.tv_title).getValue("毛绒公仔"), R.id.tv_price_value))
        assertEquals("50", phone.server.last("exchange/lists")!!.field("number"))
        assertEquals("兑换了0.3元红包", text(shop.findViewById<RecyclerView>(R.id.rv_flipper).getChildAt(0), R.id.tv_desc))
        assertFalse(shop.findViewById<View>(R.id.view_no_goods).isShown)
    }

    @Test
    fun mineShowsTheEmptyViewsWhenNoGoodsAreOnSaleAndThereAreNoOrders() {
        // With nothing on sale the shop shows its empty view; with no orders placed, the order
        // list shows its own.
        phone.server.setOnSale(false)
        openTab(R.id.layout_fourth)
        mine().findViewById<View>(R.id.btn_go_exchange).performClick()
        phone.settle(5) { phone.topIs<ExchangeGoodsActivity>() && phone.server.last("exchange/goodslist") != null }
        phone.settle(1)
        assertTrue(phone.opened<ExchangeGoodsActivity>().findViewById<View>(R.id.view_no_goods).isShown)

        // Finishing the shop returns to the main screen, so the mine fragment's order button can
        // be tapped.
        phone.opened<ExchangeGoodsActivity>().finish()
        phone.settle(1)
        mine().findViewById<View>(R.id.btn_exchange_order).performClick()
        phone.settle(5) { phone.topIs<ExchangeOrdersActivity>() && phone.server.last("exchange/orderlist") != null }
        phone.settle(1)
        assertTrue(phone.opened<ExchangeOrdersActivity>().findViewById<View>(R.id.view_no_order).isShown)
    }

    @Test
    fun goodPaidWithAlipayEndsOnTheSuccessWithTheAddress() {
        val addressId = addAddress("张三")
        // Position 3 holds goods_id 4, so the confirm request and the goods name below refer to
        // that good.
        val confirm = openGoods(3)
        assertEquals("4", phone.server.last("exchange/comfirm")!!.field("goods_id"))
        assertEquals("充电宝", text(confirm, R.id.tv_goods_name))
        assertEquals("张三  13800138000", text(confirm, R.id.tv_address_name))
        // WeChat is selected by default, so tapping layout_pay_ali switches to Alipay before the
        // order is submitted.
        assertTrue(confirm.findViewById<View>(R.id.iv_pay_wechat_check).isSelected)
        assertEquals(2, confirm.findViewById<RecyclerView>(R.id.rv_consumption).adapter!!.itemCount)
        assertEquals("19.90", text(confirm, R.id.total_rmb_value))

        confirm.findViewById<View>(R.id.layout_pay_ali).performClick()
        // Arranges that the next Alipay payment reports paid, and is set before the tap that
        // starts the payment, so the flow goes on to the success screen.
        PayTask.setNextPaid(true)
        confirm.findViewById<View>(R.id.btn_exchange_now).performClick()
        phone.settle(5) { phone.topIs<ExchangeSuccessActivity>() }

        val sent = phone.server.last("exchange/ordersubmit")!!
        assertEquals(listOf("4", addressId, "alipay"), listOf("goods_id", "address_id", "payment").map { sent.field(it) })
        val success = phone.opened<ExchangeSuccessActivity>()
        assertEquals("张三  13800138000", text(success, R.id.tv_address_name))
        assertEquals("广东省深圳市南山区科技路1号", text(success, R.id.tv_address))
        assertTrue(confirm.isFinishing)
    }

    @Test
    fun weChatPayCancelledToastsAndOpensTheOrdersWithTheOrderUnpaid() {
        addAddress("张三")
        val confirm = openGoods(3)
        // In this test the default WeChat payment ends cancelled: the app toasts, closes the
        // confirm screen and opens the orders, where the new order waits for cash payment.
        confirm.findViewById<View>(R.id.btn_exchange_now).performClick()
        phone.settle(5) { phone.topIs<ExchangeOrdersActivity>() && phone.server.last("exchange/orderlist") != null }
        phone.settle(1)

        assertEquals("wx", phone.server.last("exchange/ordersubmit")!!.field("payment"))
        assertTrue(phone.started.any { it is WXPayEntryActivity })
        assertEquals("您已取消付款！", ShadowToast.getTextOfLatestToast())
        assertTrue(confirm.isFinishing)
        assertEquals("待支付现金", text(orderRows(phone.opened<ExchangeOrdersActivity>()).getValue("充电宝"), R.id.tv_order_status))
    }

    @Test
    fun exchangeNeedsAnAddressAndShowsTheServersRefusal() {
        // No address exists yet, so the tap only toasts and nothing is submitted.
        var confirm = openGoods(0)
        confirm.findViewById<View>(R.id.btn_exchange_now).performClick()
        phone.settle(1)
        assertEquals(confirm.getString(R.string.exchange_toast_no_address), ShadowToast.getTextOfLatestToast())
        assertNull(phone.server.last("exchange/ordersubmit"))

        addAddress("张三")
        // The confirm screen is closed and the good tapped again, so the newly added address is
        // loaded by a fresh confirm screen.
        confirm.finish()
        phone.settle(1)
        confirm = tapGoods(phone.opened<ExchangeGoodsActivity>(), 0)
        confirm.findViewById<View>(R.id.btn_exchange_now).performClick()
        // With an address in place the order is submitted, the server refuses it, and the fail
        // popup shows the server's message.
        phone.settle(5) { phone.topIs<ExchangeFailPopupActivity>() }
        val popup = phone.opened<ExchangeFailPopupActivity>()
        assertEquals("金币不足", text(popup, R.id.tv_msg))

        // The user leaves the app before the popup's close unlocks, and comes back: it unlocks and closes the popup.
        phone.leaveAndComeBack()
        phone.settle(2) { popup.findViewById<View>(R.id.popup_close_text).isEnabled }
        assertTrue(popup.findViewById<View>(R.id.popup_close_text).isEnabled)
        popup.findViewById<View>(R.id.popup_close_text).performClick()
        assertTrue(popup.isFinishing)
    }

    @Test
    fun redPacketIsWithdrawnToTheBoundAlipayWithoutAnAddress() {
        // The red packet at position 6, goods_id 7, needs neither address nor payment: both
        // sections are hidden and both fields are sent empty.
        bindAlipay()
        val confirm = openGoods(6)
        assertEquals("0.3元红包", text(confirm, R.id.tv_goods_name))
        assertEquals("alice@example.com", text(confirm, R.id.btn_click_bind))
        assertFalse(confirm.findViewById<View>(R.id.layout_address).isShown)
        assertFalse(confirm.findViewById<View>(R.id.layout_pay).isShown)

        confirm.findViewById<View>(R.id.btn_exchange_now).performClick()
        phone.settle(5) { phone.topIs<ExchangeSuccessActivity>() }

        val sent = phone.server.last("exchange/ordersubmit")!!
        assertEquals(listOf("7", "", ""), listOf("goods_id", "address_id", "payment").map { sent.field(it) })
        val sn = Regex("\"order_sn\":\"(\\w+)\"").find(sent.reply())!!.groupValues[1]
        // A withdrawn red packet goes straight to the Shipping status on the server.
        assertEquals(OrderStatus.Shipping.id, phone.server.orderStatus(sn))
        assertFalse(phone.opened<ExchangeSuccessActivity>().findViewById<View>(R.id.layout_address).isShown)
    }

    @Test
    fun bindingAlipayNeedsAccountAndNameThenTheRedPacketShowsTheAccount() {
        val confirm = openGoods(6)
        assertEquals(confirm.getString(R.string.withdraw_click_bind_alipay), text(confirm, R.id.btn_click_bind))
        confirm.findViewById<View>(R.id.btn_click_bind).performClick()
        phone.settle(3) { phone.topIs<WalletBindAliPayActivity>() }
        val bind = phone.opened<WalletBindAliPayActivity>()
        val button = bind.findViewById<View>(R.id.btn_bind)
        bind.findViewById<EditText>(R.id.et_account).setText("alice@example.com")
        // The bind button stays disabled until both the account and the name are filled.
        assertFalse(button.isEnabled)
        bind.findViewById<EditText>(R.id.et_name).setText("王五")
        assertTrue(button.isEnabled)

        // Counting alipayinfo requests before the tap lets the wait see the confirm screen's fresh
        // read of the binding after the bind screen closes.
        val reads = phone.server.requests("user/alipayinfo").size
        button.performClick()
        phone.settle(5) { bind.isFinishing && phone.server.requests("user/alipayinfo").size > reads }
        phone.settle(1)

        val sent = phone.server.last("user/modifyalipay")!!
        assertEquals(listOf("alice@example.com", "王五"), listOf(sent.field("alipay"), sent.field("realName")))
        assertEquals(bind.getString(R.string.bind_alipay_success), ShadowToast.getTextOfLatestToast())
        assertEquals("alice@example.com", text(confirm, R.id.btn_click_bind))
    }

    @Test
    fun ordersShowEachStatusAndAPendingRedPacketOpensTheTip() {
        // 10000 gold pays for four orders, each left in a different status: red packet under
        // review, goods with an address awaiting shipment, an Alipay order awaiting cash payment,
        // and one marked shipped.
        phone.server.setGold(token, 10000)
        val addressId = addAddress("张三")
        bindAlipay()
        order("7")
        order("3", addressId)
        order("4", addressId, "alipay")
        phone.server.markOrderShipped(order("2", addressId))
        val orders = openOrders()

        val rows = orderRows(orders)
        assertEquals(mapOf("0.3元红包" to "审核中", "数据线" to "等待发货", "充电宝" to "待支付现金", "保温杯" to "已发货"),
            rows.mapValues { text(it.value, R.id.tv_order_status) })
        // The unpaid order shows a cancel button; the order awaiting shipment does not.
        assertTrue(rows.getValue("充电宝").findViewById<View>(R.id.tv_order_cancel).isShown)
        assertFalse(rows.getValue("数据线").findViewById<View>(R.id.tv_order_cancel).isShown)

        // Tapping the pending red-packet row opens a tip popup rather than a detail screen.
        rows.getValue("0.3元红包").performClick()
        phone.settle(3) { phone.topIs<ExchangeTipPopupActivity>() }
        assertTrue(orders.getString(R.string.exchange_pending_review_prompt_body) in Phone.visibleTexts(phone.top))
    }

    @Test
    fun payingAnUnpaidOrderWithAlipayShowsTheSuccess() {
        val sn = order("4", addAddress("张三"), "alipay")
        val orders = openOrders()
        // Set before the tap on the row's status, which starts payment of the existing order.
        PayTask.setNextPaid(true)
        orderRows(orders).getValue("充电宝").findViewById<View>(R.id.tv_order_status).performClick()
        phone.settle(5) { phone.topIs<ExchangeSuccessActivity>() }

        // The pay request carries the order number returned when the order was placed.
        assertEquals(sn, phone.server.last("exchange/orderpay")!!.field("order_sn"))
        assertEquals("订单支付成功", ShadowToast.getTextOfLatestToast())
        assertEquals("张三  13800138000", text(phone.opened<ExchangeSuccessActivity>(), R.id.tv_address_name))
    }

    @Test
    fun payingAnUnpaidOrderCancelledInWeChatStaysOnTheOrders() {
        val sn = order("4", addAddress("张三"), "wx")
        val orders = openOrders()
        orderRows(orders).getValue("充电宝").findViewById<View>(R.id.tv_order_status).performClick()
        // The cancelled WeChat payment ends in a toast, so the wait looks for any toast and then
        // settles once more.
        phone.settle(5) { ShadowToast.getTextOfLatestToast() != null }
        phone.settle(1)

        assertEquals(sn, phone.server.last("exchange/orderpay")!!.field("order_sn"))
        assertEquals("您已经取消付款！", ShadowToast.getTextOfLatestToast())
        assertTrue(phone.topIs<ExchangeOrdersActivity>())
        assertFalse(phone.started.any { it is ExchangeSuccessActivity })
    }

    @Test
    fun cancellingAnUnpaidOrderAsksFirstThenClosesIt() {
        val sn = order("4", addAddress("张三"), "alipay")
        val orders = openOrders()
        orderRows(orders).getValue("充电宝").findViewById<View>(R.id.tv_order_cancel).performClick()
        phone.settle(1)
        assertTrue(orders.findViewById<View>(R.id.layout_order_cancel).isShown)
        // Counting orderlist requests before confirming lets the wait catch the reload that
        // follows the cancel.
        val loads = phone.server.requests("exchange/orderlist").size
        orders.findViewById<View>(R.id.sure_cancel).performClick()
        // sure_cancel is tapped twice, and the check below expects a single ordercancle request
        // for the order.
        orders.findViewById<View>(R.id.sure_cancel).performClick()
        phone.settle(5) { phone.server.requests("exchange/orderlist").size > loads }
        phone.settle(1)

        assertEquals(listOf(sn), phone.server.requests("exchange/ordercancle").map { it.field("order_sn") })
        assertEquals("订单取消成功", ShadowToast.getTextOfLatestToast())
        // The cancelled order is Close on the server, and its row shows the gold-returned text
        // with no cancel button.
        assertEquals(OrderStatus.Close.id, phone.server.orderStatus(sn))
        val row = orderRows(orders).getValue("充电宝")
        assertEquals("兑换失败，金币已返还", text(row, R.id.tv_order_status))
        assertFalse(row.findViewById<View>(R.id.tv_order_cancel).isShown)
    }

    @Test
    fun shippedOrderOpensItsDetail() {
        val sn = order("4", addAddress("张三"), "alipay")
        // The order is marked paid and then shipped on the server, so its row opens the detail.
        phone.server.markOrderPaid(sn)
        phone.server.markOrderShipped(sn)
        val orders = openOrders()
        val row = orderRows(orders).getValue("充电宝")
        row.performClick()
        phone.settle(5) { phone.topIs<ExchangeOrderDetailActivity>() && phone.server.last("exchange/orderdetail") != null }
        phone.settle(1)

        assertEquals(sn, phone.server.last("exchange/orderdetail")!!.field("order_sn"))
        val detail = phone.opened<ExchangeOrderDetailActivity>()
        // The detail's create time must equal the time on the order's row, and its address shows
        // province, city and area separated by spaces with the street directly after.
        assertEquals(listOf("已发货", detail.getString(R.string.exchange_order_shipped_note), "充电宝", "x1", "800", "¥19.90",
            "张三", "13800138000", "广东省 深圳市 南山区科技路1号", text(row, R.id.tv_order_time)),
            listOf(R.id.tv_status, R.id.tv_status_note, R.id.tv_goods_name, R.id.tv_goods_num, R.id.value_gold, R.id.value_money,
                R.id.tv_linkman, R.id.tv_phone, R.id.tv_address, R.id.tv_create_time).map { text(detail, it) })
    }

    @Test
    fun orderDetailWithoutAnOrderNumberCloses() {
        // Opened without an order number extra, the detail closes at once and sends no detail
        // request.
        val detail = phone.bringUp<ExchangeOrderDetailActivity>(Intent(phone.app, ExchangeOrderDetailActivity::class.java))
        assertTrue(detail.isFinishing)
        assertNull(phone.server.last("exchange/orderdetail"))
    }

    @Test
    fun pickingAnotherAddressForTheOrderShowsItAndSubmitsItsId() {
        // The first address added is the one the confirm screen shows; the second one's id is kept
        // to check the submission.
        addAddress("张三")
        val otherId = addAddress("李四", "13900139000")
        val confirm = openGoods(3)
        assertEquals("张三  13800138000", text(confirm, R.id.tv_address_name))
        confirm.findViewById<View>(R.id.layout_address).performClick()
        phone.settle(5) { phone.topIs<AddressListActivity>() && phone.server.last("user/deliverlist") != null }
        phone.settle(1)
        val list = phone.opened<AddressListActivity>()
        // A row tapped in the list opened from the confirm screen is picked for the order, and the
        // list then finishes.
        rows(list.findViewById(R.id.rv_data), R.id.tv_address_name).getValue("李四  13900139000").performClick()
        phone.settle(3) { list.isFinishing && text(confirm, R.id.tv_address_name).startsWith("李四") }

        assertEquals("李四  13900139000", text(confirm, R.id.tv_address_name))
        assertEquals("广东省深圳市南山区科技路1号", text(confirm, R.id.tv_address))
        confirm.findViewById<View>(R.id.btn_exchange_now).performClick()
        phone.settle(5) { phone.server.last("exchange/ordersubmit") != null }
        // The submitted address_id is the picked address's id, not the first address's.
        assertEquals(otherId, phone.server.last("exchange/ordersubmit")!!.field("address_id"))
    }
}
