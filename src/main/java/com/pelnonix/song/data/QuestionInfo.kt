package com.pelnonix.song.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.pelnonix.song.core.model.enums.QuestionType

/**
 * 问答信息
 */
@JsonClass(generateAdapter = true)
data class QuestionInfo(
    val id: String,
    @Json(name = "source_type") val sourceType: QuestionType,
    val description: String?,
    val url: String?,
    val items: List<String>
)
