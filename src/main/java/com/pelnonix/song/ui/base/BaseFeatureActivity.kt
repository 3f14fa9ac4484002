/*
 * Activity base that injects ShareViewModel and SharedPrefService and routes login checks.
 * Response codes 401, 403 or 4445, or a false isLoginAuth flag, lead to gotoLoginAuth. That method
 * clears the stored login and restarts the task at the login screen. The class also starts a
 * WeChat authorization request.
 */
package com.pelnonix.song.ui.base

import android.content.Intent
import android.view.View
import com.pelnonix.song.core.extension.toCodeTrue
import com.pelnonix.song.service.SharedPrefService
import com.pelnonix.song.ui.login.LoginAuthThirdActivity
import com.pelnonix.song.viewmodel.ShareViewModel
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

//该扩展Activity是用来修饰通用逻辑的部分，其父类BaseActivity只是为用户基础操作
@AndroidEntryPoint
abstract class BaseFeatureActivity : Hilt_BaseFeatureActivity() {



    @Inject
    lateinit var shareViewModel: ShareViewModel

    @Inject
    lateinit var sp: SharedPrefService

    override fun onHeaderBackClick(view: View) {
        finish()
    }

    /**
     * Redirects on the listed codes but still returns toCodeTrue for the same code, so callers get
     * a result even after navigation has begun.
     */
    fun checkLoginCode(code: Int): Boolean {
        if (arrayOf(401, 403, 4445).contains(code)) gotoLoginAuth()
        return code.toCodeTrue()
    }

    // 校验返回码是否需要登录，需要则跳转登录模块，否则执行回调
    fun checkCodeForLogin(code: Int, callback: () -> Unit) {
        if (arrayOf(401, 403, 4445).contains(code)) {
            gotoLoginAuth()
        } else {
            callback()
        }
    }

    //统一提前验证登录
    fun checkLoginAuth(callback: () -> Unit) {
        if (sp.isLoginAuth) {
            callback()
        } else {
            gotoLoginAuth()
        }
    }

    fun gotoLoginAuth() {
        sp.logout()
        val intent = Intent(
            this@BaseFeatureActivity,
            LoginAuthThirdActivity::class.java
        )
        // NEW_TASK with CLEAR_TASK removes every activity in the task, so pressing back on the
        // login screen cannot return to logged-out pages; finish also closes this one.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    /**
     * Only sends the request; the authorization reply does not come back to this method.
     */
    fun authLoginToWx() {
        val wxApi =
            WXAPIFactory.createWXAPI(this@BaseFeatureActivity, "YOUR_WX_APP_ID", false)
        val wxReq = SendAuth.Req()
        wxReq.scope = "snsapi_userinfo"
        wxApi.sendReq(wxReq)
    }

}
