/*
 * Order list payload: a required item list plus an optional page total string.
 */
package com.pelnonix.song.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderListBean(
  val list: List<OrderItem>,
  @Json(name = "page_total") val totalPage: String?,
)
