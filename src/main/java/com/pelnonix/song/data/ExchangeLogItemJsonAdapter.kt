/*
 * Reads and writes an ExchangeLogItem as a JSON object of three required strings: title, nickname
 * and avatar. It takes the same steps as the goods adapter: match names against options, skip
 * unknown keys, reject JSON null and missing keys, and write the keys back in a fixed order.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * 兑换记录条目
 */
class ExchangeLogItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ExchangeLogItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "nickname", "avatar")

  /**
   * One string adapter serves all three fields, since none of them may be null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  override fun toString(): String = "GeneratedJsonAdapter(" + "ExchangeLogItem" + ")"

  override fun fromJson(reader: JsonReader): ExchangeLogItem {
    var title: String? = null
    var nickname: String? = null
    var avatar: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> title = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)
        1 -> nickname = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nickname",
            "nickname", reader)
        2 -> avatar = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatar",
            "avatar", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown key and its whole value are dropped without error.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fails on the first missing key, checked in title, nickname, avatar order.
    return ExchangeLogItem(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        nickname = nickname ?: throw Util.missingProperty("nickname", "nickname", reader),
        avatar = avatar ?: throw Util.missingProperty("avatar", "avatar", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ExchangeLogItem?) {
    // A null item throws rather than being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    this.stringAdapter.toJson(writer, value_.title)
    writer.name("nickname")
    this.stringAdapter.toJson(writer, value_.nickname)
    writer.name("avatar")
    this.stringAdapter.toJson(writer, value_.avatar)
    writer.endObject()
  }
}
