/*
 * Repository record in which only id is required; toString returns just the name, or the text
 * "null" when the name is absent.
 */
package com.pelnonix.song.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RepoBean(
    val id: Int,
    val name: String? = null,
    @Json(name = "private") val privateX: Boolean? = null,
    val owner: OwnerBean? = null,
    val html_url: String? = null,
    val description: String? = null
) {
    override fun toString(): String {
        return name ?: "null"
    }
}
