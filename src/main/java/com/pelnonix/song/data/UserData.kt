/*
 * Pairs an optional token with an optional user profile read from JSON.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserData(
    val token: String?,
    val user: UserBean?
)
