/*
 * Holds the other users in a challenge, the total reward as a string, and a reward type read as a
 * ChallengeRewardType.
 */
package com.pelnonix.song.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.pelnonix.song.core.model.enums.ChallengeRewardType

@JsonClass(generateAdapter = true)
data class ChallengeModelBean(
    @Json(name = "userlist")
    val userList: List<OtherUserItem>,
    @Json(name = "total_reward")
    val totalReward: String,
    @Json(name = "race_reward_type")
    val raceRewardType: ChallengeRewardType
)
