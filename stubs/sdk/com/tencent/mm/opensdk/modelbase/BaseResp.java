/*
 * Stand-in for the WeChat open SDK's response base (com.tencent.mm.opensdk, sign-in and pay),
 * which no registry here serves: what every answer handed to IWXAPIEventHandler.onResp carries.
 */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {

    /** Values of {@link #errCode}. */
    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_COMM = -1;
        /**
         * The library defines further negative codes that this stub leaves out.
         */
        int ERR_USER_CANCEL = -2;
    }

    public int errCode;
    public String errStr;
    public String transaction;

    /** The kind of request this answers: the {@link BaseReq#getType()} of that request. */
    public abstract int getType();
}
