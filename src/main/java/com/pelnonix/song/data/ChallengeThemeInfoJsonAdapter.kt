/*
 * Converts ChallengeThemeInfo to and from JSON with Moshi, sharing one non-null and one nullable
 * string adapter across all five fields. fromJson reads each known key into a local and builds the
 * object after the JSON object closes. toJson writes the keys back in the same order.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChallengeThemeInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ChallengeThemeInfo>() {

/**
 * selectName returns the position in this list, so 0 is "id" and 4 is "counts"; the when branches
 * rely on this order.
 */
private val options: JsonReader.Options = JsonReader.Options.of(
    "id", "name", "image",
    "status", "counts",
)
private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "image")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ChallengeThemeInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): ChallengeThemeInfo {
        var id: String? = null
        var name: String? = null
        var image: String? = null
        var status: String? = null
        var counts: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // {"id": null} fails here, while {} gets through the loop and fails at the
                // missingProperty check after endObject.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> image = nullableStringAdapter.fromJson(reader)
                3 -> status = nullableStringAdapter.fromJson(reader)
                4 -> counts = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unrecognised entry such as "extra": 1 is skipped whole, so the object
                    // still parses.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // id is checked before name, so an object missing both reports id.
        return ChallengeThemeInfo(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            image = image,
            status = status,
            counts = counts,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChallengeThemeInfo?) {
        // Throws instead of writing null; callers with nullable values need the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("counts")
        nullableStringAdapter.toJson(writer, value_.counts)
        writer.endObject()
    }
}
