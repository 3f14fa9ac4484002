/*
 * Another user's profile data, in which every field is optional and may be null.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OtherUserItem(
  val id: String?,
  val nickname: String?,
  val avatar: String?,
  val gender: String?
)
