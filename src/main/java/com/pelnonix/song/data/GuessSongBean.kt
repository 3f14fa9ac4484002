/*
 * Holds an optional song id, a url and a list of string items.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GuessSongBean(
    val id: String?,
    val url: String,
    val items: List<String>
)
