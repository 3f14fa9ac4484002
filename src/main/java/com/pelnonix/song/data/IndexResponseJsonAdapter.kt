/*
 * Reads and writes IndexResponse as a JSON object, tracking whether the defaulted time parameter
 * was seen. fromJson gathers values into locals, then calls the plain constructor when time was
 * present. Otherwise it reflectively calls Kotlin's synthetic defaults constructor, caching it
 * after the first lookup. toJson always writes all four keys.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class IndexResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IndexResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "msg", "data", "time")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "msg")

  private val nullableAuditBaseAdapter: JsonAdapter<AuditBase?> = moshi.adapter(AuditBase::class.java,
      emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "time")

  @Volatile
  private var constructorRef: Constructor<IndexResponse>? = null

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("IndexResponse").append(')') }

  public override fun fromJson(reader: JsonReader): IndexResponse {
    var code: Int? = null
    var msg: String? = null
    var data: AuditBase? = null
    var time: String? = null
    // Each set bit marks a parameter whose default should apply. Starting at -1 sets every bit,
    // and only bit 3 (value 8, the fourth parameter, time) is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Unlike data, both code and msg reject an explicit null immediately.
        0 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        1 -> msg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msg", "msg", reader)
        2 -> data = nullableAuditBaseAdapter.fromJson(reader)
        3 -> {
          time = nullableStringAdapter.fromJson(reader)
          // "time" was present, so its default must not be applied.
          mask0 = mask0 and 0x00000008.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff7 is -1 with bit 3 cleared, meaning time was present, so no default is needed and
    // the plain constructor is used.
    if (mask0 == 0xfffffff7.toInt()) {
      return IndexResponse(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        msg = msg ?: throw Util.missingProperty("msg", "msg", reader), data = data,
        time = time
      )
    }
    // The constructor is looked up by the full parameter list plus the int mask and the marker.
    // Concurrent first calls may each look it up, and each stores the same constructor.
    val constructorRef = this.constructorRef ?: IndexResponse::class.java.getDeclaredConstructor(
        Int::class.javaPrimitiveType, String::class.java, AuditBase::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // When mask0 is still -1, bit 3 is set, so the constructor ignores the passed time (null) and
    // applies its default; the trailing null fills the marker parameter.
    return constructorRef.newInstance(
      code ?: throw Util.missingProperty("code", "code", reader),
      msg ?: throw Util.missingProperty("msg", "msg", reader),
      data,
      time,
      mask0,
      null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: IndexResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    intAdapter.toJson(writer, value_.code)
    writer.name("msg")
    stringAdapter.toJson(writer, value_.msg)
    writer.name("data")
    nullableAuditBaseAdapter.toJson(writer, value_.data)
    writer.name("time")
    nullableStringAdapter.toJson(writer, value_.time)
    writer.endObject()
  }
}
