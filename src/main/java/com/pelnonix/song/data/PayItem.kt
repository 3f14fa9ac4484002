package com.pelnonix.song.data

import com.squareup.moshi.JsonClass

/**
 * 支付设置实体
 */
@JsonClass(generateAdapter = true)
data class PayItem(
    val isAlipay: String,
    val isWeChat: String
)
