package com.pelnonix.song.ui.mine

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import com.luck.picture.lib.PictureSelectorActivity
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.pelnonix.song.Phone
import java.io.File
import com.pelnonix.song.R
import com.pelnonix.song.core.model.enums.FeedbackType
import com.pelnonix.song.ui.MainActivity
import com.pelnonix.song.ui.main.MineFragment
import com.pelnonix.song.ui.h5.AgreementWebActivity
import com.pelnonix.song.ui.h5.PrivacyWebActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The mine tab's profile, nickname, feedback, about and agreement pages. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MineJobsTest {
    private val phone = Phone()
    private lateinit var main: MainActivity

    @After
    fun tearDown() = phone.stop()

    /** The mine tab's own views (the home tab holds views of the same ids). */
    private val mine: View get() = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().requireView()

    private fun text(id: Int) = mine.findViewById<TextView>(id).text.toString()

    private fun openMine() {
        phone.signIn()
        phone.launch()
        phone.settle(8) { phone.started.any { it is MainActivity } }
        main = phone.started.filterIsInstance<MainActivity>().single()
        main.findViewById<View>(R.id.layout_fourth).performClick()
        // Once the name differs from the logged-out placeholder, the profile from user/myself has
        // been bound.
        phone.settle(5) { phone.server.last("user/myself") != null && main.supportFragmentManager.fragments.any { it is MineFragment } && text(R.id.tv_name) != "点击登录" }
    }

    @Test
    fun mineTabShowsTheProfileFromTheServer() {
        openMine()
        // Fails here if no user was stored after sign-in.
        val user = main.sp.getCurrentUser()!!
        assertEquals(user.nickname, text(R.id.tv_name))
        assertEquals(main.getString(R.string.mine_login_note, user.uid), text(R.id.tv_login_note))
        assertEquals(phone.server.gold(main.sp.token).toString(), text(R.id.tv_gold))
        assertEquals(user.diamond, text(R.id.tv_diamond))
    }

    @Test
    fun changingTheNicknameSavesItAndShowsItOnEditInfoAndMine() {
        openMine()
        mine.findViewById<View>(R.id.iv_avatar).performClick()
        phone.settle(2)
        val edit = phone.opened<EditInfoActivity>()
        assertTrue(edit.getString(R.string.mine_edit) in Phone.visibleTexts(edit))
        edit.findViewById<View>(R.id.item_nick).performClick()
        phone.settle(1)
        val field = edit.findViewById<EditText>(R.id.et_nick)
        // An empty nickname must leave the confirm button disabled.
        field.setText("")
        assertFalse(edit.findViewById<View>(R.id.sure_nick).isEnabled)

        field.setText("猜歌新星")
        // performClick returns true only when a click listener ran, so this also proves the button
        // is wired.
        assertTrue(edit.findViewById<View>(R.id.sure_nick).performClick())
        phone.settle(5) { phone.server.last("user/profile") != null && text(R.id.tv_name) == "猜歌新星" }

        assertEquals("猜歌新星", phone.server.last("user/profile")!!.field("nickname"))
        assertEquals("修改成功!", ShadowToast.getTextOfLatestToast())
        assertEquals("猜歌新星", edit.findViewById<TextView>(R.id.tv_nick).text.toString())
        assertEquals("猜歌新星", text(R.id.tv_name))
    }

    @Test
    fun feedbackSendsTypeTextContactAndUploadedPictureThenCloses() {
        openMine()
        mine.findViewById<View>(R.id.btn_feedback).performClick()
        phone.settle(2)
        val feedback = phone.opened<FeedbackActivity>()
        assertTrue(feedback.getString(R.string.setting_feedback) in Phone.visibleTexts(feedback))
        val apply = feedback.findViewById<View>(R.id.btn_apply)
        assertFalse(apply.isEnabled)

        // One picture, compressed by the selector, goes up through common/upload.
        feedback.findViewById<View>(R.id.iv_add).performClick()
        // Robolectric records the start without running the selector. The pick is fed in below
        // through its listener.
        assertEquals(PictureSelectorActivity::class.java.name, shadowOf(phone.app).nextStartedActivity.component!!.className)
        val picture = File(phone.app.cacheDir, "shot.png")
        picture.outputStream().use { Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Calls the listener the app registered for this pick. compressPath is the file the
        // feedback upload is expected to read.
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { compressPath = picture.path }))
        phone.settle(5) { phone.server.last("common/upload") != null }
        // One more step, so the upload reply is handled and its URL is attached before the form is
        // sent.
        phone.settle(1)
        // Fails with a null error if the upload reply has no url field.
        val url = phone.server.last("common/upload")!!.reply().let { Regex("\"url\":\"([^\"]+)\"").find(it)!!.groupValues[1] }

        feedback.findViewById<View>(R.id.tv_type_abnormal).performClick()
        feedback.findViewById<EditText>(R.id.et_feedback).setText("歌曲播放卡顿")
        feedback.findViewById<EditText>(R.id.et_feedback_contact).setText("13800138000")
        // Lets the text watchers enable the apply button.
        phone.settle(1)
        assertTrue(apply.performClick())
        phone.settle(5) { feedback.isFinishing }

        val sent = phone.server.last("user/feed")!!
        assertEquals(FeedbackType.AbnormalType.type.toString(), sent.field("type"))
        assertEquals("歌曲播放卡顿", sent.field("content"))
        assertEquals("13800138000", sent.field("contact"))
        // One picture gives a one-element list.
        assertEquals("[$url]", sent.field("images"))
        assertEquals("反馈提交成功", ShadowToast.getTextOfLatestToast())
        assertTrue(feedback.isFinishing)
    }

    @Test
    fun aboutShowsTheVersionAndDescription() {
        openMine()
        mine.findViewById<View>(R.id.btn_about).performClick()
        phone.settle(2)
        val about = phone.opened<AboutActivity>()
        val texts = Phone.visibleTexts(about)
        assertTrue(texts.toString(), "1.2.3" in texts)
        assertTrue(texts.toString(), about.getString(R.string.mine_about_text, about.getString(R.string.app_name)) in texts)
        phone.settle(2)
        // The settle above lets the ad container fill, and exactly one ad view is expected in it.
        assertEquals(1, about.findViewById<android.view.ViewGroup>(R.id.ads_container).childCount)
    }

    @Test
    fun agreementAndPrivacyItemsOpenTheirPages() {
        openMine()
        mine.findViewById<View>(R.id.item_agreement).performClick()
        phone.settle(2)
        val agreement = phone.opened<AgreementWebActivity>()
        assertEquals("http://www.appsite.example/agreement.html",
            shadowOf(agreement.findViewById<WebView>(R.id.webview)).lastLoadedUrl)

        mine.findViewById<View>(R.id.item_privacy).performClick()
        phone.settle(2)
        val privacy = phone.opened<PrivacyWebActivity>()
        assertTrue(shadowOf(privacy.findViewById<WebView>(R.id.webview)).lastLoadedUrl.endsWith("/yinsi.html"))
    }

    @Test
    fun changingTheAvatarUploadsThePickedCropAndSetsItsUrl() {
        openMine()
        mine.findViewById<View>(R.id.iv_avatar).performClick()
        phone.settle(2)
        val edit = phone.opened<EditInfoActivity>()
        edit.findViewById<View>(R.id.item_avatar).performClick()
        assertEquals(PictureSelectorActivity::class.java.name, shadowOf(phone.app).nextStartedActivity.component!!.className)

        // What the selector hands back: the picked image, cropped.
        val crop = File(phone.app.cacheDir, "crop.png")
        crop.outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The avatar uses cutPath (the crop), not compressPath as the feedback test did.
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { cutPath = crop.path }))
        phone.settle(5) { ShadowToast.getTextOfLatestToast() != null }

        val upload = phone.server.last("common/upload")!!
        // Checks by its file name that the file sent is the crop.
        assertEquals("crop.png", upload.files().getValue("file").filename())
        val url = phone.server.last("user/profile")!!.field("avatar")
        // The URL set as the avatar must serve back the uploaded bytes. The URL is also the
        // failure message.
        assertTrue(url, phone.server.uploaded(url) != null)
        assertEquals("头像设置成功！", ShadowToast.getTextOfLatestToast())
        assertEquals(url, edit.sp.userAvatar())
    }
}
