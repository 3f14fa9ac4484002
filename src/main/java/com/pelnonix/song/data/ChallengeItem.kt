/*
 * Holds one ranking entry read by Moshi; every value stays a string, and only avatar may be null
 * or absent.
 */
package com.pelnonix.song.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChallengeItem(
    val ranking: String,
    @Json(name = "user_id")
    val userId: String,
    val nickname: String,
    val avatar: String?,
    @Json(name = "jifen")
    val point: String,
    @Json(name = "reward_amount")
    val rewardAmount: String
)
