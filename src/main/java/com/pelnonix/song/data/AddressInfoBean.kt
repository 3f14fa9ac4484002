/*
 * Wraps a single AddressItem read from the JSON key info.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressInfoBean(
    val info: AddressItem
)
