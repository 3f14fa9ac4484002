/*
 * Holds one task's five text fields and four integer counters, all required and non-null.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaskResult(
    val id: String,
    val name: String,
    val icon: String,
    val description: String,
    val type: String,
    val received: Int,
    val reached: Int,
    val goal: Int,
    val completed: Int
)
