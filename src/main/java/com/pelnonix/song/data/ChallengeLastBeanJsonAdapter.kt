/*
 * Converts ChallengeLastBean to and from JSON through Moshi. Keys are matched by their index in
 * options, values are held in locals, and the bean is built only after endObject. Each list
 * element is handed to whatever adapter Moshi supplies for ChallengeRankingItem.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ChallengeLastBeanJsonAdapter(moshi: Moshi) : JsonAdapter<ChallengeLastBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("list", "racecode")

  /**
   * Built from a parameterized List<ChallengeRankingItem> type, so each element is decoded by the
   * item adapter Moshi resolves; an empty JSON array gives an empty list, not an error.
   */
  private val listOfChallengeRankingItemAdapter: JsonAdapter<List<ChallengeRankingItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ChallengeRankingItem::class.java),
      emptySet(), "list")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "raceCode")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ChallengeLastBean").append(')') }

  override fun fromJson(reader: JsonReader): ChallengeLastBean {
    var list: List<ChallengeRankingItem>? = null
    var raceCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for list throws here, whereas an absent list key throws missingProperty
        // after the loop.
        0 -> list = listOfChallengeRankingItemAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("list", "list", reader)
        1 -> raceCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("raceCode",
            "racecode", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ChallengeLastBean(
        list = list ?: throw Util.missingProperty("list", "list", reader),
        raceCode = raceCode ?: throw Util.missingProperty("raceCode", "racecode", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChallengeLastBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("list")
    listOfChallengeRankingItemAdapter.toJson(writer, value_.list)
    writer.name("racecode")
    stringAdapter.toJson(writer, value_.raceCode)
    writer.endObject()
  }
}
