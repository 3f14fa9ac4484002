/*
 * Reads and writes MineData as a JSON object with the keys user, signed and
 * total_guess_success_num. Unlike the required-field adapters, fromJson accepts missing keys and
 * JSON null and leaves those properties null. A nested user object is handled by the UserBean
 * adapter obtained from Moshi. toJson writes all three keys in a fixed order, passing null values
 * on to the delegate adapters.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MineDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MineData>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "user",
            "signed",
            "total_guess_success_num",
        )
    private val nullableUserBeanAdapter: JsonAdapter<UserBean> = moshi.adapter(UserBean::class.java, emptySet(), "user")
    /**
     * The lookup uses the boxed Integer class, so the adapter returns null for a JSON null instead
     * of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(), "signed")
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.javaObjectType, emptySet(), "total_guess_success_num")

    override fun fromJson(reader: JsonReader): MineData {
        var user: UserBean? = null
        var signed: Int? = null
        var total_guess_success_num: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check here, so a JSON null is stored as null. A repeated key
                // overwrites the earlier value, and the last one wins.
                0 -> user = nullableUserBeanAdapter.fromJson(reader)
                1 -> signed = nullableIntAdapter.fromJson(reader)
                2 -> total_guess_success_num = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Keys that are absent keep their initial null, so an empty object {} yields
        // MineData(null, null, null).
        return MineData(
            user = user,
            signed = signed,
            total_guess_success_num = total_guess_success_num,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: MineData?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user")
        nullableUserBeanAdapter.toJson(writer, value.user)
        writer.name("signed")
        nullableIntAdapter.toJson(writer, value.signed)
        writer.name("total_guess_success_num")
        nullableStringAdapter.toJson(writer, value.total_guess_success_num)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MineData)"
}
