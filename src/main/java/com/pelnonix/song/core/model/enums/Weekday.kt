/*
 * Models the days of the week with a zero-based numeric id, a one-based string value and a display
 * name, so either form can be turned back into a day.
 */
package com.pelnonix.song.core.model.enums

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
sealed class Weekday(val id: Int, val value: String, val name: String) {
    companion object {
        /**
         * Ids run from 0 for Mon to 6 for Sun. fromId(2) gives Wed, and any id outside 0 to 6
         * gives Mon.
         */
        fun fromId(id: Int) =
            Weekday::class.sealedSubclasses
                .mapNotNull { it.objectInstance }
                .find { it.id == id } ?: Mon

        /**
         * Values run from "1" to "7", one above the id. fromValue("3") gives Wed, and an unmatched
         * string such as "0" gives Mon.
         */
        fun fromValue(value: String) =
            Weekday::class.sealedSubclasses
                .mapNotNull { it.objectInstance }
                .find { it.value == value } ?: Mon
    }

    object Mon : Weekday(0, "1", "周一")
    object Tue : Weekday(1, "2", "周二")
    object Wed : Weekday(2, "3", "周三")
    object Thu : Weekday(3, "4", "周四")
    object Fri : Weekday(4, "5", "周五")
    object Sat : Weekday(5, "6", "周六")
    object Sun : Weekday(6, "7", "周日")
}
