/*
 * New-user flag looked up by int id or string type; any unmatched input counts as a new user.
 */
package com.pelnonix.song.core.model.enums

import com.squareup.moshi.JsonClass

/**
 * 是否是新用户
 */
@JsonClass(generateAdapter = false)
sealed class NewUserType(val id: Int, val type: String, val name: String) {

    object IsNew : NewUserType(1, "1", "新用户")

    object NotNew : NewUserType(0, "0", "不是新用户")

    companion object {
        /**
         * An unknown id such as 2 returns IsNew, not NotNew.
         */
        fun fromId(id: Int): NewUserType {
            return NewUserType::class.sealedSubclasses.mapNotNull { it.objectInstance }
                    .firstOrNull { it.id == id } ?: IsNew
        }

        /**
         * Exact string match; "true" or an empty string gives IsNew.
         */
        fun fromType(type: String): NewUserType {
            return NewUserType::class.sealedSubclasses.mapNotNull { it.objectInstance }
                    .firstOrNull { it.type == type } ?: IsNew
        }
    }
}
