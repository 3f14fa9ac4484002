/*
 * Order states with display labels, serializable, and resolved from the int id with PayFail as the
 * fallback.
 */
package com.pelnonix.song.core.model.enums

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * 订单状态
 *
 */
@JsonClass(generateAdapter = false)
sealed class OrderStatus(val id: Int, val display: String) : Serializable {

    object Paying : OrderStatus(0, "待支付")

    object Shipping : OrderStatus(1, "等待发货")

    object Complete : OrderStatus(2, "已发货")

    object PayFail : OrderStatus(-1, "支付失败")

    object PayingCash : OrderStatus(3, "待支付现金")

    object Close : OrderStatus(4, "已关闭")

    companion object {
        /**
         * Unknown ids such as 5 map to PayFail (-1), so a missing status reads as a failed
         * payment.
         */
        fun fromId(id: Int): OrderStatus {
            return OrderStatus::class.sealedSubclasses.mapNotNull { it.objectInstance }
                    .firstOrNull { it.id == id } ?: PayFail
        }
    }
}
