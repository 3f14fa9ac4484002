/*
 * Describes a response envelope whose time field defaults to null.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IndexResponse(
    val code: Int,
    val msg: String,
    val data: AuditBase?,
    val time: String? = null
)
