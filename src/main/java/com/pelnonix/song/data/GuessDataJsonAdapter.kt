/*
 * Converts GuessData to and from a JSON object with keys "result", "canResur", "uuid" and "info",
 * each routed to its own adapter from Moshi. Only result is mandatory: fromJson throws when it is
 * JSON null or absent, while the other three accept null or absence and stay null. toJson writes
 * all four names in a fixed order, and whether null values appear in the output depends on the
 * writer's serializeNulls setting.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GuessDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GuessData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result", "canResur", "uuid",
      "info")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "result")

  /**
   * Boolean::class.javaObjectType asks Moshi for the boxed Boolean adapter, so a JSON null decodes
   * to null instead of failing as it would for a primitive.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "canResurrection")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uuid")

  private val nullableGuessResultAdapter: JsonAdapter<GuessResult?> =
      moshi.adapter(GuessResult::class.java, emptySet(), "info")

  public override fun fromJson(reader: JsonReader): GuessData {
    // result is held as a nullable Boolean so the code can tell a missing key apart from a false
    // value.
    var result: Boolean? = null
    var canResurrection: Boolean? = null
    var uuid: String? = null
    var info: GuessResult? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> result = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result",
            "result", reader)
        // A null or absent canResur leaves canResurrection null, because the field has no default.
        1 -> canResurrection = nullableBooleanAdapter.fromJson(reader)
        2 -> uuid = nullableStringAdapter.fromJson(reader)
        3 -> info = nullableGuessResultAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GuessData(
        result = result ?: throw Util.missingProperty("result", "result", reader),
        canResurrection = canResurrection,
        uuid = uuid,
        info = info
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GuessData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    booleanAdapter.toJson(writer, value_.result)
    writer.name("canResur")
    nullableBooleanAdapter.toJson(writer, value_.canResurrection)
    writer.name("uuid")
    nullableStringAdapter.toJson(writer, value_.uuid)
    writer.name("info")
    nullableGuessResultAdapter.toJson(writer, value_.info)
    writer.endObject()
  }

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("GuessData").append(')') }
}
