/*
 * Declares the user record read from and written to JSON: a string uid taken from the JSON key
 * "id" and fourteen non-null Int counters, with only signdays mutable.
 */
package com.pelnonix.song.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserDetailBean(
    @Json(name = "id")
    val uid: String,
    var signdays: Int,
    val max_signdays: Int,
    val tx_max_signdays: Int,
    val total_signdays: Int,
    val today_guess_num: Int,
    val total_guess_num: Int,
    val today_guess_success_num: Int,
    val total_guess_success_num: Int,
    val total_tx_num: Int,
    val tx_num: Int,
    val hits: Int,
    val max_hits: Int,
    val exchange_num: Int,
    val tip: Int
)
