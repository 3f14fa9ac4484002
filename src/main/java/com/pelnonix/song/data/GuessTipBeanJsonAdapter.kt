/*
 * Maps GuessTipBean to and from a JSON object whose only recognised key is answer. fromJson skips
 * every other key and throws if answer is null or absent. toJson writes that one key.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GuessTipBeanJsonAdapter(moshi: Moshi) : JsonAdapter<GuessTipBean>() {
    private val options = JsonReader.Options.of("answer")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "answer")

    /**
     * 34 is the exact length of the result: 21 prefix characters, 12 for the name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("GuessTipBean").append(')')
    }

    override fun fromJson(reader: JsonReader): GuessTipBean {
        reader.beginObject()
        var answer: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> answer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answer", "answer", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // The presence check runs after endObject, so a missing answer is reported only after the
        // whole object has been consumed.
        return GuessTipBean(answer ?: throw Util.missingProperty("answer", "answer", reader))
    }

    override fun toJson(writer: JsonWriter, value: GuessTipBean?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("answer")
        stringAdapter.toJson(writer, value.answer)
        writer.endObject()
    }
}
