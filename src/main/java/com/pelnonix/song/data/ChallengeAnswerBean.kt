/*
 * Answer result read from JSON, with the keys canResur and raceinfo mapped to renamed properties;
 * every field is nullable.
 */
package com.pelnonix.song.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChallengeAnswerBean(
    val result: Boolean?,
    @Json(name = "canResur") val canResurrection: Boolean?,
    @Json(name = "raceinfo") val info: ChallengeAnswerInfo?,
)
