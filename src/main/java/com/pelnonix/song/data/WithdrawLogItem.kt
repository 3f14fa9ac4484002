/*
 * Holds one withdrawal log record, with @Json mapping snake_case keys to the renamed properties.
 * Only realName and aliPay may be null, which the generated WithdrawLogItemJsonAdapter enforces
 * when reading.
 */
package com.pelnonix.song.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.pelnonix.song.core.model.enums.WithdrawalStatus
import com.pelnonix.song.core.model.enums.WithdrawalType

@JsonClass(generateAdapter = true)
data class WithdrawLogItem(
    val id: String,
    val user_id: String,
    val orderid: String,
    val money: String,
    @Json(name = "real_name") val realName: String?,
    @Json(name = "alipay") val aliPay: String?,
    @Json(name = "createtime_text") val createTimeText: String,
    @Json(name = "status_text") val statusText: String,
    val memo: String,
    val status: WithdrawalStatus,
    val type: WithdrawalType
)
