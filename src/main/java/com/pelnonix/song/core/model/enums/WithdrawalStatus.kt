/*
 * Models the states of a withdrawal as singletons, each pairing a numeric id with the same number
 * as a string and a display name. Both lookups scan the sealed objects, and both fall back to
 * Failed.
 */
package com.pelnonix.song.core.model.enums

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
sealed class WithdrawalStatus(val id: Int, val status: String, val name: String) {
    companion object {
        /**
         * An unknown id, for example 5, gives Failed.
         */
        fun fromId(id: Int) =
            WithdrawalStatus::class.sealedSubclasses
                .mapNotNull { it.objectInstance }
                .find { it.id == id } ?: Failed

        /**
         * Matches the exact status string, so " 1" with a space gives Failed, not Success.
         */
        fun fromStatus(status: String) =
            WithdrawalStatus::class.sealedSubclasses
                .mapNotNull { it.objectInstance }
                .find { it.status == status } ?: Failed
    }

    object Prepare : WithdrawalStatus(0, "0", "待发放")
    object Success : WithdrawalStatus(1, "1", "成功")
    object Withdrawal : WithdrawalStatus(2, "2", "待审核")
    /**
     * Failed uses -1 in both id and status, so fromId(-1) and an unmatched lookup both give this
     * object.
     */
    object Failed : WithdrawalStatus(-1, "-1", "失败")
}
