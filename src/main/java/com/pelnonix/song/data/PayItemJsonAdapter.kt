/*
 * Reads and writes PayItem as a JSON object through Moshi, and both fields are non-null strings.
 * fromJson matches names against options and skips unknown names. A JSON null for either field
 * raises an unexpected-null error, and a name that never appears raises a missing-property error.
 * toJson writes isAlipay, then isWeChat.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PayItemJsonAdapter(moshi: Moshi): JsonAdapter<PayItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isAlipay", "isWeChat")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "isAlipay")

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("PayItem").append(')') }

  override fun fromJson(reader: JsonReader): PayItem {
    var isAlipay: String? = null
    var isWeChat: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the index in options, or -1 for any other name.
      when (reader.selectName(options)) {
        0 -> {
          isAlipay = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isAlipay", "isAlipay", reader)
        }
        1 -> {
          isWeChat = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isWeChat", "isWeChat", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value lets extra fields pass without breaking parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a name appears twice, the later value wins, because each branch overwrites its local.
    return PayItem(
        isAlipay = isAlipay ?: throw Util.missingProperty("isAlipay", "isAlipay", reader),
        isWeChat = isWeChat ?: throw Util.missingProperty("isWeChat", "isWeChat", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PayItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isAlipay")
    stringAdapter.toJson(writer, value_.isAlipay)
    writer.name("isWeChat")
    stringAdapter.toJson(writer, value_.isWeChat)
    writer.endObject()
  }
}
