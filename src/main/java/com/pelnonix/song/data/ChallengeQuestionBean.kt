package com.pelnonix.song.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 挑战赛问题接口返回
 */
@JsonClass(generateAdapter = true)
data class ChallengeQuestionBean(
    @Json(name = "canResur")
    val canResurrection: Boolean?,
    val question: QuestionInfo?,
    @Json(name = "race_duration")
    val raceDuration: Int?,
    @Json(name = "race_countdown")
    val raceCountdown: Int?,
    @Json(name = "race_spare_duration")
    val raceSpareDuration: Int?,
    @Json(name = "question_countdown")
    val questionCountdown: Int?,
    @Json(name = "raceinfo")
    val info: ChallengeAnswerInfo?
)
