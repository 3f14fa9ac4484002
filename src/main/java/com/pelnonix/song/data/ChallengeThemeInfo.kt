/*
 * Moshi-mapped theme record; id and name are required, other fields nullable.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChallengeThemeInfo(
    val id: String,
    val name: String,
    val image: String?,
    val status: String?,
    val counts: String?
)
