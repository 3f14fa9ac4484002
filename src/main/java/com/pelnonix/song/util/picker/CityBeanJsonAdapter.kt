/*
 * Converts CityBean to and from JSON objects that use the keys "name" and "area". Each value is
 * passed to a String or List<String> adapter taken from the Moshi instance. Reading accepts the
 * keys in any order and skips unknown keys. It throws if either field is null or missing. Writing
 * emits both keys in a fixed order and rejects a null bean.
 */
package com.pelnonix.song.util.picker

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress(
  "DEPRECATION",
  "ACCIDENTAL_OVERRIDE",
  "CANNOT_OVERRIDE_INVISIBLE_MEMBER",
  "VIRTUAL_MEMBER_HIDDEN",
)
internal class CityBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CityBean>() {
  /**
   * The option positions match the branches below: 0 is name and 1 is area, and a name not in the
   * list returns -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "area")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "area")

  override fun fromJson(reader: JsonReader): CityBean {
    reader.beginObject()
    var name: String? = null
    var area: List<String>? = null
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value; for example {"name":"A","name":"B","area":[]}
      // yields name "B".
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
            "name", reader)
        1 -> area = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("area",
            "area", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing fields are checked only after the whole object has been read, so {"name":"A"} fails
    // on "area".
    return CityBean(
      name = name ?: throw Util.missingProperty("name", "name", reader),
      area = area ?: throw Util.missingProperty("area", "area", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CityBean?) {
    // A null bean throws here instead of writing JSON null; nullSafe() is the way to allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("area")
    listOfStringAdapter.toJson(writer, value_.area)
    writer.endObject()
  }

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("CityBean").append(')')
  }
}
