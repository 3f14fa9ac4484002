/*
 * Challenge modes keyed by int value, with a prebuilt map for reverse lookup.
 */
package com.pelnonix.song.core.model.enums

/**
 * 挑战模式
 */
enum class ChallengeType(val value: Int, val display: String) {
    TYPE_RACING(1, "竞速模式"),            // 竞速

    TYPE_INFINITY(2, "无限挑战"),          // 无限

    TYPE_THEME(3, "主题竞速");             // 主题

    companion object {
        private val map = values().associateBy(ChallengeType::value)

        /**
         * Returns null for unknown values such as 4, with no default.
         */
        fun fromInt(value: Int) = map[value]
    }
}
