/*
 * Plays the home tab's song quiz against the fake server and checks each way a round can end and
 * how the next song is loaded. Each test signs in once, opens Main, and waits until song/index has
 * been called and the option rows are laid out. Options are found by their shown text and tapped
 * inside each row. The server's own record of the current song and its answer tells the test which
 * option is right. Popups are then found among the started activities, and their buttons must lead
 * to a new song/index call for a different song.
 */
package com.pelnonix.song.ui.main

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.openadsdk.LocalAds
import com.pelnonix.song.Phone
import com.pelnonix.song.R
import com.pelnonix.song.ui.MainActivity
import com.pelnonix.song.ui.popup.GuessFailResultPopupActivity
import com.pelnonix.song.ui.popup.GuessSuccessResultPopupActivity
import com.pelnonix.song.ui.popup.RedWallRewardPopupActivity
import com.pelnonix.song.ui.popup.ResultPopupActivity
import com.pelnonix.song.ui.popup.ResurrectionResultPopupActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** Guess the song on the home tab, right or wrong, then the next song; the red-packet wall. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class HomeJobsTest {
    private val phone = Phone()
    private lateinit var token: String
    private lateinit var main: MainActivity

    @After
    fun tearDown() = phone.stop()

    private fun openHome() {
        // The token is kept, so a test that signs in and records progress before openHome keeps
        // that same session.
        if (!::token.isInitialized) token = phone.signIn()
        phone.bringUp<MainActivity>(Intent(phone.app, MainActivity::class.java))
        main = phone.started.filterIsInstance<MainActivity>().single()
        // The rows are read as soon as the list is shown, so the wait also needs at least one row.
        phone.settle(5) { phone.server.last("song/index") != null && answers().isNotEmpty() }
    }

    /** The option rows the home shows, by their text. */
    private fun answers(): Map<String, View> {
        // Before the list exists this returns an empty map rather than failing. If two rows had
        // the same text, the last one would win.
        val list = main.findViewById<RecyclerView>(R.id.rv_data) ?: return emptyMap()
        return (0 until list.childCount).map { list.getChildAt(it) }
            .associateBy { it.findViewById<TextView>(R.id.tv_answer).text.toString() }
    }

    /**
     * getValue throws if no shown option has that text.
     */
    private fun tap(text: String) = answers().getValue(text).findViewById<View>(R.id.layout_item).performClick()

    /** Opens the home and guesses the song wrong; returns the song's id once the fail popup is up. */
    private fun guessWrong(): String {
        openHome()
        val songId = phone.server.currentSongId(token)
        // Picks the first shown option that is not the server's answer for the current song.
        tap(answers().keys.first { it != phone.server.songAnswer(songId) })
        phone.settle(5) { phone.started.any { it is GuessFailResultPopupActivity } }
        return songId
    }

    /** The server got exactly one answer: [answer] for [songId]. */
    private fun assertOneGuess(songId: String, answer: String) {
        val guesses = phone.server.requests("song/guesssong")
        // A second guess, whether from a repeated tap or a tap after a timeout, would make this
        // count two.
        assertEquals(1, guesses.size)
        assertEquals(songId, guesses.single().field("id"))
        assertEquals(answer, guesses.single().field("answer"))
    }

    /** Presses [button] on the result [popup]: it closes and the home loads a song other than [songId]. */
    private fun pressForTheNextSong(popup: Activity, button: Int, songId: String) {
        // The song/index count is taken before the press, so the wait ends on the call the press
        // caused and not on an earlier one.
        val indexCalls = phone.server.requests("song/index").size
        popup.findViewById<View>(button).performClick()
        phone.settle(5) { phone.server.requests("song/index").size > indexCalls }
        assertTrue(popup.isFinishing)
        assertNotEquals(songId, phone.server.currentSongId(token))
    }

    @Test
    fun rightGuessOpensTheSuccessPopupAndNextLoadsTheNextSong() {
        openHome()
        val songId = phone.server.currentSongId(token)
        val right = phone.server.songAnswer(songId)
        assertTrue(answers().keys.toString(), right in answers())

        tap(right)
        // A second tap while the answer is in flight is ignored.
        tap(answers().keys.first { it != right })
        phone.settle(5) { phone.started.any { it is GuessSuccessResultPopupActivity } }

        assertOneGuess(songId, right)
        val popup = phone.started.filterIsInstance<GuessSuccessResultPopupActivity>().single()
        pressForTheNextSong(popup, R.id.layout_next_btn, songId)
    }

    @Test
    fun wrongGuessOpensTheFailPopupAndNextLoadsANewSong() {
        openHome()
        val songId = phone.server.currentSongId(token)
        val wrong = answers().keys.first { it != phone.server.songAnswer(songId) }

        tap(wrong)
        phone.settle(5) { phone.started.any { it is GuessFailResultPopupActivity } }

        assertEquals(wrong, phone.server.last("song/guesssong")!!.field("answer"))
        val popup = phone.started.filterIsInstance<GuessFailResultPopupActivity>().single()
        pressForTheNextSong(popup, R.id.tv_btn_next, songId)
    }

    @Test
    fun whenTheCountdownRunsOutAnEmptyAnswerOpensTheTimeoutPopupWhoseCloseLoadsANewSong() {
        openHome()
        val songId = phone.server.currentSongId(token)
        // The phone's clock runs on, a second at a time, to near the 60 s the server gives, then in short steps until the
        // empty answer has gone out; the user taps an option before its reply is back.
        repeat(58) { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) }
        repeat(80) {
            // Each of up to 80 rounds moves the looper on 50 ms and then sleeps up to 20 times for
            // 10 ms each, so the guess request can leave from its own thread. The rounds stop
            // advancing once the request is seen, which means the clock moves at most 4 s past the
            // 58 s.
            if (phone.server.requests("song/guesssong").isEmpty()) ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            repeat(20) { if (phone.server.requests("song/guesssong").isEmpty()) Thread.sleep(10) }
        }
        // The tap comes after the empty answer, so assertOneGuess below proves that it sent
        // nothing.
        tap(answers().keys.first())
        phone.settle(5) { phone.started.any { it is GuessFailResultPopupActivity } }

        assertOneGuess(songId, "")
        val popup = phone.opened<GuessFailResultPopupActivity>()
        // The popup's intent is expected to carry a type extra of 1, and its note must show the
        // text checked below.
        assertEquals(1, popup.intent.getIntExtra("type", 0))
        assertEquals("时间到啦～", Phone.text(popup, R.id.tv_note))
        pressForTheNextSong(popup, R.id.popup_close_text, songId)
    }

    @Test
    fun reviveAfterAWrongGuessPlaysTheAdThenResumesWithResur() {
        guessWrong()
        val popup = phone.started.filterIsInstance<GuessFailResultPopupActivity>().single()
        // Back is swallowed on the result popup.
        popup.onBackPressed()
        assertFalse(popup.isFinishing)

        popup.findViewById<View>(R.id.layout_restart).performClick()
        // Watching the ad may take longer, so this waits up to eight seconds for the song/resur
        // request.
        phone.settle(8) { phone.server.last("song/resur") != null }

        assertTrue(phone.started.any { it is ResurrectionResultPopupActivity })
        // The uuid is pulled from the JSON reply to the wrong guess and must be the one sent with
        // song/resur.
        assertEquals(phone.server.last("song/guesssong")!!.reply().let { Regex("\"uuid\":\"([^\"]+)\"").find(it)!!.groupValues[1] },
            phone.server.last("song/resur")!!.field("uuid"))
        assertTrue(popup.isFinishing)
    }

    @Test
    fun reviveWithTheAdClosedEarlyToastsAndLoadsTheNextSong() {
        val songId = guessWrong()
        val indexCalls = phone.server.requests("song/index").size
        // Set before the tap, so it applies to the ad that the revive button plays.
        LocalAds.setNextRewardVerified(false)

        phone.opened<GuessFailResultPopupActivity>().findViewById<View>(R.id.layout_restart).performClick()
        phone.settle(8) { phone.server.requests("song/index").size > indexCalls }

        assertEquals("复活失败！重新猜", ShadowToast.getTextOfLatestToast())
        assertNotEquals(songId, phone.server.currentSongId(token))
        // With no verified reward, no revive is sent and no revive popup opens. The round simply
        // moves on to another song.
        assertEquals(null, phone.server.last("song/resur"))
        assertFalse(phone.started.any { it is ResurrectionResultPopupActivity })
    }

    @Test
    fun reachedGoalOpensTheRedPacketWallWhoseRewardIsShownAndGot() {
        token = phone.signIn()
        // Five right guesses are recorded on the server before Main opens, so the home loads with
        // the goal already reached.
        phone.guessRight(token, 5)
        openHome()
        val redHits = main.findViewById<View>(R.id.iv_red_hits)
        assertEquals(main.getString(R.string.lottery_able), main.findViewById<TextView>(R.id.tv_current_hits).text.toString())
        assertTrue(redHits.isEnabled)

        assertTrue(redHits.performClick())
        phone.settle(3) { phone.started.any { it is RedWallRewardPopupActivity } }
        val wall = phone.started.filterIsInstance<RedWallRewardPopupActivity>().single()
        wall.findViewById<View>(R.id.popup_reward_left).performClick()
        phone.settle(8) { phone.started.any { it is ResultPopupActivity } }

        // Tapping the left reward posts index 2 to song/pickwallrpt.
        assertEquals("2", phone.server.last("song/pickwallrpt")!!.field("index"))
        assertTrue(wall.isFinishing)
        val result = phone.started.filterIsInstance<ResultPopupActivity>().single()
        assertTrue(Phone.visibleTexts(result).toString(), Phone.visibleTexts(result).any { "0.20" in it })
        // A short settle lets the home refresh its counter after the reward, before the label and
        // the button are checked.
        phone.settle(2)
        assertEquals(main.getString(R.string.lottery_got), main.findViewById<TextView>(R.id.tv_current_hits).text.toString())
        assertFalse(redHits.isEnabled)
    }
}
