/*
 * Stand-in for the WeChat open SDK's payment answer (com.tencent.mm.opensdk, pay), which no
 * registry here serves: what wxapi.WXPayEntryActivity receives; errCode tells paid (0) from
 * cancelled (-2).
 */
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public class PayResp extends BaseResp {

    /** The prepay id of the order this answers. */
    public String prepayId;

    @Override
    public int getType() {
        return PayReq.TYPE;
    }
}
