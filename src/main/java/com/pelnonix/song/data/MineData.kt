/*
 * Groups an optional UserBean with two nullable values; any of the three may be absent or null.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MineData(
    val user: UserBean?,
    val signed: Int?,
    val total_guess_success_num: String?
)
