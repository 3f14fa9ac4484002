/*
 * Holds one user record from JSON, mapping snake_case and abbreviated keys onto properties; gold
 * and continueCount stay mutable after parsing.
 */
package com.pelnonix.song.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemUserBean(
    @Json(name = "user_id")
    val userId: String,
    val alipay: String,
    @Json(name = "real_name")
    val realName: String,
    val newUser: Int,
    var gold: String,
    @Json(name = "continCount")
    var continueCount: Int
)
