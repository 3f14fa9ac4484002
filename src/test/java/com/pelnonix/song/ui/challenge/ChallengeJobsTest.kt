/*
 * Drives the challenge tab end to end under Robolectric. Each test signs in through a Phone,
 * launches the app, closes the day's sign-in popup and switches to the challenge tab. It then
 * clicks through rankings, runs and popups, checking both the screens and the requests the phone's
 * server recorded. The helpers share state: openChallengeTab sets token and main, which tab,
 * startRun and the tests read, so it has to run before any of them. options and answer read the
 * screen on top, so they work only once a run's question rows are bound; tearDown stops the phone
 * after each test.
 */
package com.pelnonix.song.ui.challenge

import android.app.Activity
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.song.Phone
import com.pelnonix.song.Phone.Companion.text
import com.pelnonix.song.R
import com.pelnonix.song.core.model.enums.ChallengeResultType
import com.pelnonix.song.ui.MainActivity
import com.pelnonix.song.ui.main.ChallengeFragment
import com.pelnonix.song.ui.popup.ResurrectionResultPopupActivity
import com.pelnonix.song.ui.popup.SignRedPopupActivity
import com.pelnonix.song.util.DataEncryptionUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowTextToSpeech

/** The challenge tab, its rankings, the racing, infinity and theme runs, revive, quit, rules, last rewards. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ChallengeJobsTest {
    /**
     * JUnit 4 builds a new test instance per test method, so each test gets its own Phone and
     * server state.
     */
    private val phone = Phone()
    /**
     * Set by openChallengeTab, and used to change the user's stamina on the server; being
     * lateinit, reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var token: String
    /**
     * The single MainActivity among the started activities, captured after the sign-in popup is
     * gone.
     */
    private lateinit var main: MainActivity

    @After
    fun tearDown() = phone.stop()

    /**
     * Recomputed on every read; single() throws unless exactly one ChallengeFragment is attached,
     * and requireView() throws if its view is not created yet.
     */
    private val tab: View get() = main.supportFragmentManager.fragments.filterIsInstance<ChallengeFragment>().single().requireView()


    /** A racing run started and lost on the server, as the app would have sent it. */
    private fun playedEarlier(token: String) {
        // The question id parsed from this start reply is passed to race/overrace, so the same
        // question is closed; force "1" matches what the app sends on a run's first question (see
        // the racing test).
        val start = phone.call(token, "race/startrace", "type" to "1", "subject_id" to "0", "force" to "1")
        phone.call(token, "race/overrace", "id" to questionId(start), "answer" to "?")
    }

    private fun openChallengeTab() {
        token = phone.signIn()
        phone.launch()
        // The day's sign-in popup comes up over the tabs first; the user closes it.
        phone.settle(8) { phone.topIs<SignRedPopupActivity>() }
        phone.top.findViewById<View>(R.id.popup_close).performClick()
        phone.settle(2) { phone.topIs<MainActivity>() }
        main = phone.started.filterIsInstance<MainActivity>().single()
        // Clicking layout_third switches to the challenge tab. The wait needs all three
        // conditions: race/index recorded, the fragment attached, and stamina no longer showing
        // "0/0", which the tests treat as the index reply having been bound.
        main.findViewById<View>(R.id.layout_third).performClick()
        settle { phone.server.last("race/index") != null && main.supportFragmentManager.fragments.any { it is ChallengeFragment } && text(tab, R.id.tv_stamina_value) != "0/0" }
    }

    /** Settles until [done], then a moment more for the reply that made it true to be shown. */
    private fun settle(done: () -> Boolean) {
        // Bound of 10 for the condition, then a separate settle(1) with no condition.
        phone.settle(10, done)
        phone.settle(1)
    }


    /** Opens a mode's ranking from its card on the tab and starts a run. */
    private inline fun <reified T : Activity> startRun(card: Int): T {
        // Start is pressed only after the ranking screen is on top and race/bang has been
        // recorded.
        tab.findViewById<View>(card).performClick()
        settle { phone.topIs<ChallengeRankingActivity>() && phone.server.last("race/bang") != null }
        phone.opened<ChallengeRankingActivity>().findViewById<View>(R.id.btn_challenge_start).performClick()
        // Reified T lets the wait check the run's activity type. A non-empty options() means the
        // first question's rows are bound, so the run returned below is already answerable.
        settle { phone.topIs<T>() && options().isNotEmpty() }
        return phone.opened()
    }

    /** The answer rows of the screen on top, by their text. */
    private fun options(): Map<String, View> {
        // Screens without rv_data, such as popups, give an empty map, so waits on options() keep
        // polling instead of throwing. Only the currently laid-out children are read. associateBy
        // keeps the last row when two rows share a text.
        val list = phone.top.findViewById<RecyclerView>(R.id.rv_data) ?: return emptyMap()
        return (0 until list.childCount).map { list.getChildAt(it) }
            .associateBy { it.findViewById<TextView>(R.id.tv_answer).text.toString() }
    }

    /** The id of the question race/startrace last gave. */
    private fun questionId(reply: String = phone.server.last("race/startrace")!!.reply()) =
        Regex("\"question\":\\{\"id\":\"([^\"]+)\"").find(reply)!!.groupValues[1]

    /**
     * The right answer comes from the server by the current question id, not from the screen.
     */
    private fun answer(right: Boolean) {
        val correct = phone.server.questionAnswer(questionId())
        // With right=true this picks the first row whose text equals the server's answer; with
        // right=false, the first row that differs. first throws if no such row is laid out, and
        // the click goes to the row's layout_item.
        options().entries.first { (it.key == correct) == right }.value.findViewById<View>(R.id.layout_item).performClick()
    }

    @Test
    fun challengeTabShowsStaminaDiamondsModesAndThemes() {
        // A racing run the user played earlier took one stamina and put the user on the racing card.
        playedEarlier(phone.signIn())
        openChallengeTab()
        // Expected "4" of "5", built through the app's own format string so the test doesn't
        // depend on its wording.
        assertEquals(main.getString(R.string.challenge_stamina_format, "4", "5"), text(tab, R.id.tv_stamina_value))
        assertTrue(tab.findViewById<View>(R.id.tv_stamina_timer).isShown)
        // With stamina below full, the timer must be shown and read as two digits, a colon and two
        // digits; on failure the timer's own text is the assertion message.
        assertTrue(text(tab, R.id.tv_stamina_timer), text(tab, R.id.tv_stamina_timer).matches(Regex("\\d\\d:\\d\\d")))
        // The earlier run puts one avatar on the racing card; nobody has played infinity.
        assertEquals(1, tab.findViewById<RecyclerView>(R.id.rv_racing_avatar).adapter!!.itemCount)
        assertEquals(0, tab.findViewById<RecyclerView>(R.id.rv_infinity_avatar).adapter!!.itemCount)
        // The diamond value is compared to the stored user's value as shown, unformatted.
        assertEquals(main.sp.getCurrentUser()!!.diamond, text(tab, R.id.tv_diamond_value))
        // The reward figures 17 and 900 and the count of 2 themes come from the test server's
        // data.
        assertEquals(main.getString(R.string.challenge_diamond_reward_format, "17"), text(tab, R.id.tv_diamond_reward_racing))
        assertEquals(main.getString(R.string.challenge_gold_reward_format, "900"), text(tab, R.id.tv_diamond_reward_infinity))
        assertEquals(2, tab.findViewById<RecyclerView>(R.id.rv_challenges).adapter!!.itemCount)
    }

    @Test
    fun racingRunAnswersUntilItEndsThenTheResultReturnsToTheRanking() {
        openChallengeTab()
        val run = startRun<ChallengeAnswerActivity>(R.id.layout_racing)
        val start = phone.server.last("race/startrace")!!
        // The first question of a run is requested with type "1" for racing and force "1".
        assertEquals("1", start.field("type"))
        assertEquals("1", start.field("force"))

        answer(right = true)
        // A total of "2" means the second question is on screen after one right answer.
        settle { text(run, R.id.tv_answer_total) == "2" }
        assertEquals("1", text(run, R.id.tv_answer_correct))
        assertEquals("2", text(run, R.id.tv_answer_total))
        // Questions after the first are requested with no force field at all.
        assertEquals(null, phone.server.last("race/startrace")!!.field("force"))

        answer(right = false)
        settle { phone.topIs<ChallengeResultPopupActivity>() }
        val popup = phone.opened<ChallengeResultPopupActivity>()
        // The title is formatted with 1, the count answered right before the miss.
        assertEquals(String.format(ChallengeResultType.RacingTimeEnd.title, 1), text(popup, R.id.tv_title))
        // The revive offer carries the ranking's spare duration.
        assertEquals(String.format(ChallengeResultType.RacingTimeEnd.btnText, "30"), text(popup, R.id.btn_again))

        // popup_close_text declines the revive; the wait also needs the first ranking name to be
        // bound.
        popup.findViewById<View>(R.id.popup_close_text).performClick()
        settle { phone.topIs<ChallengeRankingActivity>() && text(phone.top, R.id.tv_name_1).isNotEmpty() }
        assertTrue(run.isFinishing)
        val ranking = phone.opened<ChallengeRankingActivity>()
        assertEquals(main.sp.getCurrentUser()!!.nickname, text(ranking, R.id.tv_name_1))
        // The user now leads the ranking with one answered question.
        assertEquals("1题", text(ranking, R.id.tv_top_1))
    }

    @Test
    fun startIsDisabledWithoutStaminaAndWorksAgainOnceItIsBackOnTheModeAndThemeRankings() {
        openChallengeTab()
        // Stamina is zeroed after the tab loaded, so only the ranking opened next sees it.
        phone.server.setEnergy(token, 0)
        tab.findViewById<View>(R.id.layout_racing).performClick()
        settle { phone.topIs<ChallengeRankingActivity>() && !phone.top.findViewById<View>(R.id.btn_challenge_start).isEnabled }
        val ranking = phone.opened<ChallengeRankingActivity>()
        assertFalse(ranking.findViewById<View>(R.id.btn_challenge_start).isEnabled)
        assertEquals(main.getString(R.string.challenge_start_over_stamina), text(ranking, R.id.tv_challenge_start))
        assertStartWorksOnceStaminaIsBack(ranking)

        // Zeroed again before going back, so the theme ranking also opens without stamina.
        phone.server.setEnergy(token, 0)
        ranking.findViewById<View>(R.id.iv_back).performClick()
        openTheme()
        val theme = phone.opened<ChallengeRankingThemeActivity>()
        assertFalse(theme.findViewById<View>(R.id.btn_challenge_start).isEnabled)
        assertStartWorksOnceStaminaIsBack(theme)
    }

    /** Stamina comes back while the user is away; on return [ranking] reloads and its start button is enabled and bright again. */
    private fun assertStartWorksOnceStaminaIsBack(ranking: Activity) {
        // Stamina is restored only on the server; the screen changes after leaveAndComeBack makes
        // the ranking reload.
        phone.server.setEnergy(token, 5)
        phone.leaveAndComeBack()
        settle { ranking.findViewById<View>(R.id.btn_challenge_start).isEnabled }
        assertTrue(ranking.findViewById<View>(R.id.btn_challenge_start).isEnabled)
        // Alpha 1 checks that the button also looks active, not only that it is enabled.
        assertEquals(1f, ranking.findViewById<View>(R.id.btn_challenge_start).alpha)
    }

    /** Opens the first theme of the tab's grid. */
    private fun openTheme() {
        // Waits for MainActivity first, since tab reads that activity's fragments.
        settle { phone.topIs<MainActivity>() }
        // The first laid-out child of the theme grid is the one clicked.
        tab.findViewById<RecyclerView>(R.id.rv_challenges).getChildAt(0).performClick()
        settle { phone.topIs<ChallengeRankingThemeActivity>() && text(phone.top, R.id.tv_theme_title).isNotEmpty() }
    }

    @Test
    fun infinityRunPlaysMusicSpeaksTextThenShowsAVideoWithAResultAfterEachAnswer() {
        openChallengeTab()
        val run = startRun<ChallengeAnswerInfinityActivity>(R.id.layout_infinity)
        // Run types seen in these tests: "1" racing, "2" infinity, "3" theme.
        assertEquals("2", phone.server.last("race/startrace")!!.field("type"))
        assertTrue(run.findViewById<View>(R.id.tv_music_label).isShown)

        answer(right = true)
        settle { phone.topIs<ChallengeResultPopupActivity>() }
        val popup = phone.opened<ChallengeResultPopupActivity>()
        assertEquals(ChallengeResultType.AnswerCorrect.title, text(popup, R.id.tv_title))
        // On the right-answer popup, layout_btn continues the run with the next question.
        popup.findViewById<View>(R.id.layout_btn).performClick()
        settle { phone.topIs<ChallengeAnswerInfinityActivity>() && text(run, R.id.tv_question).isNotEmpty() }
        val question = text(run, R.id.tv_question)
        assertTrue(run.findViewById<View>(R.id.tv_question).isShown)
        // The speech engine reports ready, as the platform's would, and the question is read out.
        val speech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        // lastSpokenText is compared only after the engine reports SUCCESS and one more settle has
        // let the app speak.
        speech.onInitListener.onInit(TextToSpeech.SUCCESS)
        phone.settle(1)
        assertEquals(question, speech.lastSpokenText)

        answer(right = true)
        settle { phone.topIs<ChallengeResultPopupActivity>() }
        phone.top.findViewById<View>(R.id.layout_btn).performClick()
        // The third question is a video one: tv_mv_label is filled and the video is shown in place
        // of the question text.
        settle { phone.topIs<ChallengeAnswerInfinityActivity>() && text(run, R.id.tv_mv_label).isNotEmpty() }
        assertTrue(run.findViewById<View>(R.id.videoView).isShown)
        assertFalse(run.findViewById<View>(R.id.tv_question).isShown)

        answer(right = false)
        settle { phone.topIs<ChallengeResultPopupActivity>() }
        // A first miss gives AnswerFail, which offers revive, unlike AnswerFailWithoutAgain after
        // a revive.
        assertEquals(ChallengeResultType.AnswerFail.title, text(phone.top, R.id.tv_title))
    }

    @Test
    fun themeRunShowsTheThemeTitleAndAsksForItsSubject() {
        openChallengeTab()
        openTheme()
        val theme = phone.opened<ChallengeRankingThemeActivity>()
        // Opening the first theme asks race/bang for subject "1"; the test server names it with
        // the title below.
        assertEquals("1", phone.server.last("race/bang")!!.field("subject_id"))
        val title = text(theme, R.id.tv_theme_title)
        assertEquals("华语经典", title)

        theme.findViewById<View>(R.id.btn_challenge_start).performClick()
        settle { phone.topIs<ChallengeAnswerActivity>() && options().isNotEmpty() }
        // The run's title is the theme title in the challenge_title_theme format; its start
        // request carries type "3" and the subject.
        assertEquals(main.getString(R.string.challenge_title_theme, title), text(phone.top, R.id.titleText))
        val start = phone.server.last("race/startrace")!!
        assertEquals("3", start.field("type"))
        assertEquals("1", start.field("subject_id"))
    }

    @Test
    fun reviveByAdAsksForTheNextQuestionSignedAndASecondMissEndsTheRun() {
        openChallengeTab()
        startRun<ChallengeAnswerInfinityActivity>(R.id.layout_infinity)
        answer(right = false)
        settle { phone.topIs<ChallengeResultPopupActivity>() }
        val popup = phone.opened<ChallengeResultPopupActivity>()
        // Back is swallowed on the result popup.
        popup.onBackPressed()
        assertFalse(popup.isFinishing)

        // On the fail popup, layout_btn takes the revive. The wait needs the revive popup started
        // and the run's total at "2", i.e. the next question shown.
        popup.findViewById<View>(R.id.layout_btn).performClick()
        settle { phone.started.any { it is ResurrectionResultPopupActivity } && text(phone.started.last { it is ChallengeAnswerInfinityActivity }, R.id.tv_answer_total) == "2" }
        val revive = phone.server.last("race/startrace")!!
        assertEquals("1", revive.field("num"))
        // signEncode keys HMAC-MD5 with HeadInterceptor.requestSecret over "value-time", here "1-"
        // plus the time read back from the request, so only the key decides whether the signatures
        // match.
        assertEquals(DataEncryptionUtil().signEncode("1", revive.field("time")!!), revive.field("sign"))
        // The signature is keyed: the plain digest of the fields it sends isn't it.
        assertNotEquals(DataEncryptionUtil().encode("1-" + revive.field("time")), revive.field("sign"))
        // Taking the revive finishes the fail popup.
        assertTrue(popup.isFinishing)

        // The revive popup closes itself after a second.
        settle { phone.topIs<ChallengeAnswerInfinityActivity>() }
        answer(right = false)
        settle { phone.topIs<ChallengeResultPopupActivity>() }
        val end = phone.opened<ChallengeResultPopupActivity>()
        // A revive has been used, so the second miss offers none.
        assertEquals(ChallengeResultType.AnswerFailWithoutAgain.title, text(end, R.id.tv_title))
        end.findViewById<View>(R.id.layout_btn).performClick()
        settle { phone.topIs<ChallengeRankingActivity>() }
    }

    @Test
    fun backAsksFirstThenContinueKeepsTheRunAndEndShowsTheEndPopup() {
        openChallengeTab()
        val run = startRun<ChallengeAnswerActivity>(R.id.layout_racing)
        // iv_back asks through ChallengeBackPopupActivity rather than leaving at once.
        run.findViewById<View>(R.id.iv_back).performClick()
        settle { phone.topIs<ChallengeBackPopupActivity>() }
        // cta_negative closes the question and keeps the run going.
        phone.opened<ChallengeBackPopupActivity>().findViewById<View>(R.id.cta_negative).performClick()
        settle { phone.topIs<ChallengeAnswerActivity>() }
        assertFalse(run.isFinishing)

        run.findViewById<View>(R.id.iv_back).performClick()
        settle { phone.topIs<ChallengeBackPopupActivity>() }
        // cta_positive ends the run, which shows the ChallengeEnd result popup.
        phone.opened<ChallengeBackPopupActivity>().findViewById<View>(R.id.cta_positive).performClick()
        settle { phone.topIs<ChallengeResultPopupActivity>() }
        val end = phone.opened<ChallengeResultPopupActivity>()
        assertEquals(ChallengeResultType.ChallengeEnd.title, text(end, R.id.tv_title))
        end.findViewById<View>(R.id.layout_btn).performClick()
        settle { phone.topIs<ChallengeRankingActivity>() }
        // Confirming the end popup returns to the ranking and finishes the run.
        assertTrue(run.isFinishing)
    }

    @Test
    fun rulesAndLastPeriodRewardsOpenFromTheRanking() {
        openChallengeTab()
        startRun<ChallengeAnswerActivity>(R.id.layout_racing)
        // One lost racing run gives this user a result, and newRacePeriod below turns it into last
        // period's.
        answer(right = false)
        settle { phone.topIs<ChallengeResultPopupActivity>() }
        phone.top.findViewById<View>(R.id.popup_close_text).performClick()
        settle { phone.topIs<ChallengeRankingActivity>() && phone.top.findViewById<View>(R.id.btn_rule).isShown }
        phone.server.newRacePeriod()

        val ranking = phone.opened<ChallengeRankingActivity>()
        ranking.findViewById<View>(R.id.btn_rule).performClick()
        settle { phone.topIs<ChallengeRulesPopupActivity>() }
        val rules = phone.opened<ChallengeRulesPopupActivity>()
        // The rules title is built with the racing mode's name in challenge_rule_format.
        assertEquals(main.getString(R.string.challenge_rule_format, "竞速模式"), text(rules, R.id.tv_rules_title))
        // Only the first string of the tzbang_rule array in the bang reply is taken; the shown
        // description must start with it.
        val ruleLines = Regex("\"tzbang_rule\":\\[\"([^\"]+)\"").find(phone.server.last("race/bang")!!.reply())!!.groupValues[1]
        assertTrue(text(rules, R.id.tv_rules_desc).startsWith(ruleLines))
        rules.findViewById<View>(R.id.popup_close).performClick()

        settle { phone.topIs<ChallengeRankingActivity>() }
        ranking.findViewById<View>(R.id.btn_last_reward).performClick()
        settle { phone.topIs<LastRewardPopupActivity>() && phone.top.findViewById<RecyclerView>(R.id.rv_reward).childCount > 0 }
        val last = phone.opened<LastRewardPopupActivity>()
        // The first reward row names this user, from the run played before the new period began.
        assertEquals(main.sp.getCurrentUser()!!.nickname, text(last.findViewById<RecyclerView>(R.id.rv_reward).getChildAt(0), R.id.tv_user_name))
        assertFalse(last.findViewById<View>(R.id.view_no_reward).isShown)
        last.findViewById<View>(R.id.popup_close).performClick()

        // The infinity mode had no run last period: the no-reward view.
        ranking.findViewById<View>(R.id.iv_back).performClick()
        settle { phone.topIs<MainActivity>() }
        // The infinity card opens the same ranking activity for the infinity mode.
        tab.findViewById<View>(R.id.layout_infinity).performClick()
        settle { phone.topIs<ChallengeRankingActivity>() }
        phone.top.findViewById<View>(R.id.btn_last_reward).performClick()
        settle { phone.topIs<LastRewardPopupActivity>() && phone.top.findViewById<View>(R.id.view_no_reward).isShown }
        assertTrue(phone.top.findViewById<View>(R.id.view_no_reward).isShown)
    }
}
