/*
 * Stand-in for the Alipay SDK's payment task (com.alipay.sdk.app.PayTask, billing), which no
 * registry here serves and which is a payment service, not rebuilt: payV2 answers at once with
 * resultStatus "6001" (user cancelled), or "9000" (paid) when a test has called
 * setNextPaid(true) first.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class PayTask {

    public static final String STATUS_PAID = "9000";
    public static final String STATUS_CANCELLED = "6001";

    private static final AtomicBoolean NEXT_PAID = new AtomicBoolean(false);

    public PayTask(Activity activity) {
    }

    /**
     * For tests: whether the next payV2 call answers paid ("9000") instead of cancelled ("6001").
     * One payment consumes it; the default answer is unpaid.
     */
    public static void setNextPaid(boolean paid) {
        NEXT_PAID.set(paid);
    }

    /** Answers with the keys resultStatus, result and memo, in a HashMap. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        HashMap<String, String> answer = new HashMap<>();
        if (NEXT_PAID.getAndSet(false)) {
            answer.put("resultStatus", STATUS_PAID);
            answer.put("result", orderInfo == null ? "" : orderInfo);
            answer.put("memo", "paid");
        } else {
            answer.put("resultStatus", STATUS_CANCELLED);
            answer.put("result", "");
            answer.put("memo", "user cancelled");
        }
        return answer;
    }
}
