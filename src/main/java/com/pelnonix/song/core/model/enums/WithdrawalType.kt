/*
 * Withdrawal methods as sealed singleton objects, each with a numeric id, a string code and a
 * display label. The companion resolves either key back to an object by reflecting over the
 * subclasses.
 */
package com.pelnonix.song.core.model.enums

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
sealed class WithdrawalType(val id: Int, val type: String, val name: String) {
    object AliPay : WithdrawalType(1, "1", "支付宝")

    object Other : WithdrawalType(0, "0", "其他")


    companion object {
        fun fromId(id: Int): WithdrawalType {
            val types = WithdrawalType::class.sealedSubclasses.mapNotNull { it.objectInstance }
            // An unmatched id falls back to AliPay, not Other, and fromType does the same for an
            // unmatched code.
            return types.firstOrNull { it.id == id } ?: AliPay
        }

        fun fromType(type: String): WithdrawalType {
            val types = WithdrawalType::class.sealedSubclasses.mapNotNull { it.objectInstance }
            return types.firstOrNull { it.type == type } ?: AliPay
        }
    }
}
