/*
 * Holds a server reply as a code, a message, an optional time and an optional payload of type T,
 * with helpers keyed on the code.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BaseResponse<T>(
    val code: Int,
    val msg: String,
    val time: String? = null,
    val data: T? = null,
) {
    /**
     * Only code 1 and code 4445 trigger a callback, and any other code invokes nothing.
     */
    fun toDistributeByCode(
        toSuccess: (() -> Unit)? = null,
        toLogin: (() -> Unit)? = null,
    ) {
        if (code == 1) toSuccess?.invoke()
        if (code == 4445) toLogin?.invoke()
    }

    fun toBaseResponse() = BaseResponse<T>(
        code = 0,
        msg = "数据在开小差，请稍后.",
        data = null,
    )
}
