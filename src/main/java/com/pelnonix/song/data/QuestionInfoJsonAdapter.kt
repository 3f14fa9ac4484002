/*
 * Converts a JSON object to and from QuestionInfo with Moshi, mapping the JSON key source_type to
 * the sourceType property. fromJson reads keys in any order into local nullable holders and builds
 * the object only after endObject, so required fields are checked once the whole object is read.
 * toJson writes all five keys in a fixed order, and writes description and url even when they are
 * null.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.pelnonix.song.core.model.enums.QuestionType

class QuestionInfoJsonAdapter(moshi: Moshi) : JsonAdapter<QuestionInfo>() {
    /**
     * The index of each name here must match the when branches in fromJson, for example "url"
     * selects 3 and "items" selects 4, so reordering this list changes which field gets each
     * value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "source_type",
            "description", "url", "items")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java,
            emptySet(), "id")

    private val questionTypeAdapter: JsonAdapter<QuestionType> = moshi.adapter(
            QuestionType::class.java,
            emptySet(), "sourceType")

    /**
     * Used for both description and url; unlike stringAdapter, a JSON null is accepted here and
     * returned as null.
     */
    private val nullableStringAdapter: JsonAdapter<@JvmSuppressWildcards String?> =
            moshi.adapter(String::class.java,
            emptySet(), "description")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, String::class.java),
            emptySet(), "items")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("QuestionInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): QuestionInfo {
        var id: String? = null
        var sourceType: QuestionType? = null
        var description: String? = null
        var url: String? = null
        var items: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not listed in options; if a key appears twice, the
            // later value overwrites the earlier one.
            when (reader.selectName(options)) {
                // An explicit "id": null fails here with unexpectedNull, while an absent id fails
                // later with missingProperty.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> sourceType = questionTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "sourceType", "source_type", reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> url = nullableStringAdapter.fromJson(reader)
                4 -> items = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "items", "items", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // description and url stay null when their keys are absent, while a missing id,
        // source_type or items throws, for example {"id":"a","items":[]} fails on source_type.
        return QuestionInfo(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            sourceType = sourceType ?: throw Util.missingProperty("sourceType", "source_type",
                    reader),
            description = description,
            url = url,
            items = items ?: throw Util.missingProperty("items", "items", reader)
        )
    }

    /**
     * A null value is rejected with an exception; callers that need to write null must use
     * nullSafe on this adapter.
     */
    override fun toJson(writer: JsonWriter, value_: QuestionInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("source_type")
        questionTypeAdapter.toJson(writer, value_.sourceType)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("items")
        listOfStringAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
