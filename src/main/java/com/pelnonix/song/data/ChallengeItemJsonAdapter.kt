/*
 * Converts ChallengeItem to and from a JSON object through Moshi. fromJson accepts keys in any
 * order, matches each against options by index, and keeps values in locals until the object
 * closes, so a missing required key fails only after the whole object is read. toJson writes every
 * field back under its JSON key.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChallengeItemJsonAdapter(moshi: Moshi) : JsonAdapter<ChallengeItem>() {
  /**
   * The position of each name here is the branch number in fromJson, so reordering this list
   * without changing the when branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ranking", "user_id", "nickname",
      "avatar", "jifen", "reward_amount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ranking")

  /**
   * Separate adapter for avatar, the only field that accepts a JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "avatar")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ChallengeItem").append(')') }

  override fun fromJson(reader: JsonReader): ChallengeItem {
    var ranking: String? = null
    var userId: String? = null
    var nickname: String? = null
    var avatar: String? = null
    var point: String? = null
    var rewardAmount: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives -1 for a key not in options; a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> ranking = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ranking",
            "ranking", reader)
        1 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
            "user_id", reader)
        2 -> nickname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nickname",
            "nickname", reader)
        // A JSON null and a missing key both leave avatar null, so neither raises an error.
        3 -> avatar = nullableStringAdapter.fromJson(reader)
        4 -> point = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("point", "jifen",
            reader)
        5 -> rewardAmount = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("rewardAmount", "reward_amount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped with their whole value, nested objects included, so extra
          // fields do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required field still null here was never present and throws missingProperty; an explicit
    // JSON null already threw unexpectedNull.
    return ChallengeItem(
        ranking = ranking ?: throw Util.missingProperty("ranking", "ranking", reader),
        userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
        nickname = nickname ?: throw Util.missingProperty("nickname", "nickname", reader),
        avatar = avatar,
        point = point ?: throw Util.missingProperty("point", "jifen", reader),
        rewardAmount = rewardAmount ?: throw Util.missingProperty("rewardAmount", "reward_amount",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChallengeItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ranking")
    stringAdapter.toJson(writer, value_.ranking)
    writer.name("user_id")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("nickname")
    stringAdapter.toJson(writer, value_.nickname)
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, value_.avatar)
    writer.name("jifen")
    stringAdapter.toJson(writer, value_.point)
    writer.name("reward_amount")
    stringAdapter.toJson(writer, value_.rewardAmount)
    writer.endObject()
  }
}
