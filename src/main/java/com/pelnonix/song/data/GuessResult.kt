/*
 * Holds a guess result: a string id and an integer hit count.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class GuessResult(
    val id: String,
    val hits: Int
) : Serializable
