package com.pelnonix.song.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 激励奖品列表
 */
@JsonClass(generateAdapter = true)
data class ComboRewardData(
  @Json(name = "redpacket_list")
  val redPacketList: List<ComboResult>?
)
