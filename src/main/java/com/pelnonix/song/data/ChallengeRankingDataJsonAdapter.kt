/*
 * Converts ChallengeRankingData to and from JSON by delegating each field to a child adapter that
 * is resolved once from the Moshi instance. Reading walks the object once, matching keys by their
 * index in options and collecting values in nullable locals. Required fields are checked only
 * after the object closes. Writing emits all twelve keys in the same fixed order.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.pelnonix.song.core.model.enums.ChallengeRewardType

public class ChallengeRankingDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChallengeRankingData>() {
  /**
   * Order matters here because selectName returns a name's position in this list, and the branches
   * in fromJson are numbered to match. Inserting or reordering a name would send values to the
   * wrong variables.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("needPower", "energy", "racecode",
      "question_duration", "race_duration", "race_spare_duration", "cando", "tzbang_rule",
      "myranking", "list", "subject", "race_reward_type")

  /**
   * Shared by needPower and energy, the two integer fields whose null result is turned into an
   * error.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "needPower")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "raceCode")

  /**
   * Uses the boxed Integer type, so a JSON null reads as null. It is shared by the four optional
   * integer fields.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "questionDuration")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "rule")

  private val nullableChallengeRankingItemAdapter: JsonAdapter<ChallengeRankingItem?> =
      moshi.adapter(ChallengeRankingItem::class.java, emptySet(), "myRanking")

  private val nullableListOfChallengeRankingItemAdapter:
      JsonAdapter<List<ChallengeRankingItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ChallengeRankingItem::class.java),
      emptySet(), "rankingItem")

  private val nullableChallengeThemeInfoAdapter: JsonAdapter<ChallengeThemeInfo?> =
      moshi.adapter(ChallengeThemeInfo::class.java, emptySet(), "subject")

  private val challengeRewardTypeAdapter: JsonAdapter<ChallengeRewardType> =
      moshi.adapter(ChallengeRewardType::class.java, emptySet(), "raceRewardType")

  /**
   * Capacity 42 is the exact length of the result: 21 characters of prefix, 20 of the class name
   * and one closing parenthesis.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ChallengeRankingData").append(')') }

  /**
   * Required fields fail in two ways. An explicit null throws unexpectedNull inside the loop,
   * while an absent key leaves the local null and throws missingProperty at construction. A
   * repeated key overwrites the earlier value.
   */
  public override fun fromJson(reader: JsonReader): ChallengeRankingData {
    var needPower: Int? = null
    var energy: Int? = null
    var raceCode: String? = null
    var questionDuration: Int? = null
    var raceDuration: Int? = null
    var raceSpareDuration: Int? = null
    var canDo: Int? = null
    var rule: List<String>? = null
    var myRanking: ChallengeRankingItem? = null
    var rankingItem: List<ChallengeRankingItem>? = null
    var subject: ChallengeThemeInfo? = null
    var raceRewardType: ChallengeRewardType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> needPower = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("needPower",
            "needPower", reader)
        1 -> energy = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("energy", "energy",
            reader)
        2 -> raceCode = nullableStringAdapter.fromJson(reader)
        3 -> questionDuration = nullableIntAdapter.fromJson(reader)
        4 -> raceDuration = nullableIntAdapter.fromJson(reader)
        5 -> raceSpareDuration = nullableIntAdapter.fromJson(reader)
        6 -> canDo = nullableIntAdapter.fromJson(reader)
        7 -> rule = nullableListOfStringAdapter.fromJson(reader)
        8 -> myRanking = nullableChallengeRankingItemAdapter.fromJson(reader)
        9 -> rankingItem = nullableListOfChallengeRankingItemAdapter.fromJson(reader)
        10 -> subject = nullableChallengeThemeInfoAdapter.fromJson(reader)
        11 -> raceRewardType = challengeRewardTypeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("raceRewardType", "race_reward_type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping only the name would leave its value to be read as the next name, so both
          // calls are needed to keep the reader in step.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object with energy and race_reward_type but no needPower is read to the end
    // and then throws missingProperty for needPower here. Optional locals pass through as read, or
    // null when absent.
    return ChallengeRankingData(
        needPower = needPower ?: throw Util.missingProperty("needPower", "needPower", reader),
        energy = energy ?: throw Util.missingProperty("energy", "energy", reader),
        raceCode = raceCode,
        questionDuration = questionDuration,
        raceDuration = raceDuration,
        raceSpareDuration = raceSpareDuration,
        canDo = canDo,
        rule = rule,
        myRanking = myRanking,
        rankingItem = rankingItem,
        subject = subject,
        raceRewardType = raceRewardType ?: throw Util.missingProperty("raceRewardType",
            "race_reward_type", reader)
    )
  }

  /**
   * Properties are written under their JSON keys, so raceCode goes out as racecode, rule as
   * tzbang_rule and rankingItem as list, and fromJson can read the output back.
   */
  public override fun toJson(writer: JsonWriter, value_: ChallengeRankingData?) {
    if (value_ == null) {
      // A null object is rejected; writing one requires the nullSafe wrapper named in the message.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("needPower")
    intAdapter.toJson(writer, value_.needPower)
    writer.name("energy")
    intAdapter.toJson(writer, value_.energy)
    writer.name("racecode")
    // Nullable fields go through adapters that accept null; whether the key then appears depends
    // on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.raceCode)
    writer.name("question_duration")
    nullableIntAdapter.toJson(writer, value_.questionDuration)
    writer.name("race_duration")
    nullableIntAdapter.toJson(writer, value_.raceDuration)
    writer.name("race_spare_duration")
    nullableIntAdapter.toJson(writer, value_.raceSpareDuration)
    writer.name("cando")
    nullableIntAdapter.toJson(writer, value_.canDo)
    writer.name("tzbang_rule")
    nullableListOfStringAdapter.toJson(writer, value_.rule)
    writer.name("myranking")
    nullableChallengeRankingItemAdapter.toJson(writer, value_.myRanking)
    writer.name("list")
    nullableListOfChallengeRankingItemAdapter.toJson(writer, value_.rankingItem)
    writer.name("subject")
    nullableChallengeThemeInfoAdapter.toJson(writer, value_.subject)
    writer.name("race_reward_type")
    challengeRewardTypeAdapter.toJson(writer, value_.raceRewardType)
    writer.endObject()
  }
}
