/*
 * Converts UserData to and from a JSON object with the keys token and user, neither of them
 * required. fromJson reads the keys in any order, skips unknown ones and hands the nested user
 * object to the adapter Moshi gives for UserBean. toJson writes token and then user.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

class UserDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("token", "user")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "token")

    /**
     * Parses the nested user object, so errors for a missing id or mobile inside it come from that
     * adapter.
     */
    private val nullableUserBeanAdapter: JsonAdapter<UserBean?> =
            moshi.adapter<UserBean?>(UserBean::class.java, emptySet(), "user")

    override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("UserData").append(')') }

    override fun fromJson(reader: JsonReader): UserData {
        var token: String? = null
        var user: UserBean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // Both fields stay null when their keys are absent, so an empty object gives
                // UserData with token and user both null.
                0 -> token = nullableStringAdapter.fromJson(reader)
                1 -> user = nullableUserBeanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return UserData(
            token = token,
            user = user
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        nullableStringAdapter.toJson(writer, value_.token)
        writer.name("user")
        nullableUserBeanAdapter.toJson(writer, value_.user)
        writer.endObject()
    }
}
