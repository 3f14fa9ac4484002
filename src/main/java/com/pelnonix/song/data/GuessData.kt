/*
 * A guess outcome where only result is required; canResurrection uses the JSON key "canResur".
 */
package com.pelnonix.song.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GuessData(
    val result: Boolean,
    @Json(name = "canResur") val canResurrection: Boolean?,
    val uuid: String?,
    val info: GuessResult?
)
