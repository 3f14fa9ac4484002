package com.pelnonix.song.ui

import android.app.Activity
import android.view.View
import com.pelnonix.song.Phone
import com.pelnonix.song.R
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J1: the privacy agreement at first launch. */
@RunWith(RobolectricTestRunner::class)
class WelcomeJobsTest {
    private val phone = Phone()

    @After
    fun tearDown() = phone.stop()

    private val sp get() = (phone.top as com.pelnonix.song.ui.base.BaseFeatureActivity).sp

    private fun Activity.click(id: Int) {
        assertTrue(findViewById<View>(id).performClick())
        phone.settle(2)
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
}
