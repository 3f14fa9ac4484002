package com.pelnonix.song.data

import com.squareup.moshi.JsonClass

/**
 * 任务条件
 */
@JsonClass(generateAdapter = true)
data class ConditionItem(
  val title: String,
  val isMeet: String,
  val goal: String?
)
