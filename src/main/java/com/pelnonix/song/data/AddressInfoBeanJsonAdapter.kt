/*
 * Reads and writes AddressInfoBean JSON through Moshi's streaming API. It hands the nested object
 * to an AddressItem adapter fetched from the Moshi instance at construction. fromJson skips every
 * key other than info and requires info to be both present and non-null. toJson rejects a null
 * bean and writes only the info key.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddressInfoBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddressInfoBean>() {

    private val options: JsonReader.Options = JsonReader.Options.of("info")

    private val addressItemAdapter: JsonAdapter<AddressItem> =
        moshi.adapter(AddressItem::class.java, emptySet(), "info")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("AddressInfoBean").append(')')
    }

    override fun fromJson(reader: JsonReader): AddressInfoBean {
        var info: AddressItem? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null under info throws here, while a missing info throws only once the
                // object is closed and the bean is built.
                0 -> info = addressItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("info",
                        "info", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AddressInfoBean(
            info = info ?: throw Util.missingProperty("info", "info", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AddressInfoBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("info")
        addressItemAdapter.toJson(writer, value_.info)
        writer.endObject()
    }
}
