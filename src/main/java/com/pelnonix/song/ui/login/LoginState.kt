package com.pelnonix.song.ui.login

/**
 * 登录回调的状态
 */
sealed class LoginState {
    // 成功
    object LoginSuccess : LoginState()
    // 失败
    data class LoginFailure(val msg: String) : LoginState()
    // 默认
    object Default : LoginState()
}
