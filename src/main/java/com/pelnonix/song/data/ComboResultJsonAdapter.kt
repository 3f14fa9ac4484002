/*
 * Converts between JSON objects and ComboResult in both directions using Moshi's streaming reader
 * and writer. fromJson matches each key against a fixed option list and holds the five values in
 * local nullable variables. It builds the ComboResult only after the whole object has been read,
 * so every field is required and non-null. toJson writes the same five keys in a fixed order,
 * sharing one string adapter and one int adapter across the fields.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * 激励结果信息
 */
class ComboResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ComboResult>() {
  /**
   * The index order here is what selectName returns, and it must match the when branches below;
   * for example, "reached" yields 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("num", "received", "reached",
      "remark", "note")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "num")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "received")

  override fun toString(): String = "GeneratedJsonAdapter(" + "ComboResult" + ")"

  override fun fromJson(reader: JsonReader): ComboResult {
    var num: String? = null
    var received: Int? = null
    var reached: Int? = null
    var remark: String? = null
    var note: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // An explicit JSON null fails here at once, while a repeated key simply overwrites the
        // earlier value.
        0 -> num = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("num", "num",
            reader)
        1 -> received = this.intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("received", "received", reader)
        2 -> reached = this.intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("reached", "reached", reader)
        3 -> remark = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("remark", "remark", reader)
        4 -> note = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("note", "note", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips the whole value of an unrecognized key, nested content included; for example,
          // "extra":{"a":1} is passed over.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are caught only here, after endObject; for example, an object lacking "note"
    // throws missingProperty instead of returning a partial result.
    return ComboResult(
        num = num ?: throw Util.missingProperty("num", "num", reader),
        received = received ?: throw Util.missingProperty("received", "received", reader),
        reached = reached ?: throw Util.missingProperty("reached", "reached", reader),
        remark = remark ?: throw Util.missingProperty("remark", "remark", reader),
        note = note ?: throw Util.missingProperty("note", "note", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ComboResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("num")
    this.stringAdapter.toJson(writer, value_.num)
    writer.name("received")
    this.intAdapter.toJson(writer, value_.received)
    writer.name("reached")
    this.intAdapter.toJson(writer, value_.reached)
    writer.name("remark")
    this.stringAdapter.toJson(writer, value_.remark)
    writer.name("note")
    this.stringAdapter.toJson(writer, value_.note)
    writer.endObject()
  }
}
