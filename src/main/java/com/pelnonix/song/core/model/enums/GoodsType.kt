/*
 * Goods kinds looked up by int id or by string type; the string holds the id's digits, and
 * Commodity is the fallback.
 */
package com.pelnonix.song.core.model.enums

import com.squareup.moshi.JsonClass

/**
 * 商品类型
 */
@JsonClass(generateAdapter = false)
sealed class GoodsType(val id: Int, val type: String, val name: String) {

    object Commodity : GoodsType(1, "1", "实物")

    object Red : GoodsType(2, "2", "红包")

    companion object {
        /**
         * An unknown id such as 3 falls back to Commodity.
         */
        fun fromId(id: Int): GoodsType {
            return GoodsType::class.sealedSubclasses.mapNotNull { it.objectInstance }
                    .firstOrNull { it.id == id } ?: Commodity
        }

        /**
         * Exact string match; an empty or unknown type returns Commodity.
         */
        fun fromType(type: String): GoodsType {
            return GoodsType::class.sealedSubclasses.mapNotNull { it.objectInstance }
                    .firstOrNull { it.type == type } ?: Commodity
        }
    }
}
