/*
 * Pairs a money value with a score value, both kept as strings.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExchangeRate(val money: String, val score: String)
