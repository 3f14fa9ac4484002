/*
 * Holds the exchange confirmation data read from JSON, where the goods, pay and user parts are
 * required and the rest may be absent.
 */
package com.pelnonix.song.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExchangeConfirmBean(
    @Json(name = "goodsinfo") val goodsInfo: ExchangeGoodsItem,
    @Json(name = "addresslist") val addressList: AddressItem?,
    @Json(name = "paylist") val payList: PayItem,
    val user: ItemUserBean,
    val note: String?,
    val condition: List<ConditionItem>?,
)
