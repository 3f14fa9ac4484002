/*
 * A Moshi-mapped challenge theme entry, where id, name, image and reward type are required and
 * status, counts and the user list may be null.
 */
package com.pelnonix.song.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.pelnonix.song.core.model.enums.ChallengeRewardType

@JsonClass(generateAdapter = true)
data class ChallengeThemeItem(
    val id: String,
    val name: String,
    val image: String,
    val status: String?,
    val counts: String?,
    @Json(name = "userlist") val userList: List<OtherUserItem>?,
    @Json(name = "race_reward_type") val raceRewardType: ChallengeRewardType
)
