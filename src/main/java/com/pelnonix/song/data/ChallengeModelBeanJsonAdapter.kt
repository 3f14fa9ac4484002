/*
 * Converts ChallengeModelBean to and from a JSON object with the keys "userlist", "total_reward"
 * and "race_reward_type", handing each value to a Moshi adapter for its type. fromJson gathers the
 * three values into locals while it walks the object, and builds the bean only after the object
 * has closed. toJson writes the same keys in a fixed order. All three fields are required, so a
 * JSON null or a missing key makes the read fail.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.pelnonix.song.core.model.enums.ChallengeRewardType

@Suppress("DEPRECATION", "unused", "ClassName", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "LocalVariableName", "RedundantSemicolon", "ObjectLiteralToLambda", "UNCHECKED_CAST", "ArrayInDataClass", "RedundantExplicitType", "PrivatePropertyName")
public class ChallengeModelBeanJsonAdapter(moshi: Moshi) : JsonAdapter<ChallengeModelBean>() {
  /**
   * The order here sets the indices that fromJson's when branches match on: 0 is userlist, 1 is
   * total_reward and 2 is race_reward_type. Names must match exactly.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userlist", "total_reward",
      "race_reward_type")

  /**
   * Each adapter is looked up once per instance; the last argument names the property in Moshi's
   * lookup errors.
   */
  private val listOfOtherUserItemAdapter: JsonAdapter<List<OtherUserItem>> =
      moshi.adapter<List<OtherUserItem>>(Types.newParameterizedType(List::class.java,
      OtherUserItem::class.java), emptySet(), "userList")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "totalReward")

  private val challengeRewardTypeAdapter: JsonAdapter<ChallengeRewardType> =
      moshi.adapter<ChallengeRewardType>(ChallengeRewardType::class.java, emptySet(),
      "raceRewardType")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ChallengeModelBean").append(')')
    }

  public override fun fromJson(reader: JsonReader): ChallengeModelBean {
    var userList: List<OtherUserItem>? = null
    var totalReward: String? = null
    var raceRewardType: ChallengeRewardType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any other key.
      when (reader.selectName(options)) {
        // An explicit null throws here at once, while an absent key is only caught after the loop.
        // A repeated key overwrites the earlier value.
        0 -> userList = listOfOtherUserItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userList",
            "userlist", reader)
        1 -> totalReward = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalReward",
            "total_reward", reader)
        2 -> raceRewardType = challengeRewardTypeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("raceRewardType", "race_reward_type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader at the next key, so extra fields
          // are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A local that is still null means its key never appeared. The checks run in order userList,
    // totalReward, raceRewardType, so {"userlist":[]} throws for totalReward.
    return ChallengeModelBean(
        userList = userList ?: throw Util.missingProperty("userList", "userlist", reader),
        totalReward = totalReward ?: throw Util.missingProperty("totalReward", "total_reward",
            reader),
        raceRewardType = raceRewardType ?: throw Util.missingProperty("raceRewardType",
            "race_reward_type", reader)
    )
  }

  /**
   * Null is rejected instead of written as JSON null; callers that need nulls wrap this adapter
   * with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: ChallengeModelBean?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The keys written are the same names that options reads, so the output parses back through
    // fromJson.
    writer.beginObject()
    writer.name("userlist")
    listOfOtherUserItemAdapter.toJson(writer, value_.userList)
    writer.name("total_reward")
    stringAdapter.toJson(writer, value_.totalReward)
    writer.name("race_reward_type")
    challengeRewardTypeAdapter.toJson(writer, value_.raceRewardType)
    writer.endObject()
  }
}
