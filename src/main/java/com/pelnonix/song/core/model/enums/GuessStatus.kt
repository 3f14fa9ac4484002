/*
 * Guess-round states with numeric ids; ReStart uses 10, outside the 0 to 4 run of the others.
 */
package com.pelnonix.song.core.model.enums

sealed class GuessStatus(val id: Int, val name: String) {
    object Default : GuessStatus(0, "默认")

    object Start : GuessStatus(1, "开始")

    object ReStart : GuessStatus(10, "重新开始")

    object Pause : GuessStatus(2, "暂停")

    object Stop : GuessStatus(3, "停止")

    object End : GuessStatus(4, "提交猜歌")
}
