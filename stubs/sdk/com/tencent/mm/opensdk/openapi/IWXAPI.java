/*
 * Stand-in for the WeChat open SDK's API handle (com.tencent.mm.opensdk, sign-in and pay), which
 * no registry here serves: the members the app calls. WXAPIFactory makes the local implementation.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {

    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    int getWXAppSupportAPI();

    boolean sendReq(BaseReq req);

    /** Hands what the intent carries to the handler; false when it carries no WeChat answer. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
