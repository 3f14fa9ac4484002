/*
 * Owner record from JSON; id is required, other fields default to null.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OwnerBean(
    val id: Int,
    val name: String? = null,
    val avatar_url: String? = null,
    val url: String? = null,
    val html_url: String? = null
)
