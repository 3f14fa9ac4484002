/*
 * Converts OwnerBean to and from JSON objects with Moshi. fromJson matches each name against
 * options and reads id through intAdapter and the four strings through nullableStringAdapter. For
 * each string field it reads, it clears one bit of a mask. If all four string fields were read, it
 * calls the primary constructor. Otherwise it reflectively calls Kotlin's defaults constructor,
 * cached in constructorRef, and passes the mask so absent fields get their declared defaults.
 * toJson writes the five names in a fixed order.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OwnerBeanJsonAdapter(moshi: Moshi): JsonAdapter<OwnerBean>() {
  /**
   * The index order here matches the when branches in fromJson: 0 is id and 4 is html_url.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "avatar_url", "url", "html_url")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Volatile, so a constructor looked up on one thread is visible to others; a race only repeats
   * the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<OwnerBean>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("OwnerBean").append(')') }

  override fun fromJson(reader: JsonReader): OwnerBean {
    var id: Int? = null
    var name: String? = null
    var avatarUrl: String? = null
    var url: String? = null
    var htmlUrl: String? = null

    reader.beginObject()
    // All bits start set. Bits 1 to 4 track name, avatar_url, url and html_url, and a bit that is
    // still set means that field was never read.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for id fails here at once, before the missing-property check after the
          // loop.
          id = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000002.inv()
        }
        2 -> {
          avatarUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000004.inv()
        }
        3 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000008.inv()
        }
        4 -> {
          htmlUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000010.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bits 1 to 4 cleared is 0xffffffe1, so this branch runs only when all four string
    // names appeared. If only name was read, the mask is 0xfffffffd and the else branch runs.
    if (mask == 0xffffffe1.toInt()) {
      return OwnerBean(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          name = name,
          avatar_url = avatarUrl,
          url = url,
          html_url = htmlUrl
      )
    } else {
      // The trailing Int and marker parameters match the synthetic defaults constructor Kotlin
      // generates. Its Int receives the mask, and each set bit makes it use the default for that
      // parameter.
      val localConstructor: Constructor<OwnerBean> = this.constructorRef ?:
          OwnerBean::class.java.getDeclaredConstructor(
          Int::class.javaPrimitiveType, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // A missing id throws before the reflective call; the marker argument is passed as null.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          name,
          avatarUrl,
          url,
          htmlUrl,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: OwnerBean?) {
    // Only non-null values are accepted; nullSafe() wraps this adapter to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("avatar_url")
    nullableStringAdapter.toJson(writer, value_.avatar_url)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("html_url")
    nullableStringAdapter.toJson(writer, value_.html_url)
    writer.endObject()
  }
}
