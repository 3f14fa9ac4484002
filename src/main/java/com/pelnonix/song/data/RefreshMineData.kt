/*
 * Holds an Int named signed and an optional UserBean.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RefreshMineData(
    val signed: Int,
    val user: UserBean?
)
