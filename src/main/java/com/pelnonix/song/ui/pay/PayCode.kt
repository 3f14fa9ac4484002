/*
 * ERR_ codes are matched against the errCode of the WeChat pay broadcast; RESULT_PAYMENT_ codes
 * are what the payment screen posts back.
 */
package com.pelnonix.song.ui.pay

class PayCode(val value: Int) {
    companion object {
        /** 成功  */
        const val ERR_OK = 0

        /** 普通错误类型  */
        const val ERR_COMM = -1

        /** 用户点击取消并返回  */
        const val ERR_USER_CANCEL = -2

        const val RESULT_PAYMENT_SUPPORTED_SDK = 8200

        const val RESULT_PAYMENT_SUCCEED = 802

        const val RESULT_PAYMENT_FAIL = 803

        const val RESULT_PAYMENT_CANCEL = 816

        const val RESULT_PAYMENT_ERROR = 824
    }
}
