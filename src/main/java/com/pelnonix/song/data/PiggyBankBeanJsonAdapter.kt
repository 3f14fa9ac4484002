/*
 * Reads and writes PiggyBankBean as a JSON object through Moshi, and all three fields are non-null
 * strings. fromJson walks the object once and stores id, score and canGet in nullable locals. It
 * skips any name that is not in options, and it rejects a JSON null on sight. After endObject, it
 * builds the bean and raises a missing-property error for the first absent field. toJson writes
 * id, score and canGet in that order.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PiggyBankBeanJsonAdapter(moshi: Moshi): JsonAdapter<PiggyBankBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "score", "canGet")

  /**
   * One non-null String adapter is shared by all three fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("PiggyBankBean").append(')') }

  override fun fromJson(reader: JsonReader): PiggyBankBean {
    var id: String? = null
    var score: String? = null
    var canGet: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is id, 1 is score and 2 is canGet, following the order in options.
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          score = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("score", "score", reader)
        }
        2 -> {
          canGet = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("canGet", "canGet", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown names are skipped together with their whole value, including nested objects or
          // arrays.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so if id and score are both absent, the error names id.
    return PiggyBankBean(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        score = score ?: throw Util.missingProperty("score", "score", reader),
        canGet = canGet ?: throw Util.missingProperty("canGet", "canGet", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PiggyBankBean?) {
    // Null input throws; callers must wrap the adapter with nullSafe() to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("score")
    stringAdapter.toJson(writer, value_.score)
    writer.name("canGet")
    stringAdapter.toJson(writer, value_.canGet)
    writer.endObject()
  }
}
