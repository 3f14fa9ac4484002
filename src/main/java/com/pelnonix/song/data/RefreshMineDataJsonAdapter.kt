/*
 * Converts a JSON object with the keys signed and user to and from RefreshMineData with Moshi.
 * fromJson gathers values into nullable locals while skipping unknown keys, and builds the object
 * after endObject. toJson always writes both keys.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RefreshMineDataJsonAdapter(moshi: Moshi) : JsonAdapter<RefreshMineData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("signed", "user")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
            Int::class.java,
            emptySet(), "signed")

    private val nullableUserBeanAdapter: JsonAdapter<@JvmSuppressWildcards UserBean?> =
            moshi.adapter(
            UserBean::class.java, emptySet(), "user")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("RefreshMineData").append(')')
    }

    override fun fromJson(reader: JsonReader): RefreshMineData {
        var signed: Int? = null
        var user: UserBean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit {"signed":null} throws here instead of defaulting to 0.
                0 -> signed = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("signed",
                        "signed", reader)
                // A missing user key and "user": null both leave user null, so the two cases look
                // the same after parsing.
                1 -> user = nullableUserBeanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing signed key throws missingProperty, for example when the input is {"user":{}}.
        return RefreshMineData(
            signed = signed ?: throw Util.missingProperty("signed", "signed", reader),
            user = user
        )
    }

    override fun toJson(writer: JsonWriter, value_: RefreshMineData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("signed")
        intAdapter.toJson(writer, value_.signed)
        writer.name("user")
        nullableUserBeanAdapter.toJson(writer, value_.user)
        writer.endObject()
    }
}
