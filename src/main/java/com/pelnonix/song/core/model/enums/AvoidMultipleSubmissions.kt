/*
 * Sealed pair of submission states, each with a numeric id and a display label.
 */
package com.pelnonix.song.core.model.enums

sealed class AvoidMultipleSubmissions(val id: Int, val name: String) {
    object Default : AvoidMultipleSubmissions(0, "默认")
    object SubmissionStart : AvoidMultipleSubmissions(1, "开始提交")
}
