/*
 * Moshi-mapped record for one ranked entry: snake_case JSON keys map to these properties, and only
 * ranking, userId and nickname are non-null.
 */
package com.pelnonix.song.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.pelnonix.song.core.model.enums.ChallengeRewardType

@JsonClass(generateAdapter = true)
data class ChallengeRankingItem(
    val ranking: Int,
    @Json(name = "user_id") val userId: String,
    val nickname: String,
    val avatar: String?,
    val success: String?,
    @Json(name = "reward_amount") val rewardAmount: String?,
    @Json(name = "reward_type") val raceRewardType: ChallengeRewardType?
)
