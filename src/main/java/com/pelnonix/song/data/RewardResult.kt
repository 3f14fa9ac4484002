/*
 * Serializable RewardType and string amount, mapped to JSON by RewardResultJsonAdapter.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonClass
import com.pelnonix.song.core.model.enums.RewardType
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class RewardResult(
    val type: RewardType,
    val amount: String
) : Serializable
