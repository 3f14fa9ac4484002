/*
 * Converts GuessSongBean to and from a JSON object with the keys id, url and items. Three adapters
 * come from Moshi: a nullable string adapter for id, a non-null string adapter for url, and a
 * List<String> adapter for items. fromJson fills locals while it scans the keys and checks that
 * the required ones are present after endObject. toJson writes the keys in the same order.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GuessSongBeanJsonAdapter(moshi: Moshi) : JsonAdapter<GuessSongBean>() {
    private val options = JsonReader.Options.of("id", "url", "items")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "id")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "url")
    /**
     * newParameterizedType keeps the String element type, so Moshi looks up an adapter for a list
     * of strings rather than for a raw List.
     */
    private val listOfStringAdapter = moshi.adapter<List<String>>(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "items"
    )

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("GuessSongBean").append(')')
    }

    override fun fromJson(reader: JsonReader): GuessSongBean {
        reader.beginObject()
        var id: String? = null
        var url: String? = null
        var items: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // id accepts a JSON null and may also be absent; both cases leave it null in the
                // bean without an error.
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                2 -> items = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // url and items must both be present; for example {"url":"u"} with no items throws
        // missingProperty for items.
        return GuessSongBean(
            id, url ?: throw Util.missingProperty("url", "url", reader),
            items ?: throw Util.missingProperty("items", "items", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GuessSongBean?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("items")
        listOfStringAdapter.toJson(writer, value.items)
        writer.endObject()
    }
}
