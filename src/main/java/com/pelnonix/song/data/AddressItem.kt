/*
 * Holds one address record. All ten fields are non-null strings, and three JSON keys differ from
 * the Kotlin names through @Json.
 */
package com.pelnonix.song.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressItem(
    val id: String,
    val linkman: String,
    val tel: String,
    val province: String,
    val city: String,
    val area: String,
    val address: String,
    @Json(name = "createtime") val createTime: String,
    @Json(name = "updatetime") val updateTime: String,
    @Json(name = "is_default") val isDefault: String,
)
