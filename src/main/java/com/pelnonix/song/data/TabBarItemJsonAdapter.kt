/*
 * Converts TabBarItem to and from JSON, reading sort with Moshi's Int adapter and both title and
 * tabBarKey with one shared String adapter. Every field is required and non-null. fromJson throws
 * on an explicit null as soon as it is read and on a missing key after the object ends, and it
 * skips unknown keys. The JSON name tabbarkey differs from the property tabBarKey, and errors
 * report both.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "DEPRECATION")
class TabBarItemJsonAdapter(moshi: Moshi) : JsonAdapter<TabBarItem>() {
    /**
     * Indices 0 to 2 follow this order and map to sort, title and tabBarKey in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sort", "title", "tabbarkey")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "sort")

    /**
     * Shared by title and tabBarKey, since both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("TabBarItem").append(')')
    }

    override fun fromJson(reader: JsonReader): TabBarItem {
        var sort: Int? = null
        var title: String? = null
        var tabBarKey: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    sort = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sort",
                            "sort", reader)
                }
                1 -> {
                    title = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)
                }
                2 -> {
                    tabBarKey = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tabBarKey",
                            "tabbarkey", reader)
                }
            }
        }
        reader.endObject()
        // Example: {"sort":1,"title":"A"} gets through the loop but throws here, because tabbarkey
        // was never set.
        return TabBarItem(
                sort = sort ?: throw Util.missingProperty("sort", "sort", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                tabBarKey = tabBarKey ?: throw Util.missingProperty("tabBarKey", "tabbarkey",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TabBarItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sort")
        this.intAdapter.toJson(writer, value_.sort)
        writer.name("title")
        this.stringAdapter.toJson(writer, value_.title)
        // Written under tabbarkey so that fromJson can read the output back.
        writer.name("tabbarkey")
        this.stringAdapter.toJson(writer, value_.tabBarKey)
        writer.endObject()
    }
}
