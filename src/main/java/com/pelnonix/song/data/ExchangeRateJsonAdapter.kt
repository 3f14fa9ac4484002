/*
 * Reads and writes ExchangeRate as a JSON object with string fields "money" and "score", using one
 * shared String adapter for both. fromJson gathers each field into a nullable local while looping
 * over keys, skips unknown keys, and throws if either value is JSON null or never appears. toJson
 * writes both keys in a fixed order.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExchangeRateJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ExchangeRate>() {
  private val options: JsonReader.Options = JsonReader.Options.of("money", "score")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "money")

  public override fun fromJson(reader: JsonReader): ExchangeRate {
    var money: String? = null
    var score: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the field's index in options, so 0 maps to money and 1 to score; -1
      // leaves the unknown name unread, which is why skipName comes before skipValue.
      when (reader.selectName(options)) {
        0 -> money = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("money", "money",
            reader)
        1 -> score = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("score", "score",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ExchangeRate(
        money = money ?: throw Util.missingProperty("money", "money", reader),
        score = score ?: throw Util.missingProperty("score", "score", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ExchangeRate?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("money")
    stringAdapter.toJson(writer, value_.money)
    writer.name("score")
    stringAdapter.toJson(writer, value_.score)
    writer.endObject()
  }

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ExchangeRate").append(')') }
}
