/*
 * A Moshi-mapped combo record whose five fields are all required and non-null.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ComboResult(
    val num: String,
    val received: Int,
    val reached: Int,
    val remark: String,
    val note: String
)
