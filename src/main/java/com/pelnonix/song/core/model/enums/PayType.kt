/*
 * Maps each payment method to the value string it carries and a display note.
 */
package com.pelnonix.song.core.model.enums

enum class PayType(val value: String, val note: String) {
    PAY_ALIPAY("alipay", "支付宝"), PAY_WECHAT("alipay", "支付宝"), PAY_BALANCE(
        "account",
        "余额"
    );
}
