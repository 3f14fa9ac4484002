/*
 * Holds one challenge's id, status and counts. id and status cannot be null, and the JSON key
 * "canresur" is all lowercase, unlike the "canResur" key in ChallengeAnswerBean.
 */
package com.pelnonix.song.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.pelnonix.song.core.model.enums.ChallengeStatus
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ChallengeAnswerInfo(
    val id: String,
    val status: ChallengeStatus,
    val total: Int?,
    val success: Int?,
    @Json(name = "canresur") val numForResurrection: Int?,
) : Serializable
