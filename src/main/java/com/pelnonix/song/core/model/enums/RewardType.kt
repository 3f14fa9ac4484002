/*
 * Names the two reward currencies as serializable singletons, each with an id, a code name and a
 * display label, and resolves either an id or a code name back to one of them.
 */
package com.pelnonix.song.core.model.enums

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = false)
sealed class RewardType(val id: Int, val name: String, val display: String) : Serializable {
    companion object {
        /**
         * An unknown id, for example 7, gives Money.
         */
        fun fromId(id: Int) =
            RewardType::class.sealedSubclasses.mapNotNull { it.objectInstance }.find { it.id == id }
                ?: Money

        /**
         * Matches on the code name, not the display label. A name that does not match, such as
         * "gold", gives Score, whereas fromId falls back to Money.
         */
        fun fromName(status: String) =
            RewardType::class.sealedSubclasses.mapNotNull { it.objectInstance }
                .find { it.name == status } ?: Score
    }

    object Money : RewardType(0, "money", "钻石")
    object Score : RewardType(1, "score", "金币")
}
