/*
 * Converts between JSON objects and ConditionItem using Moshi's streaming API. fromJson accepts
 * the "title", "isMeet" and "goal" keys in any order, holds them in locals, and builds the item
 * after endObject. title and isMeet are required non-null strings, while goal may be absent or
 * null and then stays null. toJson writes the three keys in a fixed order.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * 任务条件
 */
class ConditionItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConditionItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "isMeet", "goal")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * This is kept apart from stringAdapter because goal accepts JSON null, while the required
   * fields must reject it.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "goal")

  override fun toString(): String = "GeneratedJsonAdapter(" + "ConditionItem" + ")"

  override fun fromJson(reader: JsonReader): ConditionItem {
    var title: String? = null
    var isMeet: String? = null
    var goal: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> title = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)
        1 -> isMeet = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMeet",
            "isMeet", reader)
        // There is no null check here, so {"goal":null} and a missing "goal" give the same result.
        2 -> goal = this.nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"title":"t"} reaches this point with isMeet still null and throws
    // missingProperty for isMeet.
    return ConditionItem(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        isMeet = isMeet ?: throw Util.missingProperty("isMeet", "isMeet", reader),
        goal = goal
    )
  }

  override fun toJson(writer: JsonWriter, value_: ConditionItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    this.stringAdapter.toJson(writer, value_.title)
    writer.name("isMeet")
    this.stringAdapter.toJson(writer, value_.isMeet)
    writer.name("goal")
    this.nullableStringAdapter.toJson(writer, value_.goal)
    writer.endObject()
  }
}
