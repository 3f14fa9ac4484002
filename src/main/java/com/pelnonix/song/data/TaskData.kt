/*
 * Moshi-mapped holder of an optional TaskResult list and an optional isSign integer.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaskData(
        val tasks: List<TaskResult>?,
        val isSign: Int?
)
