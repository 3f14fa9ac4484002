/*
 * Opens screens directly by intent through the Phone helper, which builds the app, brings
 * activities up, signs in and calls the server. Each test first seeds server state such as
 * sign-in, gold, an Alipay binding or earlier orders. It then opens the screen and drives its
 * views. Each wait passes settle a condition, and the test then asserts on the views and on the
 * requests the server recorded. Popups that play an ad call launched first; tearDown stops the
 * Phone after every test.
 */
package com.pelnonix.song.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.song.Phone
import com.pelnonix.song.R
import com.pelnonix.song.ui.h5.AgreementWebActivity
import com.pelnonix.song.ui.h5.PrivacyWebActivity
import com.pelnonix.song.ui.login.LoginAuthThirdActivity
import com.pelnonix.song.ui.mine.AboutActivity
import com.pelnonix.song.ui.mine.FeedbackActivity
import com.pelnonix.song.ui.mine.SettingActivity
import com.pelnonix.song.ui.popup.ComboRewardPopupActivity
import com.pelnonix.song.ui.popup.GuessFiveSongPopupActivity
import com.pelnonix.song.ui.popup.RedeemPopupActivity
import com.pelnonix.song.ui.popup.ResultPopupActivity
import com.pelnonix.song.ui.popup.ReviewGuessResultPopupActivity
import com.pelnonix.song.ui.popup.WithdrawFailPopupActivity
import com.pelnonix.song.ui.wallet.WalletHistoryActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The screens nothing in the app starts, brought up by the intent a host would send. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class UnstartedScreensJobsTest {
    /**
     * JUnit creates a new test instance per test method, so each test gets its own Phone.
     */
    private val phone = Phone()

    @After
    fun tearDown() = phone.stop()

    /**
     * Int values are put as Int extras and any other value as its string, so TYPE to 1 stays an
     * Int while COMBO_DAY to "3" arrives as a string.
     */
    private inline fun <reified T : Activity> open(vararg extras: Pair<String, Any>): T {
        val intent = Intent(phone.app, T::class.java)
        extras.forEach { (k, v) -> if (v is Int) intent.putExtra(k, v) else intent.putExtra(k, v.toString()) }
        return phone.bringUp(intent)
    }

    /** The app in normal mode (the launcher stores the server's audit "0"), so reward ads play. */
    private fun launched() {
        phone.launch()
        // The wait ends once any started activity is a MainActivity, which puts the launch's
        // stored settings in place before a popup is opened.
        phone.settle(8) { phone.started.any { it is MainActivity } }
    }

    /**
     * The visible texts are joined into one string, which serves both for contains checks and as
     * the assertion message, so a failure prints what was on screen.
     */
    private fun texts(activity: Activity) = Phone.visibleTexts(activity).toString()

    /**
     * A fresh SettingActivity is opened on each call, and the activity started last after the
     * click is returned; if the click starts nothing, the setting screen itself comes back and the
     * caller's type check fails.
     */
    private fun settingItemOpens(item: Int): Activity {
        val setting = open<SettingActivity>()
        setting.findViewById<View>(item).performClick()
        phone.settle(3) { phone.started.last() !== setting }
        return phone.started.last()
    }

    @Test
    fun settingItemsOpenAboutAgreementPrivacyAndSignedInFeedback() {
        phone.signIn()
        assertTrue(settingItemOpens(R.id.item_about) is AboutActivity)
        assertTrue(settingItemOpens(R.id.item_agreement) is AgreementWebActivity)
        assertTrue(settingItemOpens(R.id.item_privacy) is PrivacyWebActivity)
        assertTrue(settingItemOpens(R.id.item_feedback) is FeedbackActivity)
    }

    @Test
    fun settingFeedbackWithoutSignInOpensLogin() {
        // Without signIn, the feedback item leads to login instead.
        assertTrue(settingItemOpens(R.id.item_feedback) is LoginAuthThirdActivity)
        assertFalse(phone.started.any { it is FeedbackActivity })
    }

    @Test
    fun walletHistoryListsTheWithdrawalsPageByPage() {
        val token = phone.signIn()
        // 11000 gold and a bound Alipay account let eleven orders of goods 8 be submitted, each
        // showing up as one withdrawal row with its account and name.
        phone.server.setGold(token, 11000)
        phone.call(token, "user/modifyalipay", "alipay" to "zhang@example.com", "realName" to "张三")
        repeat(11) { phone.call(token, "exchange/ordersubmit", "goods_id" to "8", "address_id" to "", "payment" to "") }
        val history = open<WalletHistoryActivity>()
        val rows = history.findViewById<RecyclerView>(R.id.rv_data)
        phone.settle(3) { rows.adapter!!.itemCount >= 10 }
        // Scrolling to the last row of the first page, which holds at least ten rows, triggers the
        // withdrawlog request for page 2.
        rows.scrollToPosition(rows.adapter!!.itemCount - 1)
        phone.settle(3) { phone.server.requests("user/withdrawlog").size == 2 }
        // One more settle lets the second page's rows reach the adapter after its request is
        // recorded: 10 plus 1 gives 11.
        phone.settle(1)

        assertEquals(listOf("1", "2"), phone.server.requests("user/withdrawlog").map { it.field("page") })
        assertEquals(11, rows.adapter!!.itemCount)
        rows.scrollToPosition(0)
        phone.settle(1)
        // After scrolling back, child 0 is the first row, and it shows the amount, name with
        // account, and status the server reports for a fresh withdrawal.
        val first = rows.getChildAt(0)
        assertEquals("1.00", first.findViewById<TextView>(R.id.withdraw_money).text.toString())
        assertEquals("张三（zhang@example.com）", first.findViewById<TextView>(R.id.withdraw_name).text.toString())
        assertEquals("审核中", first.findViewById<TextView>(R.id.withdraw_status).text.toString())
    }

    @Test
    fun walletHistoryWithNoWithdrawalsIsEmpty() {
        phone.signIn()
        val history = open<WalletHistoryActivity>()
        // Waiting for the withdrawlog request and then one more settle lets an empty reply be
        // applied before the count is read.
        phone.settle(3) { phone.server.last("user/withdrawlog") != null }
        phone.settle(1)
        assertEquals(0, history.findViewById<RecyclerView>(R.id.rv_data).adapter!!.itemCount)
    }

    @Test
    fun withdrawFailPopupShowsTheNoteAndCountsAndClosesAfterTheCountdown() {
        // COMBO_DAY and COMBO_PASS are passed as strings, and the screen formats them into the two
        // lines checked below.
        val popup = open<WithdrawFailPopupActivity>(
            WithdrawFailPopupActivity.NOTE to "提现失败：请连续登录后再试",
            WithdrawFailPopupActivity.COMBO_DAY to "3", WithdrawFailPopupActivity.COMBO_PASS to "12"
        )
        assertEquals("提现失败：请连续登录后再试", popup.findViewById<TextView>(R.id.tv_note).text.toString())
        assertEquals("已连续登录 3 天", popup.findViewById<TextView>(R.id.tv_format_1).text.toString())
        assertEquals("今日已连对 12 次", popup.findViewById<TextView>(R.id.tv_format_2).text.toString())
        val close = popup.findViewById<TextView>(R.id.popup_close_text)
        // The close text starts disabled until a countdown ends, and settle is given four rounds
        // for it to run out.
        phone.settle(4) { close.isEnabled }
        close.performClick()
        assertTrue(popup.isFinishing)
    }

    @Test
    fun comboRewardListsThePacketsAndPickingAReachedOnePlaysTheAdThenShowsTheReward() {
        val token = phone.signIn()
        // Three right guesses reach only the first packet, so only row 0 is claimable and the
        // other two are not reached.
        phone.guessRight(token, 3)
        launched()
        // Gold is read after launch, so the +30 is measured against the balance just before the
        // pick.
        val gold = phone.server.gold(token)
        val popup = open<ComboRewardPopupActivity>()
        val grid = popup.findViewById<RecyclerView>(R.id.rv_data)
        phone.settle(3) { grid.childCount == 3 }
        assertEquals(listOf("可领取", "未达成", "未达成"), (0 until 3).map { grid.getChildAt(it).findViewById<TextView>(R.id.tv_remark).text.toString() })

        // A tap on an unreached packet sends no pick request; the reached one sends index 3,
        // matching the three right guesses.
        grid.getChildAt(1).performClick()
        phone.settle(1)
        assertTrue(phone.server.requests("song/pickhitsredpacket").isEmpty())
        grid.getChildAt(0).performClick()
        phone.settle(8) { phone.started.any { it is ResultPopupActivity } }

        assertEquals("3", phone.server.last("song/pickhitsredpacket")!!.field("index"))
        assertEquals(gold + 30, phone.server.gold(token))
        assertTrue(popup.isFinishing)
        val result = phone.started.filterIsInstance<ResultPopupActivity>().single()
        assertTrue(texts(result), texts(result).contains("+30"))
    }

    /**
     * Shared by both redeem tests: it opens the popup after launch, taps redeem, and waits for the
     * result popup. It checks that the exchange was sent with type 0 and that the redeem popup
     * finished, whatever the outcome.
     */
    private fun redeem(): ResultPopupActivity {
        launched()
        val popup = open<RedeemPopupActivity>()
        popup.findViewById<View>(R.id.redeem_btn).performClick()
        phone.settle(8) { phone.started.any { it is ResultPopupActivity } }
        assertEquals("0", phone.server.last("user/exchange")!!.field("type"))
        assertTrue(popup.isFinishing)
        return phone.started.filterIsInstance<ResultPopupActivity>().single()
    }

    @Test
    fun redeemPlaysTheAdThenExchangesGoldAndShowsTheAmount() {
        val token = phone.signIn()
        // 2500 gold drops to 500, so one redeem spends 2000 gold, and the result shows the amount
        // received.
        phone.server.setGold(token, 2500)
        val result = redeem()
        assertEquals(500, phone.server.gold(token))
        assertTrue(texts(result), texts(result).contains("￥0.20"))
    }

    @Test
    fun redeemWithTooLittleGoldShowsTheFailPopup() {
        val token = phone.signIn()
        // With 500 gold, the balance is unchanged after the attempt and the result popup shows the
        // failure text.
        phone.server.setGold(token, 500)
        val result = redeem()
        assertEquals(500, phone.server.gold(token))
        assertTrue(texts(result), texts(result).contains("任务领取失败"))
    }

    @Test
    fun guessFiveSongPopupShowsItsImageAndATapClosesIt() {
        val popup = open<GuessFiveSongPopupActivity>()
        val image = popup.findViewById<ImageView>(R.id.iv_popup)
        assertTrue(image.isShown)
        assertNotNull(image.drawable)
        image.performClick()
        assertTrue(popup.isFinishing)
    }

    @Test
    fun reviewGuessResultShowsRightForType1AndWrongOtherwise() {
        // open puts TYPE as an Int: 1 gives the right-answer text, 0 the wrong-answer one.
        val right = open<ReviewGuessResultPopupActivity>(ReviewGuessResultPopupActivity.TYPE to 1)
        assertTrue(texts(right), texts(right).contains("恭喜你，猜对了！"))
        right.findViewById<View>(R.id.tv_next_song).performClick()
        assertTrue(right.isFinishing)
        val wrong = open<ReviewGuessResultPopupActivity>(ReviewGuessResultPopupActivity.TYPE to 0)
        assertTrue(texts(wrong), texts(wrong).contains("很遗憾，猜错了～"))
    }
}
