/*
 * Converts OrderInfoBean to and from a JSON object with a single info key and hands the nested
 * value to an OrderItem adapter from Moshi. fromJson rejects both a null info value and an object
 * that has no info key.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrderInfoBeanJsonAdapter(moshi: Moshi) : JsonAdapter<OrderInfoBean>() {

  private val options: JsonReader.Options = JsonReader.Options.of("info")

  private val orderItemAdapter: JsonAdapter<OrderItem> = moshi.adapter(
    OrderItem::class.java,
    emptySet(),
    "info",
  )

  override fun fromJson(reader: JsonReader): OrderInfoBean {
    var info: OrderItem? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null under info throws unexpectedNull right away, while a missing key is caught
        // only after endObject, by missingProperty.
        0 ->
          info = orderItemAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("info", "info", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OrderInfoBean(
      info = info ?: throw Util.missingProperty("info", "info", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: OrderInfoBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("info")
    orderItemAdapter.toJson(writer, value_.info)
    writer.endObject()
  }

  /**
   * The 35 is only the starting buffer capacity; the text built is
   * GeneratedJsonAdapter(OrderInfoBean).
   */
  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("OrderInfoBean").append(')')
  }
}
