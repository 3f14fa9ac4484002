/*
 * Maps a stored tab value back to its TabItem constant, so 2 gives TAB_TYPE_THIRD, while any value
 * outside 0 to 3, such as 7, falls back to TAB_TYPE_FIRST.
 */
@file:JvmName("TabLayoutKt")

package com.pelnonix.song.core.view

import com.pelnonix.song.core.view.TabItem.TAB_TYPE_FIRST
import com.pelnonix.song.core.view.TabItem.TAB_TYPE_FOURTH
import com.pelnonix.song.core.view.TabItem.TAB_TYPE_SECOND
import com.pelnonix.song.core.view.TabItem.TAB_TYPE_THIRD

fun Int.toTab(): TabItem {
    return when (this) {
        TAB_TYPE_FIRST.value -> TAB_TYPE_FIRST
        TAB_TYPE_SECOND.value -> TAB_TYPE_SECOND
        TAB_TYPE_THIRD.value -> TAB_TYPE_THIRD
        TAB_TYPE_FOURTH.value -> TAB_TYPE_FOURTH
        else -> TAB_TYPE_FIRST
    }
}
