/*
 * Converts an ExchangeLogsBean to and from a JSON object whose single key "list" holds the
 * entries, handing each element to a list adapter obtained from the Moshi instance. fromJson reads
 * keys in any order, skips unknown ones and fails when the list is JSON null or absent, while
 * toJson always writes the "list" key.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ExchangeLogsBeanJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ExchangeLogsBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("list")

  private val listOfExchangeLogItemAdapter: JsonAdapter<List<ExchangeLogItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ExchangeLogItem::class.java),
      emptySet(), "list")

  public override fun fromJson(reader: JsonReader): ExchangeLogsBean {
    var list: List<ExchangeLogItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated "list" key overwrites the earlier value, so the last one wins.
        0 -> list = listOfExchangeLogItemAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("list", "list", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-property check runs only after endObject, so an object without "list" is fully
    // consumed before the exception is thrown.
    return ExchangeLogsBean(
        list = list ?: throw Util.missingProperty("list", "list", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ExchangeLogsBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("list")
    listOfExchangeLogItemAdapter.toJson(writer, value_.list)
    writer.endObject()
  }

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ExchangeLogsBean").append(')')
  }
}
