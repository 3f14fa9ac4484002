/*
 * A response that carries a numeric code and an optional message, which defaults to null.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CodeResponse(val code: Int, val msg: String? = null)
