package com.pelnonix.song.data

import com.squareup.moshi.JsonClass

/** 兑换记录条目 */
@JsonClass(generateAdapter = true)
data class ExchangeLogItem(
    val title: String,      // 标题
    val nickname: String,   // 昵称
    val avatar: String,     // 头像
)
