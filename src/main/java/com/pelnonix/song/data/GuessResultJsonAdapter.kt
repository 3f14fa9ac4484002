/*
 * Reads and writes GuessResult as a JSON object with a string id and an integer hits. fromJson
 * accepts the keys in any order and skips unknown ones. It rejects an explicit null for either
 * key, and once the object ends it throws if either key never appeared. toJson emits id and then
 * hits.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GuessResultJsonAdapter(moshi: Moshi) : JsonAdapter<GuessResult>() {
    private val options = JsonReader.Options.of("id", "hits")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "hits")

    /**
     * 33 is the exact length: 21 prefix characters, 11 for the class name and one closing
     * parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("GuessResult").append(')')
    }

    override fun fromJson(reader: JsonReader): GuessResult {
        reader.beginObject()
        var id: String? = null
        var hits: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key appears twice, the later value overwrites the earlier one.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> hits = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hits", "hits", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return GuessResult(
            id ?: throw Util.missingProperty("id", "id", reader),
            hits ?: throw Util.missingProperty("hits", "hits", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GuessResult?) {
        // A null value is refused here; callers that need null support must wrap the adapter with
        // nullSafe.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("hits")
        intAdapter.toJson(writer, value.hits)
        writer.endObject()
    }
}
