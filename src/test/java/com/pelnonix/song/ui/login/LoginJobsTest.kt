/*
 * Drives the login and account screens through the Phone harness and checks what each screen shows
 * against what the fake server recorded. JUnit builds a new test instance, and so a new Phone, for
 * each test, and tearDown stops it. Screens are opened with bringUp or reached by clicks. click
 * also lets the phone settle, so the asserts that follow see the tap's result.
 * phone.server.last(path) gives the latest request to that path, or null if none went out. The
 * profile tests sign in by number first and then walk from Main to the profile editor.
 */
package com.pelnonix.song.ui.login

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.pelnonix.song.Phone
import com.pelnonix.song.R
import com.pelnonix.song.ui.MainActivity
import com.pelnonix.song.ui.base.BaseFeatureActivity
import com.pelnonix.song.ui.mine.EditInfoActivity
import com.pelnonix.song.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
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
import org.robolectric.shadows.ShadowToast

/** Log in by SMS code or WeChat, log out, delete the account; and a call without a token. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    private val phone = Phone()
    private val mobile = "13912345678"

    @After
    fun tearDown() = phone.stop()

    private fun Activity.view(id: Int): View = findViewById(id)

    /**
     * Asserting on performClick's return value makes a tap on a view with no click listener fail
     * at once instead of silently doing nothing. The two-second settle that follows lets the tap's
     * work and any server reply finish before the caller's next assert.
     */
    private fun Activity.click(id: Int) {
        assertTrue(view(id).performClick())
        phone.settle(2)
    }

    /**
     * Typing does not settle. The login button's enabled state is asserted right after typing,
     * with nothing run in between.
     */
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /**
     * Reads the preferences of whatever activity is on top, so the cast fails if the top activity
     * is not a BaseFeatureActivity.
     */
    private val sp get() = (phone.top as BaseFeatureActivity).sp

    private fun openChooser(): Activity = phone.bringUp<LoginAuthThirdActivity>(Intent(phone.app, LoginAuthThirdActivity::class.java))

    private fun openPhoneLogin(): Activity {
        openChooser().click(R.id.btn_login_phone)
        assertTrue(phone.topIs<LoginVerificationActivity>())
        return phone.top
    }

    @Test
    fun smsLoginStoresTokenAndUserAndOpensMain() {
        val login = openPhoneLogin()
        assertFalse(login.view(R.id.btn_login).isEnabled)

        login.click(R.id.code_btn)
        // The phone field is still empty here, so the tap must not reach the server.
        assertNull("no code is asked for while the phone field is empty", phone.server.last("sms/send"))

        login.type(R.id.et_phone, mobile)
        login.click(R.id.code_btn)
        val send = phone.server.last("sms/send")!!
        assertEquals(mobile, send.field("mobile"))
        assertEquals("login", send.field("event"))
        assertEquals(login.getString(R.string.phone_code, mobile), ShadowToast.getTextOfLatestToast())
        assertFalse(login.view(R.id.code_btn).isEnabled)
        // The 60 s resend countdown runs on the button (a few seconds have passed on the clock).
        val countdown = login.findViewById<TextView>(R.id.code_btn).text.toString()
        // The countdown may have gone down by a few seconds already, so any value from 50 to 59 is
        // accepted; the label itself is the failure message.
        assertTrue(countdown, (50L..59L).any { countdown == login.getString(R.string.phone_re_code, it) })
        // A number alone is not enough to log in, because no code has been typed yet.
        assertFalse(login.view(R.id.btn_login).isEnabled)

        login.type(R.id.et_code, phone.server.smsCodeFor(mobile))
        assertTrue(login.view(R.id.btn_login).isEnabled)
        login.click(R.id.btn_login)
        // Waits up to five seconds, but stops as soon as a MainActivity has been started.
        phone.settle(5) { phone.started.any { it is MainActivity } }

        assertNotNull(phone.server.last("login/tellogin"))
        val main = phone.started.filterIsInstance<MainActivity>().single()
        assertTrue(phone.server.isTokenValid(main.sp.token))
        assertEquals(mobile, main.sp.getCurrentUser()!!.mobile)
        // The verification screen finishes once Main is up.
        assertTrue(login.isFinishing)
    }

    @Test
    fun smsLoginWithWrongCodeShowsTheServersMessage() {
        val login = openPhoneLogin()
        login.type(R.id.et_phone, mobile)
        login.click(R.id.code_btn)
        // The typed code is made to differ from the real one: if the server's code is 000000, the
        // test types 111111 instead.
        login.type(R.id.et_code, "000000".takeIf { it != phone.server.smsCodeFor(mobile) } ?: "111111")
        login.click(R.id.btn_login)

        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        // No token is stored after a refused code, and sp reads it from the chooser, which is now
        // on top.
        assertEquals("", sp.token)
        assertTrue(phone.topIs<LoginAuthThirdActivity>())
    }

    @Test
    fun weChatLoginGoesThroughTheEntryScreenToMain() {
        openChooser().click(R.id.btn_login_weixin)
        phone.settle(5) { phone.started.any { it is MainActivity } }

        // The WeChat entry screen closes itself after handing the answer on to the loading screen.
        assertTrue(phone.started.any { it is WXEntryActivity && it.isFinishing })
        assertTrue(phone.started.any { it is AuthThirdLoadingActivity })
        assertNotNull(phone.server.last("login/wxlogin")!!.field("code"))
        val main = phone.started.filterIsInstance<MainActivity>().single()
        assertTrue(phone.server.isTokenValid(main.sp.token))
    }

    @Test
    fun aServerErrorOnWeChatLoginClosesTheLoadingScreenAndToastsTheFailure() {
        phone.server.failNext("login/wxlogin")
        openChooser().click(R.id.btn_login_weixin)
        // Waits until the chooser is back on top and some toast has been shown.
        phone.settle(5) { phone.topIs<LoginAuthThirdActivity>() && ShadowToast.getLatestToast() != null }

        assertTrue(phone.started.single { it is AuthThirdLoadingActivity }.isFinishing)
        assertEquals("登录失败,请重试.", ShadowToast.getTextOfLatestToast())
        assertFalse(phone.started.any { it is MainActivity })
    }

    @Test
    fun cancelledWeChatAuthOnlyClosesTheEntryScreen() {
        val chooser = openChooser()
        // performClick is called directly, without settling, so the activity that the tap started
        // can be taken from the shadow application below.
        assertTrue(chooser.view(R.id.btn_login_weixin).performClick())
        // WeChat answers the app's entry screen; here the user cancelled there.
        val answer = shadowOf(phone.app).nextStartedActivity.putExtra("wxapi_local_err_code", BaseResp.ErrCode.ERR_USER_CANCEL)
        val entry = phone.bringUp<WXEntryActivity>(answer)

        assertTrue(entry.isFinishing)
        assertFalse(phone.started.any { it is AuthThirdLoadingActivity })
        assertNull(phone.server.last("login/wxlogin"))
    }

    private fun openEditInfo(): Activity {
        // The token is set up for this number first, so Main opens signed in.
        phone.signIn(mobile)
        phone.bringUp<MainActivity>(Intent(phone.app, MainActivity::class.java))
        val main = phone.started.filterIsInstance<MainActivity>().single()
        main.click(R.id.layout_fourth)
        // The fourth tab loads the user's profile from user/myself before the avatar leads to the
        // editor.
        assertNotNull(phone.server.last("user/myself"))
        main.click(R.id.iv_avatar)
        assertTrue(phone.topIs<EditInfoActivity>())
        return phone.top
    }

    @Test
    fun logOutClearsTheSessionAndShowsTheChooser() {
        val edit = openEditInfo()
        // The cast also smart-casts edit, which lets the later edit.sp read the preferences
        // without a second cast.
        val token = (edit as BaseFeatureActivity).sp.token

        edit.click(R.id.sign_out)

        assertNotNull(phone.server.last("login/logout"))
        // Logging out must invalidate the old token on the server as well as clear it on the
        // phone.
        assertFalse(phone.server.isTokenValid(token))
        assertEquals("", edit.sp.token)
        assertTrue(phone.topIs<LoginAuthThirdActivity>())
    }

    @Test
    fun deleteAccountAfterConfirmingAndCancelChangesNothing() {
        val edit = openEditInfo()
        edit.click(R.id.remove_out)
        assertTrue(edit.view(R.id.layout_remove_out).isShown)
        edit.click(R.id.cancel_remove)
        assertFalse(edit.view(R.id.layout_remove_out).isShown)
        // Cancelling hides the confirmation and sends nothing to the server.
        assertNull(phone.server.last("login/selfkill"))

        edit.click(R.id.remove_out)
        edit.click(R.id.sure_remove)

        assertNotNull(phone.server.last("login/selfkill"))
        assertEquals("注销成功!", ShadowToast.getTextOfLatestToast())
        assertTrue(phone.topIs<LoginAuthThirdActivity>())
    }

    @Test
    fun aCallWithoutTokenEndsInLogin() {
        phone.bringUp<MainActivity>(Intent(phone.app, MainActivity::class.java))
        // Nothing signs in first, so Main's first call goes out without a token, and the test
        // waits for the app to fall back to the chooser.
        phone.settle(5) { phone.topIs<LoginAuthThirdActivity>() }

        assertEquals(401, phone.server.last("song/index")!!.status())
        assertTrue(phone.topIs<LoginAuthThirdActivity>())
    }
}
