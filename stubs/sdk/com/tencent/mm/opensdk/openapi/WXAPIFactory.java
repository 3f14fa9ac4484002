/*
 * Stand-in for the WeChat open SDK's factory (com.tencent.mm.opensdk, sign-in and pay), which no
 * registry here serves and which is a service, not rebuilt. The handle it makes plays the WeChat
 * app's part locally:
 *  - a SendAuth.Req starts <package>.wxapi.WXEntryActivity with a SendAuth.Resp (errCode 0, a
 *    fresh code, the request's state and transaction);
 *  - a PayReq starts <package>.wxapi.WXPayEntryActivity with a PayResp whose errCode is -2 (user
 *    cancelled), or 0 (paid) when a test has called setNextPayPaid(true) first.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

public final class WXAPIFactory {

    private static final AtomicBoolean NEXT_PAY_PAID = new AtomicBoolean(false);

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        // The appId and checkSignature arguments are ignored here, unlike the library.
        return new LocalWXAPI(context);
    }

    /**
     * For tests: whether the next PayReq sent answers paid (errCode 0) instead of cancelled
     * (errCode -2). One payment consumes it; the default answer is unpaid.
     */
    public static void setNextPayPaid(boolean paid) {
        NEXT_PAY_PAID.set(paid);
    }

    /** Reads and clears the flag set by {@link #setNextPayPaid}. */
    static boolean takeNextPayPaid() {
        return NEXT_PAY_PAID.getAndSet(false);
    }
}
