/*
 * Holds a user's wallet figures as strings plus the token it overrides from TokenBase; uuid is the
 * only field that may be null.
 */
package com.pelnonix.song.data

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class WalletBean(
    override val token: String,
    /**
     * 用户 UUID
     */
    val uuid: String?,
    /**
     * 金币额度
     */
    val gold: String,
    /**
     * 提款额度
     */
    val balance: String,
    /**
     * 兑换率
     */
    val exRate: String,
    /**
     * 汇率提示
     */
    val exAlert: String
) : TokenBase()
