/*
 * Sealed choice of challenge reward currency, each entry with an id, a lookup name and a display
 * label, and Serializable.
 */
package com.pelnonix.song.core.model.enums

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = false)
sealed class ChallengeRewardType(val id: Int, val name: String, val display: String) :
    Serializable {
    object Money : ChallengeRewardType(0, "money", "钻石")
    object Score : ChallengeRewardType(1, "score", "金币")

    companion object {
        /**
         * Matches name exactly against "money" or "score". Any other string, including one that
         * differs only in case, returns Money.
         */
        fun fromName(name: String): ChallengeRewardType {
            return ChallengeRewardType::class.sealedSubclasses
                .mapNotNull { it.objectInstance }
                .firstOrNull { it.name == name } ?: Money
        }
    }
}
