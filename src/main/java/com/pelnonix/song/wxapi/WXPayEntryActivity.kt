/*
 * Receives the WeChat Pay result and relays it inside the app. The WeChat API is created in
 * onCreate and reused in onNewIntent, and it calls onResp. onResp maps the SDK error code to a
 * PayCode value, sends it as a "we.chat.pay" broadcast under the extra "errCode", and then
 * finishes the activity.
 */
package com.pelnonix.song.wxapi

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.pelnonix.song.ui.pay.PayCode
import com.pelnonix.song.util.Logger
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXPayEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

    /**
     * Stays null if creation fails in onCreate, and onNewIntent then skips handling through the
     * safe call.
     */
    private var api: IWXAPI? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
            api?.handleIntent(intent, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that later reads of intent see the newest one.
        setIntent(intent)
        api?.handleIntent(intent, this)
    }

    //支付结果回调
    override fun onResp(resp: BaseResp) {
        Logger.d("WXPayEntryActivity","onResp(resp: BaseResp)")
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> {   // 支付结果：成功！
                // setPackage limits delivery to receivers in this app's own package.
                sendBroadcast(Intent("we.chat.pay").setPackage(packageName).putExtra("errCode", PayCode.ERR_OK))
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {  //支付结果：用户取消

                sendBroadcast(Intent("we.chat.pay").setPackage(packageName).putExtra("errCode", PayCode.ERR_USER_CANCEL))
            }
            BaseResp.ErrCode.ERR_COMM -> { //微信支付失败

                sendBroadcast(Intent("we.chat.pay").setPackage(packageName).putExtra("errCode", PayCode.ERR_COMM))
            }
            else -> //其他支付失败

                sendBroadcast(Intent("we.chat.pay").setPackage(packageName).putExtra("errCode", PayCode.ERR_COMM))
        }
        finish()
    }

    override fun onReq(resq: BaseReq) {
    }

}
