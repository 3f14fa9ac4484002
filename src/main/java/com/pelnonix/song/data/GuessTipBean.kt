/*
 * Holds a single required answer string that is read and written as JSON.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GuessTipBean(
    val answer: String
)
