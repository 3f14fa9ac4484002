/*
 * Walks through the launch with Phone: the privacy agreement popup, its second-chance popup, and
 * the exit when consent is refused twice. With consent and a token, it checks app init followed by
 * MainActivity. Consent is read from sp on whichever activity is on top. Every test checks whether
 * common/appinit reached the server; it is never sent before the user agrees.
 */
package com.pelnonix.song.ui

import android.app.Activity
import android.view.View
import com.pelnonix.song.Phone
import android.widget.ImageView
import com.pelnonix.song.R
import com.pelnonix.song.core.view.TabItem
import com.pelnonix.song.ui.base.BaseFeatureActivity
import com.pelnonix.song.ui.login.LoginAuthThirdActivity
import java.security.Permission
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The privacy agreement at first launch, and the launch: app-init, then the main screen or login. */
@RunWith(RobolectricTestRunner::class)
class WelcomeJobsTest {
    private val phone = Phone()

    @After
    fun tearDown() = phone.stop()

    /**
     * sp is read through the current top activity each time, so that activity must be a
     * BaseFeatureActivity or the cast fails.
     */
    private val sp get() = (phone.top as BaseFeatureActivity).sp

    /**
     * performClick returns true only when a click listener ran, so a view without one fails here
     * before the app settles.
     */
    private fun Activity.click(id: Int) {
        assertTrue(findViewById<View>(id).performClick())
        phone.settle(2)
    }

    @Test
    fun firstLaunchAgreeStoresConsentThenInitsAndGoesOnWithoutTokenToLogin() {
        phone.launch()
        assertTrue(phone.topIs<AgreementPopupActivity>())
        assertNull(phone.server.last("common/appinit"))

        phone.top.click(R.id.btn_agree)
        // Without a token, the launch goes on after init and ends at login.
        phone.settle(8) { phone.topIs<LoginAuthThirdActivity>() }

        assertTrue(sp.privacyApp)
        assertNotNull(phone.server.last("common/appinit"))
        assertTrue(phone.topIs<LoginAuthThirdActivity>())
    }

    @Test
    fun disagreeAsksAgainAndAgreeingThenReopensTheAgreement() {
        phone.launch()
        phone.top.click(R.id.btn_agree_not)
        assertTrue(phone.topIs<AgreementAgainPopupActivity>())
        assertFalse(sp.privacyApp)

        phone.top.click(R.id.btn_agree)

        assertTrue(phone.topIs<AgreementPopupActivity>())
        assertNull(phone.server.last("common/appinit"))
    }

    @Suppress("DEPRECATION")
    @Test
    fun refusingAgainFinishesTheApp() {
        // launch returns the welcome activity, which is checked below to be finishing.
        val welcome = phone.launch()
        phone.top.click(R.id.btn_agree_not)
        val exits = mutableListOf<Int>()
        // The app ends its process: the exit is recorded and stopped so that the test JVM goes on.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkExit(status: Int) {
                exits += status
                throw SecurityException("exit $status")
            }
            // Permission checks are let through so that only the exit is intercepted.
            override fun checkPermission(perm: Permission) {}
            override fun checkPermission(perm: Permission, context: Any?) {}
        })
        try {
            phone.top.click(R.id.btn_agree_not)
        } finally {
            // The manager is removed in finally, so later code runs without it even if the click
            // throws.
            System.setSecurityManager(null)
        }

        // Exactly one exit was attempted, with status 0.
        assertEquals(listOf(0), exits)
        assertTrue(welcome.isFinishing)
        assertNull(phone.server.last("common/appinit"))
    }

    @Test
    fun withConsentAndTokenLaunchStoresAppInitAndOpensMainWithServerTabs() {
        val token = phone.signIn()
        // Two server tabs are set, so the bar's second slot is filled from the second entry.
        phone.server.setTabTitles(listOf("闯关", "我的"))

        phone.launch()
        phone.settle(8) { phone.started.any { it is MainActivity } }

        // MainActivity stays (the daily sign-in popup may open over it); Welcome is done.
        val main = phone.started.filterIsInstance<MainActivity>().single()
        assertFalse(main.isFinishing)
        // started.first() is the welcome activity that launch started.
        assertTrue(phone.started.first().isFinishing)
        assertEquals(token, phone.server.last("common/appinit")!!.header("token"))
        // The audit value stored at launch is "0", the normal mode.
        assertEquals("0", main.sp.audit)
        assertEquals(listOf("闯关", "我的"), main.sp.getTabs()!!.map { it.title })
        // The tab bar's second slot shows the server's second tab.
        val second = main.findViewById<ImageView>(R.id.iv_second).drawable
        assertEquals(TabItem.TAB_TYPE_FOURTH.drawable, shadowOf(second).createdFromResId)
    }
}
