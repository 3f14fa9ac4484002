/*
 * Holds one decoded response payload: two required integers, from timeout_duration and left_guess,
 * and five nullable values, each mapped to its JSON key.
 */
package com.pelnonix.song.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeData(
    @Json(name = "timeout_duration")
    val timeoutDuration: Int,
    @Json(name = "left_guess")
    val leftGuess: Int,
    val signed: Int?,
    val user: UserBean?,
    @Json(name = "user_detail")
    val userDetail: UserDetailBean?,
    @Json(name = "guess_song")
    val guessSongBean: GuessSongBean?,
    val progress: GuessProgressBean?
)
