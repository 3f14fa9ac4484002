/*
 * Holds a challenge ranking payload mapped from JSON by Moshi, pairing each Kotlin property with
 * the JSON key named in its @Json annotation, or its own name where there is none.
 */
package com.pelnonix.song.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.pelnonix.song.core.model.enums.ChallengeRewardType

/**
 * Only needPower, energy and raceRewardType are non-null, so reading fails when their keys are
 * absent; every other field may be null.
 */
@JsonClass(generateAdapter = true)
data class ChallengeRankingData(
    val needPower: Int,
    val energy: Int,
    @Json(name = "racecode") val raceCode: String?,
    @Json(name = "question_duration") val questionDuration: Int?,
    @Json(name = "race_duration") val raceDuration: Int?,
    @Json(name = "race_spare_duration") val raceSpareDuration: Int?,
    @Json(name = "cando") val canDo: Int?,
    @Json(name = "tzbang_rule") val rule: List<String>?,
    @Json(name = "myranking") val myRanking: ChallengeRankingItem?,
    @Json(name = "list")val rankingItem: List<ChallengeRankingItem>?,
    val subject: ChallengeThemeInfo?,
    @Json(name = "race_reward_type") val raceRewardType: ChallengeRewardType,
)
