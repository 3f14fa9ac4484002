/*
 * Converts AddressBean to and from JSON by hand through Moshi's streaming reader and writer. Both
 * nested adapters come from the Moshi instance at construction and are reused for every call: one
 * nullable string adapter for the two page fields and one List<AddressItem> adapter. fromJson
 * matches each key against a fixed option table, skips unknown keys, and builds the bean only
 * after the object closes. toJson writes the three keys in a fixed order through the same
 * adapters.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AddressBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddressBean>() {

    /**
     * The index order here must match the when branches in fromJson: 0 is page, 1 is page_total
     * and 2 is list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("page", "page_total", "list")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "page")

    private val listOfAddressItemAdapter: JsonAdapter<List<AddressItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AddressItem::class.java),
                emptySet(), "list")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("AddressBean").append(')')
    }

    override fun fromJson(reader: JsonReader): AddressBean {
        // page and page_total stay null if they are absent or JSON null.
        var page: String? = null
        var totalPage: String? = null
        var list: List<AddressItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> page = nullableStringAdapter.fromJson(reader)
                1 -> totalPage = nullableStringAdapter.fromJson(reader)
                // A JSON null list throws at once, but an absent list throws only after endObject,
                // when the bean is built.
                2 -> list = listOfAddressItemAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("list", "list", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AddressBean(
            page = page,
            totalPage = totalPage,
            list = list ?: throw Util.missingProperty("list", "list", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AddressBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("page")
        nullableStringAdapter.toJson(writer, value_.page)
        writer.name("page_total")
        nullableStringAdapter.toJson(writer, value_.totalPage)
        writer.name("list")
        listOfAddressItemAdapter.toJson(writer, value_.list)
        writer.endObject()
    }
}
