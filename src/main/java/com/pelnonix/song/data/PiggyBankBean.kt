package com.pelnonix.song.data

import com.squareup.moshi.JsonClass

/**
 * 存钱罐实体
 */
@JsonClass(generateAdapter = true)
data class PiggyBankBean(
    val id: String,
    val score: String,
    val canGet: String
)
