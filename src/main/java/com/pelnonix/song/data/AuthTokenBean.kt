/*
 * Carries a nullable token that overrides the token member of TokenBase.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthTokenBean(override val token: String?) : TokenBase()
