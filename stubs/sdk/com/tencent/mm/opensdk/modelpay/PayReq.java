/*
 * Stand-in for the WeChat open SDK's payment request (com.tencent.mm.opensdk, pay), which no
 * registry here serves: the order fields the app fills in before IWXAPI.sendReq.
 */
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class PayReq extends BaseReq {

    /** The request/answer kind of a payment. */
    public static final int TYPE = 5;

    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;

    @Override
    public int getType() {
        return TYPE;
    }
}
