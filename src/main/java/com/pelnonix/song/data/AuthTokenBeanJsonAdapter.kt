/*
 * Converts AuthTokenBean to and from a JSON object that has a single "token" key. The constructor
 * gets a nullable String adapter from Moshi once. Both fromJson and toJson pass the value through
 * that adapter, so the token may be null in either direction.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AuthTokenBeanJsonAdapter: JsonAdapter<AuthTokenBean> {
    constructor(moshi: Moshi): super() {
        options = JsonReader.Options.of("token")
        this.nullableStringAdapter = moshi.adapter(String::class.java, kotlin.collections.emptySet(),
            "token")
    }

    private val options: JsonReader.Options
    private val nullableStringAdapter: JsonAdapter<String?>

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("AuthTokenBean").append(')')
    }

    override fun fromJson(reader: JsonReader): AuthTokenBean {
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the name's position in options, which is 0 for "token", or -1 for
            // any other name. An absent key leaves token null, and a repeated key keeps the last
            // value.
            when (reader.selectName(this.options)) {
                0 -> token = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AuthTokenBean(
            token = token,
        )
    }

    override fun toJson(writer: JsonWriter, value_: AuthTokenBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        this.nullableStringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }
}
