package com.pelnonix.song.data

import com.squareup.moshi.JsonClass

/**
 * 可提现现金
 */
@JsonClass(generateAdapter = true)
data class WithdrawalItem(
    val id: String,
    val money: String,
    val tag: String,
    val conditions: List<String>?,
    val description: String?,
)
