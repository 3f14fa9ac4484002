/*
 * Carries one challenge payload: energy counters, two optional model entries, the user and
 * optional subjects. The @Json names map JSON keys onto renamed properties, and
 * ChallengeDataJsonAdapter in this package reads and writes it.
 */
package com.pelnonix.song.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChallengeData(
    val energy: Int,
    val countdown: Int,
    @Json(name = "energy_toplimit")
    val energyLimit: Int,
    val needPower: Int,
    @Json(name = "first")
    val firstModelInfo: ChallengeModelBean?,
    @Json(name = "second")
    val secondModelInfo: ChallengeModelBean?,
    val user: UserBean,
    val subjects: List<ChallengeThemeItem>?,
)
