/*
 * Holds the WeChat prepay fields copied into PayReq; JSON "package" maps to packages, and
 * Serializable lets it pass as an intent extra.
 */
package com.pelnonix.song.ui.pay

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Wechat(
    val appid: String,
    val partnerid: String,
    val prepayid: String,
    @Json(name = "package") val packages: String,
    val noncestr: String,
    val timestamp: String,
    val sign: String
) : Serializable
