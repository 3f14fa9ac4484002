/*
 * Holds one JSON page of address items with its page number and total.
 */
package com.pelnonix.song.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressBean(
    val page: String?, @Json(name = "page_total") val totalPage: String?, val list: List<AddressItem>
)
