/*
 * Stand-in for the WeChat open SDK's request base (com.tencent.mm.opensdk, sign-in and pay), which
 * no registry here serves: what every request sent with IWXAPI.sendReq carries.
 */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {

    /** Echoed back in the response, so a caller can match the two. */
    public String transaction;

    /** The kind of request; see {@link BaseResp#getType()}. */
    public abstract int getType();
}
