/*
 * A city's name and its area names, with a Moshi adapter generated for it.
 */
package com.pelnonix.song.util.picker

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CityBean(val name: String, val area: List<String>)
