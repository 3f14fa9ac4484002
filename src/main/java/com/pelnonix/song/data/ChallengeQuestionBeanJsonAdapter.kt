/*
 * Reads and writes ChallengeQuestionBean as a JSON object with seven keys, each mapped to one
 * nullable property. Any value may be null or absent: fromJson leaves every key it does not see as
 * null, and builds the bean after the object closes without checking anything. One Int adapter is
 * shared by the four duration and countdown fields. toJson always passes all seven keys to the
 * writer, including null properties.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION", "unused", "ClassName", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "LocalVariableName", "RedundantSemicolon", "ObjectLiteralToLambda", "UNCHECKED_CAST", "ArrayInDataClass", "RedundantExplicitType", "PrivatePropertyName")
public class ChallengeQuestionBeanJsonAdapter(moshi: Moshi) : JsonAdapter<ChallengeQuestionBean>() {
  /**
   * Positions 0 to 6 match the when branches in fromJson. "canResur" and "raceinfo" differ from
   * their property names.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("canResur", "question",
      "race_duration", "race_countdown", "race_spare_duration", "question_countdown", "raceinfo")

  /**
   * javaObjectType asks for the boxed Boolean, whose adapter reads a JSON null as null instead of
   * throwing as the primitive one does.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "canResurrection")

  private val nullableQuestionInfoAdapter: JsonAdapter<QuestionInfo?> =
      moshi.adapter<QuestionInfo?>(QuestionInfo::class.java, emptySet(), "question")

  /**
   * The field name given is raceDuration, but this adapter also serves raceCountdown,
   * raceSpareDuration and questionCountdown.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "raceDuration")

  private val nullableChallengeAnswerInfoAdapter: JsonAdapter<ChallengeAnswerInfo?> =
      moshi.adapter<ChallengeAnswerInfo?>(ChallengeAnswerInfo::class.java, emptySet(), "info")

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ChallengeQuestionBean").append(')')
    }

  public override fun fromJson(reader: JsonReader): ChallengeQuestionBean {
    var canResurrection: Boolean? = null
    var question: QuestionInfo? = null
    var raceDuration: Int? = null
    var raceCountdown: Int? = null
    var raceSpareDuration: Int? = null
    var questionCountdown: Int? = null
    var info: ChallengeAnswerInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null and a missing key both leave null, and for a repeated key the last
        // value wins. For example, {"race_duration":30,"race_countdown":null} yields raceDuration
        // 30 and nulls elsewhere.
        0 -> canResurrection = nullableBooleanAdapter.fromJson(reader)
        1 -> question = nullableQuestionInfoAdapter.fromJson(reader)
        2 -> raceDuration = nullableIntAdapter.fromJson(reader)
        3 -> raceCountdown = nullableIntAdapter.fromJson(reader)
        4 -> raceSpareDuration = nullableIntAdapter.fromJson(reader)
        5 -> questionCountdown = nullableIntAdapter.fromJson(reader)
        6 -> info = nullableChallengeAnswerInfoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped, name then value, so new server fields do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // There are no missing-property checks, so even {} yields a bean with all seven fields null.
    return ChallengeQuestionBean(
        canResurrection = canResurrection,
        question = question,
        raceDuration = raceDuration,
        raceCountdown = raceCountdown,
        raceSpareDuration = raceSpareDuration,
        questionCountdown = questionCountdown,
        info = info
    )
  }

  /**
   * Only the bean itself must be non-null; its fields may each be null.
   */
  public override fun toJson(writer: JsonWriter, value_: ChallengeQuestionBean?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The keys are written in the same order and spelling as options, so fromJson reads the output
    // back.
    writer.beginObject()
    writer.name("canResur")
    nullableBooleanAdapter.toJson(writer, value_.canResurrection)
    writer.name("question")
    nullableQuestionInfoAdapter.toJson(writer, value_.question)
    writer.name("race_duration")
    nullableIntAdapter.toJson(writer, value_.raceDuration)
    writer.name("race_countdown")
    nullableIntAdapter.toJson(writer, value_.raceCountdown)
    writer.name("race_spare_duration")
    nullableIntAdapter.toJson(writer, value_.raceSpareDuration)
    writer.name("question_countdown")
    nullableIntAdapter.toJson(writer, value_.questionCountdown)
    writer.name("raceinfo")
    // The nested race info is written by its own adapter, which also accepts null.
    nullableChallengeAnswerInfoAdapter.toJson(writer, value_.info)
    writer.endObject()
  }
}
