/*
 * Wraps one required OrderItem stored under the JSON key info.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderInfoBean(
    val info: OrderItem
)
