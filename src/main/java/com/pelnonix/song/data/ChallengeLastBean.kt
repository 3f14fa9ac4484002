/*
 * Pairs a required list of ranking items with a required race code string.
 */
package com.pelnonix.song.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChallengeLastBean(
    val list: List<ChallengeRankingItem>,
    @Json(name = "racecode")
    val raceCode: String
)
