/*
 * Converts OtherUserItem to and from a JSON object with the keys id, nickname, avatar and gender.
 * Every property is nullable, so fromJson never throws for a missing or null key. An empty object
 * {} yields an item with all four fields null, and unknown keys are skipped. toJson writes the
 * four keys in a fixed order.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OtherUserItemJsonAdapter(moshi: Moshi) : JsonAdapter<OtherUserItem>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "nickname", "avatar", "gender")

    /**
     * A single String adapter serves all four fields; the "id" label passed to the lookup does not
     * limit it to that property.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    override fun fromJson(reader: JsonReader): OtherUserItem {
        var id: String? = null
        var nickname: String? = null
        var avatar: String? = null
        var gender: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes 0 to 3 follow the order of options; a key seen twice keeps its last value.
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> nickname = nullableStringAdapter.fromJson(reader)
                2 -> avatar = nullableStringAdapter.fromJson(reader)
                3 -> gender = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OtherUserItem(
            id = id,
            nickname = nickname,
            avatar = avatar,
            gender = gender
        )
    }

    override fun toJson(writer: JsonWriter, value_: OtherUserItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("nickname")
        nullableStringAdapter.toJson(writer, value_.nickname)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)
        writer.name("gender")
        nullableStringAdapter.toJson(writer, value_.gender)
        writer.endObject()
    }

    /**
     * 35 = 21 for the prefix + 13 for the class name + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("OtherUserItem").append(')')
    }
}
