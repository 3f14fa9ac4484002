/*
 * Stand-in for the WeChat open SDK's callback interface (com.tencent.mm.opensdk), which no
 * registry here serves: what IWXAPI.handleIntent calls with what the WeChat app sent.
 */
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {
    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
