/*
 * Holds an exchange type and amount, both required strings.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExchangeBean(
  val type: String,
  val amount: String
)
