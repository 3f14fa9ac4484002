/*
 * Holds an optional audit string and a required list of tab bar items under JSON "tabbar".
 */
package com.pelnonix.song.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuditBase(
    val audit: String?,
    @Json(name = "tabbar") val tabBar: List<TabBarItem>,
)
