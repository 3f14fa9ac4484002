/*
 * Holds one order record decoded from JSON with Moshi; the Json annotations map keys such as
 * order_sn, usetype and createtime onto camel-case properties, and the GoodsType and OrderStatus
 * enums type the goods kind and order state.
 */
package com.pelnonix.song.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.pelnonix.song.core.model.enums.GoodsType
import com.pelnonix.song.core.model.enums.OrderStatus

/**
 * Moshi's generated adapter rejects a missing or null value for any non-null property, so area is
 * the only field a response may omit.
 */
@JsonClass(generateAdapter = true)
data class OrderItem(
    val id:String,
    @Json(name = "order_sn") val orderSn:String,
    val type: GoodsType,
    @Json(name = "usetype")val useType:String,
    @Json(name = "user_id") val userId:String,
    @Json(name = "goods_id") val goodsId:String,
    @Json(name = "goods_name") val goodsName:String,
    @Json(name = "goods_image") val goodsImage:String,
    @Json(name = "sc_price") val scPrice:String,
    @Json(name = "price") val goodsPrice:String,
    @Json(name = "gold") val goodsGold:String,
    @Json(name = "jewel") val goodsJewel:String,
    val quantity:Int,
    val money:String,
    val linkman:String,
    val tel:String,
    val province:String,
    val city:String,
    val area:String?,
    val address:String,
    val payment:String,
    val status: OrderStatus,
    @Json(name = "pay_status") val payStatus:Int,
    @Json(name = "createtime") val createTime:Long

)
