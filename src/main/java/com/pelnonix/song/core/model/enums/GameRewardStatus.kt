/*
 * Reward-claim states that can be looked up by int id or by string status, where each status
 * string is the id written as digits.
 */
package com.pelnonix.song.core.model.enums

import com.squareup.moshi.JsonClass

/**
 * 闯关奖励领取状态
 */
@JsonClass(generateAdapter = false)
sealed class GameRewardStatus(val id: Int, val status: String, val name: String) {

    object Un : GameRewardStatus(0, "0", "不可领取")

    object Ed : GameRewardStatus(1, "1", "已领取")

    object Ing : GameRewardStatus(2, "2", "可领取")

    companion object {
        /**
         * Walks the object subclasses on every call; an unknown id such as 5 yields Un.
         */
        fun fromId(id: Int): GameRewardStatus {
            return GameRewardStatus::class.sealedSubclasses.mapNotNull { it.objectInstance }
                    .firstOrNull { it.id == id } ?: Un
        }

        /**
         * Matches the exact string, so "01" or " 1" finds nothing and returns Un.
         */
        fun fromStatus(status: String): GameRewardStatus {
            return GameRewardStatus::class.sealedSubclasses.mapNotNull { it.objectInstance }
                    .firstOrNull { it.status == status } ?: Un
        }
    }
}
