/*
 * Data class read and written through Moshi, holding strings and a WithdrawalItem list; JSON key
 * "alipay" maps to aliPay, and only aliPay and realName may be null.
 */
package com.pelnonix.song.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WithdrawalConfBean(
    override val token: String,
    val uuid: String,
    val balance: String,
    val fee: String,
    @Json(name = "alipay") val aliPay: String?,
    val realName: String?,
    val condition: String,
    val note: String,
    val list: List<WithdrawalItem>,
) : TokenBase()
