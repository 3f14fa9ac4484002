package com.pelnonix.song.core.model.enums

/**
 * 短信验证码事件: type is sent as the SMS event of sms/send
 */
sealed class SMSEvent(val id: Int, val type: String, val name: String) {
    /**
     * The only event. Its type "login" is what sms/send receives.
     */
    object Login : SMSEvent(1, "login", "登录")
}
