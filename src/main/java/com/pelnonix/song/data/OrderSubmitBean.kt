/*
 * Result of submitting an order: payment and order number are required, while pay body, pay model
 * and expiry may be absent or null.
 */
package com.pelnonix.song.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.pelnonix.song.ui.pay.Wechat

@JsonClass(generateAdapter = true)
data class OrderSubmitBean(
  val payment: String,
  @Json(name = "order_sn") val orderSn: String,
  @Json(name = "paybody") val payBody: String?,
  @Json(name = "paymodel") val payModel: Wechat?,
  @Json(name = "time_expire") val timeExpire: String?,
)
