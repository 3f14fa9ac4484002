/*
 * Pairs a RewardType with its amount kept as a String, readable by Moshi and Java-serializable.
 */
package com.pelnonix.song.data

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass
import com.pelnonix.song.core.model.enums.RewardType

import java.io.Serializable

@Keep
@JsonClass(generateAdapter = true)
data class VideoResult @JvmOverloads constructor(
    val type: RewardType,
    val amount: String
) : Serializable
