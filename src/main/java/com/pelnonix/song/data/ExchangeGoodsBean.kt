/*
 * Holds one page of exchange goods: a required item list plus optional string paging fields.
 */
package com.pelnonix.song.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExchangeGoodsBean(
    val p: String?,
    @Json(name = "page_total") val totalPage: String?,
    val list: List<ExchangeGoodsItem>
)
