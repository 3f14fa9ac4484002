/*
 * Holds one exchangeable goods entry decoded by Moshi from JSON, mapping snake_case keys such as
 * goods_name, sc_price and stock_perday onto camelCase Kotlin properties.
 */
package com.pelnonix.song.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter fails on a null value for any field except tag, and only tag may be
 * missing from the JSON.
 */
@JsonClass(generateAdapter = true)
data class ExchangeGoodsItem(
    val id: String,
    @Json(name = "goods_name") val goodsName: String,
    val description: String,
    val tag: String?,
    val type: String,
    @Json(name = "price") val goodsPrice: String,
    @Json(name = "sc_price") val scPrice: String,
    @Json(name = "image") val goodsImage: String,
    @Json(name = "gold") val goodsGold: String,
    @Json(name = "jewel") val goodsJewel: String,
    @Json(name = "free_stock") val freeStock: Int,
    val stock: Int,
    val status: Int,
    @Json(name = "limit_signdays") val limitSignDays: Int,
    @Json(name = "stock_perday") val stockPerDay: Int,
    @Json(name = "limit_buynum") val limitBuyNum: Int,
    @Json(name = "only_newuser") val onlyNewUser: Int
)
