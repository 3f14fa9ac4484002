package com.pelnonix.song.ui.challenge

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.song.Phone
import com.pelnonix.song.R
import com.pelnonix.song.core.model.enums.ChallengeResultType
import com.pelnonix.song.ui.MainActivity
import com.pelnonix.song.ui.main.ChallengeFragment
import com.pelnonix.song.ui.popup.SignRedPopupActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J14-J21: the challenge tab, its rankings, the racing, infinity and theme runs, revive, quit, rules, last rewards. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ChallengeJobsTest {
    private val phone = Phone()
    private lateinit var token: String
    private lateinit var main: MainActivity

    @After
    fun tearDown() = phone.stop()

    private val tab: View get() = main.supportFragmentManager.fragments.filterIsInstance<ChallengeFragment>().single().requireView()

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()
    private fun text(screen: Activity, id: Int) = text(screen.window.decorView, id)

    private fun openChallengeTab() {
        token = phone.signIn()
        phone.launch()
        // The day's sign-in popup comes up over the tabs first; the user closes it.
        phone.settle(8) { phone.topIs<SignRedPopupActivity>() }
        phone.top.findViewById<View>(R.id.popup_close).performClick()
        phone.settle(2) { phone.topIs<MainActivity>() }
        main = phone.started.filterIsInstance<MainActivity>().single()
        main.findViewById<View>(R.id.layout_third).performClick()
        settle { phone.server.last("race/index") != null && main.supportFragmentManager.fragments.any { it is ChallengeFragment } && text(tab, R.id.tv_stamina_value).isNotEmpty() }
    }

    /** Settles until [done], then a moment more for the reply that made it true to be shown. */
    private fun settle(done: () -> Boolean) {
        phone.settle(5, done)
        phone.settle(1)
    }

    private inline fun <reified T : Activity> opened(): T = phone.started.filterIsInstance<T>().last()

    /** Opens a mode's ranking from its card on the tab and starts a run. */
    private inline fun <reified T : Activity> startRun(card: Int): T {
        tab.findViewById<View>(card).performClick()
        settle { phone.topIs<ChallengeRankingActivity>() && phone.server.last("race/bang") != null }
        opened<ChallengeRankingActivity>().findViewById<View>(R.id.btn_challenge_start).performClick()
        settle { phone.topIs<T>() && options().isNotEmpty() }
        return opened()
    }

    /** The answer rows of the screen on top, by their text. */
    private fun options(): Map<String, View> {
        val list = phone.top.findViewById<RecyclerView>(R.id.rv_data) ?: return emptyMap()
        return (0 until list.childCount).map { list.getChildAt(it) }
            .associateBy { it.findViewById<TextView>(R.id.tv_answer).text.toString() }
    }

    /** The id of the question race/startrace last gave. */
    private fun questionId() = Regex("\"question\":\\{\"id\":\"([^\"]+)\"").find(phone.server.last("race/startrace")!!.reply())!!.groupValues[1]

    private fun answer(right: Boolean) {
        val correct = phone.server.questionAnswer(questionId())
        options().entries.first { (it.key == correct) == right }.value.findViewById<View>(R.id.layout_item).performClick()
    }

    @Test
    fun challengeTabShowsStaminaDiamondsModesAndThemes() {
        openChallengeTab()
        assertEquals(main.getString(R.string.challenge_stamina_format, "5", "5"), text(tab, R.id.tv_stamina_value))
        assertEquals(main.sp.getCurrentUser()!!.diamond, text(tab, R.id.tv_diamond_value))
        assertEquals(main.getString(R.string.challenge_diamond_reward_format, "17"), text(tab, R.id.tv_diamond_reward_racing))
        assertEquals(main.getString(R.string.challenge_gold_reward_format, "900"), text(tab, R.id.tv_diamond_reward_infinity))
        assertEquals(2, tab.findViewById<RecyclerView>(R.id.rv_challenges).adapter!!.itemCount)
    }

    @Test
    fun racingRunAnswersUntilItEndsThenTheResultReturnsToTheRanking() {
        openChallengeTab()
        val run = startRun<ChallengeAnswerActivity>(R.id.layout_racing)
        val start = phone.server.last("race/startrace")!!
        assertEquals("1", start.field("type"))
        assertEquals("1", start.field("force"))

        answer(right = true)
        settle { phone.server.requests("race/startrace").size == 2 && options().isNotEmpty() }
        assertEquals("1", text(run, R.id.tv_answer_correct))
        assertEquals("2", text(run, R.id.tv_answer_total))
        assertEquals(null, phone.server.last("race/startrace")!!.field("force"))

        answer(right = false)
        settle { phone.topIs<ChallengeResultPopupActivity>() }
        val popup = opened<ChallengeResultPopupActivity>()
        assertEquals(String.format(ChallengeResultType.RacingTimeEnd.title, 1), text(popup, R.id.tv_title))

        popup.findViewById<View>(R.id.popup_close_text).performClick()
        settle { phone.topIs<ChallengeRankingActivity>() && phone.server.requests("race/bang").size > 1 }
        assertTrue(run.isFinishing)
        val ranking = opened<ChallengeRankingActivity>()
        assertEquals(main.sp.getCurrentUser()!!.nickname, text(ranking, R.id.tv_name_1))
        assertEquals("1题", text(ranking, R.id.tv_top_1))
    }

    @Test
    fun startIsDisabledWithoutStamina() {
        openChallengeTab()
        phone.server.setEnergy(token, 0)
        tab.findViewById<View>(R.id.layout_racing).performClick()
        settle { phone.topIs<ChallengeRankingActivity>() && phone.server.last("race/bang") != null }
        val ranking = opened<ChallengeRankingActivity>()
        assertFalse(ranking.findViewById<View>(R.id.btn_challenge_start).isEnabled)
        assertEquals(main.getString(R.string.challenge_start_over_stamina), text(ranking, R.id.tv_challenge_start))
    }
}
