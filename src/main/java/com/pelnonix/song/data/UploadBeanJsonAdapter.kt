/*
 * Reads and writes UploadBean as a JSON object with a single required "url" string, and skips any
 * other keys in the input.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UploadBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UploadBean>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("UploadBean").append(')')
    }

    override fun fromJson(reader: JsonReader): UploadBean {
        var url: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated "url" key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    url = stringAdapter.fromJson(reader)
                    // A JSON null for "url" fails immediately and names the property.
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // This is reached when the object had no "url" key: {} fails here, while
        // {"url":"x","size":10} yields UploadBean("x") with "size" skipped.
        if (url == null) {
            throw Util.missingProperty("url", "url", reader)
        }
        return UploadBean(
            url = url
        )
    }

    override fun toJson(writer: JsonWriter, value_: UploadBean?) {
        // Writing a null UploadBean throws; otherwise only the one "url" field is written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
