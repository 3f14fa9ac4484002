/*
 * Holds a list of WithdrawLogItem with p and a total page count read from page_total.
 */
package com.pelnonix.song.data

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class WithdrawLogBean(
    val p: String?,
    @Json(name = "page_total")
    val totalPage: String?,
    val list: List<WithdrawLogItem>
)
