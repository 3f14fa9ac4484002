package com.pelnonix.song.data

import com.squareup.moshi.JsonClass

/**
 * 广告完成信息
 */
@JsonClass(generateAdapter = true)
data class VideoRewardData(
    val info: RewardResult?
)
