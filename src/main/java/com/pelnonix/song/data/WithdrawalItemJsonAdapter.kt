/*
 * Reads and writes WithdrawalItem as a JSON object through Moshi. fromJson gathers each known key
 * into a nullable local and builds the item only after the object closes, failing if id, money or
 * tag is null or missing. conditions and description may be absent. toJson writes all five keys in
 * a fixed order. Three delegate adapters are obtained once at construction: one for required
 * strings, one for nullable strings and one for the nullable list.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class WithdrawalItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WithdrawalItem>() {
    /**
     * The order matters because selectName returns a key's position in this list, so indexes 0 to
     * 4 match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "money", "tag",
            "conditions", "description")

    /**
     * This adapter is shared by id, money and tag. The field name passed is used only in Moshi's
     * error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * Building the parameterized List<String> type makes Moshi read each element as a string.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "conditions")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "description")

    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("WithdrawalItem").append(')')
        }

    override fun fromJson(reader: JsonReader): WithdrawalItem {
        var id: String? = null
        var money: String? = null
        var tag: String? = null
        var conditions: List<String>? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a required field fails at once and names the
                    // field, instead of waiting for construction.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    money = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("money",
                            "money", reader)
                }
                2 -> {
                    tag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tag", "tag",
                            reader)
                }
                // Null is allowed here and is also the result when the key never appears.
                3 -> conditions = nullableListOfStringAdapter.fromJson(reader)
                4 -> description = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing required key is caught only here, after the whole object has been read. For
        // example, {"id":"1","money":"5"} fails on tag.
        return WithdrawalItem(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            money = money ?: throw Util.missingProperty("money", "money", reader),
            tag = tag ?: throw Util.missingProperty("tag", "tag", reader),
            conditions = conditions,
            description = description
        )
    }

    override fun toJson(writer: JsonWriter, value_: WithdrawalItem?) {
        // Null input is rejected; wrap the adapter with nullSafe() to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("money")
        stringAdapter.toJson(writer, value_.money)
        writer.name("tag")
        stringAdapter.toJson(writer, value_.tag)
        // A null conditions or description goes to its nullable adapter. Whether the key appears
        // in the output then depends on the writer's serializeNulls setting.
        writer.name("conditions")
        nullableListOfStringAdapter.toJson(writer, value_.conditions)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
