/*
 * Holds three integers, reached, current_hits and goal, for Moshi JSON conversion.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GuessProgressBean(
  val reached: Int,
  val current_hits: Int,
  val goal: Int
)
