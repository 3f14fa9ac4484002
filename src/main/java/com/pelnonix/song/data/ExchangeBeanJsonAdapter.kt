/*
 * Converts between JSON objects and ExchangeBean with Moshi's streaming API, keeping both "type"
 * and "amount" as required non-null strings. fromJson collects them in any key order and skips
 * unknown keys. It checks that both are present only after the object closes, and toJson writes
 * type and then amount.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExchangeBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ExchangeBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "amount")

  /**
   * A single String adapter serves both fields, since both are non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  override fun toString(): String = "GeneratedJsonAdapter(" + "ExchangeBean" + ")"

  override fun fromJson(reader: JsonReader): ExchangeBean {
    var type: String? = null
    var amount: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> type = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> amount = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
            "amount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"type":"a"} arrives here with amount still null and throws missingProperty for
    // amount.
    return ExchangeBean(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ExchangeBean?) {
    // A null input throws instead of producing JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    this.stringAdapter.toJson(writer, value_.type)
    writer.name("amount")
    this.stringAdapter.toJson(writer, value_.amount)
    writer.endObject()
  }
}
