/*
 * Stand-in for the WeChat app's side of the WeChat open SDK (com.tencent.mm.opensdk, sign-in and
 * pay), which no registry here serves: sendReq answers the request by starting the app's own
 * wxapi entry activity with the answer in its extras, as the WeChat app would, and handleIntent
 * turns those extras back into the answer for the activity's handler.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.UUID;

final class LocalWXAPI implements IWXAPI {

    /** A WeChat API level recent enough for every feature, payment included. */
    static final int SUPPORTED_API = 0x28000000;

    private static final String EXTRA_TYPE = "wxapi_local_type";
    private static final String EXTRA_ERR_CODE = "wxapi_local_err_code";
    private static final String EXTRA_ERR_STR = "wxapi_local_err_str";
    private static final String EXTRA_TRANSACTION = "wxapi_local_transaction";
    private static final String EXTRA_AUTH_CODE = "wxapi_local_auth_code";
    private static final String EXTRA_AUTH_STATE = "wxapi_local_auth_state";
    private static final String EXTRA_PREPAY_ID = "wxapi_local_prepay_id";

    private final Context context;

    LocalWXAPI(Context context) {
        this.context = context;
    }

    @Override
    public boolean registerApp(String appId) {
        return true;
    }

    @Override
    public boolean isWXAppInstalled() {
        // Always true in this stub, unlike the WeChat open SDK, which reports whether the WeChat
        // app is actually installed on the device.
        return true;
    }

    @Override
    public int getWXAppSupportAPI() {
        // A fixed level in this stub; the WeChat open SDK reports the level of the installed
        // WeChat app.
        return SUPPORTED_API;
    }

    @Override
    public boolean sendReq(BaseReq req) {
        if (context == null || req == null) {
            return false;
        }
        String pkg = context.getPackageName();
        Intent intent = new Intent();
        intent.putExtra(EXTRA_TYPE, req.getType());
        intent.putExtra(EXTRA_TRANSACTION, req.transaction);
        if (req instanceof SendAuth.Req) {
            SendAuth.Req auth = (SendAuth.Req) req;
            intent.setClassName(pkg, pkg + ".wxapi.WXEntryActivity");
            intent.putExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_OK);
            intent.putExtra(EXTRA_AUTH_CODE, "wx" + UUID.randomUUID().toString().replace("-", ""));
            intent.putExtra(EXTRA_AUTH_STATE, auth.state);
        } else if (req instanceof PayReq) {
            // In this stub WXAPIFactory.takeNextPayPaid decides paid or cancelled, where with the
            // WeChat open SDK the user decides in the WeChat app.
            boolean paid = WXAPIFactory.takeNextPayPaid();
            intent.setClassName(pkg, pkg + ".wxapi.WXPayEntryActivity");
            intent.putExtra(EXTRA_ERR_CODE, paid ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_USER_CANCEL);
            if (!paid) {
                intent.putExtra(EXTRA_ERR_STR, "user cancelled");
            }
            intent.putExtra(EXTRA_PREPAY_ID, ((PayReq) req).prepayId);
        } else {
            return false;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        if (intent == null || handler == null || !intent.hasExtra(EXTRA_TYPE)) {
            return false;
        }
        BaseResp resp;
        int type = intent.getIntExtra(EXTRA_TYPE, 0);
        if (type == SendAuth.TYPE) {
            SendAuth.Resp auth = new SendAuth.Resp();
            auth.code = intent.getStringExtra(EXTRA_AUTH_CODE);
            auth.state = intent.getStringExtra(EXTRA_AUTH_STATE);
            resp = auth;
        } else if (type == PayReq.TYPE) {
            PayResp pay = new PayResp();
            pay.prepayId = intent.getStringExtra(EXTRA_PREPAY_ID);
            resp = pay;
        } else {
            return false;
        }
        resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_COMM);
        resp.errStr = intent.getStringExtra(EXTRA_ERR_STR);
        resp.transaction = intent.getStringExtra(EXTRA_TRANSACTION);
        handler.onResp(resp);
        return true;
    }
}
