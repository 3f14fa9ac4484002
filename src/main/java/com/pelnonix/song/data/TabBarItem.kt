/*
 * Tab bar entry with a sort value, title and key; the key's JSON name is tabbarkey.
 */
package com.pelnonix.song.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TabBarItem(
        val sort: Int,
        val title: String,
        @Json(name = "tabbarkey")
        val tabBarKey: String
)
