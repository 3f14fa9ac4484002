/*
 * Holds two required strings, where aliPay maps to the JSON key "alipay".
 */
package com.pelnonix.song.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AliPayBean(
    @Json(name = "alipay") val aliPay: String,
    val realName: String,
)
