/*
 * Defines the four bottom tabs. Each has a fixed value, a mutable slot sort, a tag, a display
 * label and a selector drawable, and constants can be looked up by label.
 */
package com.pelnonix.song.core.view

import com.pelnonix.song.R

enum class TabItem(val value: Int, var sort: Int, val tag: String, val label: String, val drawable: Int) {
    TAB_TYPE_FIRST(0, 0, "home", "闯关", R.drawable.tab_home_selector),
    TAB_TYPE_SECOND(1, 1, "task", "任务", R.drawable.tab_task_selector),
    TAB_TYPE_THIRD(2, 2, "challenge", "挑战赛", R.drawable.tab_challenge_selector),
    TAB_TYPE_FOURTH(3, 3, "mine", "我的", R.drawable.tab_mine_selector);

    companion object {
        private val map: Map<String, TabItem> = values().associateBy { it.label }
        /**
         * A label that matches no constant falls back to TAB_TYPE_FIRST.
         */
        fun fromLabel(value: String) = map[value] ?: TAB_TYPE_FIRST
    }
}
