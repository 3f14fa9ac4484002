/*
 * Receives the result of a WeChat login request: onCreate passes the launching intent to the
 * WeChat API, which calls back onResp. A successful response's auth code is forwarded to
 * AuthThirdLoadingActivity, and the activity then finishes.
 */
package com.pelnonix.song.wxapi

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.pelnonix.song.ui.login.AuthThirdLoadingActivity
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
                .handleIntent(intent, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onResp(baseResp: BaseResp) {
        // Only errCode 0 is cast to SendAuth.Resp to read the code; any other code yields an empty
        // string, which the check below skips.
        val code: String? = if (baseResp.errCode == 0) {
            (baseResp as SendAuth.Resp).code
        } else {
            ""
        }

        if (!code.isNullOrEmpty()) {
            val intent = Intent(this, AuthThirdLoadingActivity::class.java)
            intent.putExtra("code", code)
            startActivity(intent)
        }
        finish()
    }

    override fun onReq(baseResq: BaseReq) {

    }
}
