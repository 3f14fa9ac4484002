/*
 * Checks the task tab and the daily sign-in against the fake server, both in the normal flow and
 * in review mode. openTasks reaches Main either through the launcher, which stores the server's
 * audit flag, or directly, which keeps the stored default. It then clears the recorded requests,
 * so later last and requests calls see only what the tab and the test's taps sent. Rows are read
 * by their name text. They are looked up again after each change, because the list rebinds its
 * views. In the normal flow, rewards go through an ad popup and then a result popup that shows the
 * gold gained.
 */
package com.pelnonix.song.ui.main

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.openadsdk.LocalAds
import com.pelnonix.song.Phone
import com.pelnonix.song.R
import com.pelnonix.song.ui.MainActivity
import com.pelnonix.song.ui.popup.ResultPopupActivity
import com.pelnonix.song.ui.popup.SignRedPopupActivity
import com.pelnonix.song.ui.popup.TaskRedPopupActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The task tab's rows, claiming a reached task's reward, and the daily sign-in from the tab and at start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class TaskJobsTest {
    private val phone = Phone()
    private lateinit var token: String
    private lateinit var main: MainActivity

    @After
    fun tearDown() = phone.stop()


    /** From the launcher, which stores the server's audit flag ("0"); or straight into MainActivity, keeping the stored default, review mode. */
    private fun openTasks(fromLauncher: Boolean = true) {
        if (fromLauncher) {
            phone.launch()
            phone.settle(8) { phone.started.any { it is MainActivity } }
        } else {
            phone.bringUp<MainActivity>(Intent(phone.app, MainActivity::class.java))
        }
        main = phone.started.filterIsInstance<MainActivity>().single()
        // This clear happens after Main has loaded, so last("song/tasks") below must come from
        // opening the tab.
        phone.server.clearRequests()
        main.findViewById<View>(R.id.layout_second).performClick()
        phone.settle(5) { rows().isNotEmpty() }
    }

    /** Each row's name and its button. */
    private fun rows(): Map<String, TextView> {
        val list = main.findViewById<RecyclerView>(R.id.rv_task) ?: return emptyMap()
        // Maps each attached row's name to its button. Rows with the same name would collapse into
        // one entry.
        return (0 until list.childCount).map { list.getChildAt(it) }.associate {
            it.findViewById<TextView>(R.id.task_name).text.toString() to it.findViewById<TextView>(R.id.task_get_btn)
        }
    }

    @Test
    fun guessTasksShowProgressAndOnlyAReachedUnreceivedRowCanBeClaimed() {
        token = phone.signIn()
        phone.guessRight(token, 3)
        openTasks()

        assertEquals("1", phone.server.last("song/tasks")!!.field("type"))
        val buttons = rows().values
        val reached = buttons.filter { it.isEnabled }
        // After three right guesses, exactly one row is reached and enabled, and every other row
        // shows the not-reached text.
        assertEquals(1, reached.size)
        assertEquals(main.getString(R.string.get_now), reached.single().text.toString())
        assertTrue(buttons.filter { !it.isEnabled }.all { it.text.toString() == main.getString(R.string.not_reached) })
        assertTrue(main.findViewById<View>(R.id.view_guess_tip).isShown)
    }

    @Test
    fun claimingPlaysTheAdThenShowsTheRewardAndTheRowIsReceived() {
        token = phone.signIn()
        phone.guessRight(token, 3)
        openTasks()
        val (name, button) = rows().entries.single { it.value.isEnabled }
        // Gold is read before claiming, so the reward is the difference: if it goes from 100 to
        // 150, the result popup must show "50".
        val gold = phone.server.gold(token)

        button.performClick()
        phone.settle(3) { phone.started.any { it is TaskRedPopupActivity } }
        val popup = phone.started.filterIsInstance<TaskRedPopupActivity>().single()
        popup.findViewById<View>(R.id.open_btn).performClick()
        phone.settle(8) { phone.started.any { it is ResultPopupActivity } }

        assertTrue(phone.server.last("song/taskover") != null)
        assertTrue(phone.server.gold(token) > gold)
        val result = phone.started.filterIsInstance<ResultPopupActivity>().single()
        val amount = (phone.server.gold(token) - gold).toString()
        assertTrue(Phone.visibleTexts(result).toString(), Phone.visibleTexts(result).any { amount in it })
        // The row is read again by name, because after the refresh the old button view may no
        // longer be the one shown.
        phone.settle(3) { rows()[name]?.isEnabled == false }
        assertFalse(rows().getValue(name).isEnabled)
        assertEquals(main.getString(R.string.again_tomorrow), rows().getValue(name).text.toString())
    }

    @Test
    fun inReviewModeClaimingPostsTheTaskStraightAway() {
        token = phone.signIn()
        phone.guessRight(token, 3)
        openTasks(fromLauncher = false)
        val (name, button) = rows().entries.single { it.value.isEnabled }

        button.performClick()
        phone.settle(5) { phone.server.last("song/taskover") != null && rows()[name]?.isEnabled == false }

        // In review mode the ad popup is skipped and song/taskover is posted at once.
        assertFalse(phone.started.any { it is TaskRedPopupActivity })
        assertFalse(rows().getValue(name).isEnabled)
    }

    /** Switches the task tab to its daily list and returns the sign row's button. */
    private fun dailySignRow(): TextView {
        main.findViewById<View>(R.id.task_type_daily).performClick()
        // The daily list loads on its own, so this waits until a row with the sign-in name is
        // shown.
        phone.settle(5) { rows().containsKey("每日签到") }
        return rows().getValue("每日签到")
    }

    /**
     * Eight digits of year, month and day, taken from the phone's clock in the default time zone.
     */
    private val today get() = java.text.SimpleDateFormat("yyyyMMdd").format(java.util.Date())

    @Test
    fun dailySignInFromTheTaskTabPlaysTheAdThenSignsTodayAndDisablesTheRow() {
        token = phone.signIn()
        openTasks()
        val sign = dailySignRow()
        assertEquals(main.getString(R.string.sign_now), sign.text.toString())

        sign.performClick()
        phone.settle(8) { phone.server.last("user/sign") != null && rows()["每日签到"]?.isEnabled == false }

        // The date the app sends as the sign id must be today's.
        assertEquals(today, phone.server.last("user/sign")!!.field("id"))
        assertTrue(phone.started.any { it is ResultPopupActivity })
        assertEquals(main.getString(R.string.signed), rows().getValue("每日签到").text.toString())
    }

    @Test
    fun signAdClosedEarlyToastsTheFailureAndHidesTheLoading() {
        token = phone.signIn()
        openTasks()
        val sign = dailySignRow()
        LocalAds.setNextRewardVerified(false)

        sign.performClick()
        phone.settle(5) { ShadowToast.showedToast(main.getString(R.string.sign_fail)) }

        assertTrue(ShadowToast.showedToast(main.getString(R.string.sign_fail)))
        // A failed sign must not leave the loading view showing, and user/sign must not be called.
        assertFalse(main.findViewById<View>(R.id.loading).isShown)
        assertNull(phone.server.last("user/sign"))
    }

    @Test
    fun inReviewModeOneTapOnTheSignRowSignsOnce() {
        token = phone.signIn()
        openTasks(fromLauncher = false)
        val sign = dailySignRow()
        // Earlier toasts are cleared, so showedToast below sees only what this tap caused.
        ShadowToast.reset()

        sign.performClick()
        phone.settle(5) { rows()["每日签到"]?.isEnabled == false }
        // The extra settle gives a second, late sign request the time to show up in the count.
        phone.settle(2)

        assertEquals(1, phone.server.requests("user/sign").size)
        assertFalse(ShadowToast.showedToast(main.getString(R.string.sign_fail)))
    }

    @Test
    fun signInPopupOpensOnceAtStartAndOpenSignsToday() {
        token = phone.signIn()
        phone.launch()
        phone.settle(8) { phone.started.any { it is SignRedPopupActivity } }
        val popups = phone.started.filterIsInstance<SignRedPopupActivity>()
        assertEquals(1, popups.size)
        val gold = phone.server.gold(token)
        // Requests are cleared after the popup is up, so user/sign and user/myself below must come
        // from opening it.
        phone.server.clearRequests()

        popups.single().findViewById<View>(R.id.open_btn).performClick()
        phone.settle(8) { phone.topIs<ResultPopupActivity>() }

        assertEquals(today, phone.server.last("user/sign")!!.field("id"))
        val amount = (phone.server.gold(token) - gold).toString()
        assertTrue(Phone.visibleTexts(phone.top).toString(), Phone.visibleTexts(phone.top).any { amount in it })
        // The gold re-syncs, and the task tab shows the day signed; the popup is not shown again in this launch.
        phone.settle(3)
        assertTrue(phone.server.last("user/myself") != null)
        assertTrue(popups.single().isDestroyed)
        // Main is taken again from what is open now, before the task tab is opened.
        main = phone.opened()
        main.findViewById<View>(R.id.layout_second).performClick()
        phone.settle(3) { main.findViewById<View>(R.id.task_type_daily) != null }
        assertEquals(main.getString(R.string.signed), dailySignRow().text.toString())
        // Still only one sign-in popup has been started, even after returning to Main.
        assertEquals(1, phone.started.filterIsInstance<SignRedPopupActivity>().size)
    }

    @Test
    fun inReviewModeNoSignInPopupOpens() {
        token = phone.signIn()
        openTasks(fromLauncher = false)
        // Waits three seconds, long enough for a sign-in popup that would otherwise open at start
        // to appear.
        phone.settle(3)

        assertFalse(phone.started.any { it is SignRedPopupActivity })
    }
}
