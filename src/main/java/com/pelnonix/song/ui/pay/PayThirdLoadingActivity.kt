/*
 * Runs one third-party payment, chosen by the payType extra, and posts a single result code to
 * shareViewModel.paymentCallback before finishing. initView starts the progress bar and then the
 * Alipay or WeChat path; any other type reports an error at once. The Alipay path calls payV2 on a
 * worker thread and passes the result map to mHandler, which maps resultStatus to a code. The
 * WeChat path registers a receiver for "we.chat.pay" and sends a PayReq, and the receiver maps
 * errCode. onDestroy stops the progress bar and unregisters any receiver.
 */
package com.pelnonix.song.ui.pay

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Message

import androidx.core.content.ContextCompat

import com.alipay.sdk.app.PayTask
import com.pelnonix.song.R
import com.pelnonix.song.core.model.BaseProperties
import com.pelnonix.song.ui.base.BaseFeatureActivity
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class PayThirdLoadingActivity : BaseFeatureActivity() {
    companion object {
        const val PAY_TYPE = "payType"

        const val PAY_TYPE_ALI = 1
        const val PAY_TYPE_WX = 2

        const val WECHAT_PAY_MODEL = "wechat"
        const val ALI_PAY_BODY = "payBody"
        const val KEY_STATUS = "resultStatus"
        const val SDK_PAY_FLAG = 1
    }

    override fun getBaseProperties() = BaseProperties(
        layoutResource = R.layout.activity_pay_third_loading)


    /**
     * Read lazily because the intent is not available while the activity is being constructed; a
     * missing extra gives 0, which takes the error branch in initView.
     */
    private val payType by lazy {
        intent.getIntExtra(PAY_TYPE, 0)
    }

    /**
     * Only read on the WeChat path, which needs the extra to be a Wechat.
     */
    private val payModel by lazy {
        intent.getSerializableExtra(WECHAT_PAY_MODEL) as Wechat
    }

    private val payBody by lazy {
        intent.getStringExtra(ALI_PAY_BODY)
    }

    /**
     * Built with no looper argument, so it handles messages on the thread that created the
     * activity, not on the Alipay worker thread. Example: resultStatus "6001" becomes
     * RESULT_PAYMENT_CANCEL (816), while "8000" and any unlisted status become
     * RESULT_PAYMENT_ERROR (824). Every message finishes the activity.
     */
    private val mHandler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            val obj = msg.obj as HashMap<*, *>
            when (obj[KEY_STATUS]) {
                "9000" -> setResultForPaymentCallback(PayCode.RESULT_PAYMENT_SUCCEED)
                "4000" -> setResultForPaymentCallback(PayCode.RESULT_PAYMENT_FAIL)
                "6001" -> setResultForPaymentCallback(PayCode.RESULT_PAYMENT_CANCEL)
                "6002" -> setResultForPaymentCallback(PayCode.RESULT_PAYMENT_FAIL)
                "8000" -> setResultForPaymentCallback(PayCode.RESULT_PAYMENT_ERROR)
                else -> setResultForPaymentCallback(PayCode.RESULT_PAYMENT_ERROR)
            }
            finish()
        }

    }

    override fun initView() {
        super.initView()
        startProgressBar()

        when (payType) {
            PAY_TYPE_ALI -> {
                doAliPay()
            }
            PAY_TYPE_WX -> {
                doWxPay()
            }
            else -> {
                setResultForPaymentCallback(PayCode.RESULT_PAYMENT_ERROR)
                finish()
            }
        }
    }

    private var receiver: WxPayBroadcastReceiver? = null
    /**
     * The receiver is registered before sendReq, so it is in place before the result broadcast can
     * arrive. It is kept in receiver so onDestroy can unregister it, and it stays registered on
     * the unsupported branch too.
     */
    private fun doWxPay() {
        receiver = WxPayBroadcastReceiver()
        val intentFilter = IntentFilter("we.chat.pay")
        registerReceiver(
            receiver,
            intentFilter,
            Context.RECEIVER_NOT_EXPORTED
        )
        val api = WXAPIFactory.createWXAPI(this, payModel.appid, true)
        // Minimum WeChat API level required for payment
        if (api.isWXAppInstalled && api.wxAppSupportAPI >= 620756998) {
            api.registerApp(payModel.appid)
            val request = PayReq()
            request.appId = payModel.appid
            request.partnerId = payModel.partnerid
            request.prepayId = payModel.prepayid
            request.packageValue = payModel.packages
            request.nonceStr = payModel.noncestr
            request.timeStamp = payModel.timestamp
            request.sign = payModel.sign
            api.sendReq(request)
        } else {
            // A missing or too old WeChat app yields RESULT_PAYMENT_SUPPORTED_SDK (8200), and the
            // screen closes without sending a request.
            setResultForPaymentCallback(PayCode.RESULT_PAYMENT_SUPPORTED_SDK)
            finish()
        }
    }

    private fun doAliPay() {
        // payV2 blocks until the Alipay flow ends, so it runs off the main thread; its result map
        // reaches mHandler as msg.obj.
        Thread {
            val alipay = PayTask(this)
            val result = alipay.payV2(payBody, true)
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }.start()
    }

    /**
     * This is the single sink for every outcome, and each caller finishes the activity right after
     * it.
     */
    private fun setResultForPaymentCallback(paymentResult: Int) {
        shareViewModel.paymentCallback.postValue(paymentResult)
    }

    private inner class WxPayBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // errCode defaults to 0 when absent, which maps to RESULT_PAYMENT_SUCCEED.
            when (intent.getIntExtra("errCode", 0)) {
                PayCode.ERR_OK -> setResultForPaymentCallback(PayCode.RESULT_PAYMENT_SUCCEED)
                PayCode.ERR_COMM -> setResultForPaymentCallback(PayCode.RESULT_PAYMENT_ERROR)
                PayCode.ERR_USER_CANCEL -> setResultForPaymentCallback(PayCode.RESULT_PAYMENT_CANCEL)
                else -> setResultForPaymentCallback(PayCode.RESULT_PAYMENT_ERROR)
            }
            finish()
        }
    }

    /**
     * receiver is still null on the Alipay path, so only a registered receiver is unregistered.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopProgressBar()
        receiver?.let {
            unregisterReceiver(it)
        }
    }


}
