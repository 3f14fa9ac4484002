/*
 * Converts ChallengeAnswerInfo to and from a JSON object whose keys are id, status, total, success
 * and canresur. Each value is handed to an adapter that Moshi supplies once, at construction.
 * Reading walks the keys in a single pass and builds the object only after the closing brace, so
 * the order of keys in the input does not matter. id and status are required, while the three
 * counts may be absent or null.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.pelnonix.song.core.model.enums.ChallengeStatus

class ChallengeAnswerInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChallengeAnswerInfo>() {
    /**
     * The position of each name here is the branch number that selectName returns in fromJson, so
     * reordering these names would send values into the wrong variables.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "status", "total", "success", "canresur")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    private val challengeStatusAdapter: JsonAdapter<ChallengeStatus> = moshi.adapter(
        ChallengeStatus::class.java,
        emptySet(),
        "status",
    )

    /**
     * A single adapter serves total, success and canresur. It is requested as the boxed Integer
     * type so that its result can be null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "total",
    )

    override fun fromJson(reader: JsonReader): ChallengeAnswerInfo {
        return reader.run {
            beginObject()
            var id: String? = null
            var status: ChallengeStatus? = null
            var total: Int? = null
            var success: Int? = null
            var numForResurrection: Int? = null
            while (hasNext()) {
                // selectName returns -1 for any key not listed in options. Such keys are skipped,
                // so extra fields in the payload do not make parsing fail.
                when (selectName(options)) {
                    // An explicit JSON null for id throws at once. If the key appears twice, the
                    // later value simply replaces the earlier one.
                    0 -> id = stringAdapter.fromJson(this)
                        ?: throw Util.unexpectedNull("id", "id", this)
                    1 -> status = challengeStatusAdapter.fromJson(this)
                        ?: throw Util.unexpectedNull("status", "status", this)
                    // A null result is stored as it is, so an explicit null and an absent key both
                    // leave total null.
                    2 -> total = nullableIntAdapter.fromJson(this)
                    3 -> success = nullableIntAdapter.fromJson(this)
                    4 -> numForResurrection = nullableIntAdapter.fromJson(this)
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
            // A required field that is still null here means its key never appeared, which raises
            // a missing-property error. For example, {"id":"a"} fails on status.
            return ChallengeAnswerInfo(
                id = id ?: throw Util.missingProperty("id", "id", this),
                status = status ?: throw Util.missingProperty("status", "status", this),
                total = total,
                success = success,
                numForResurrection = numForResurrection,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ChallengeAnswerInfo?) {
        writer.run {
            // A null value is rejected instead of being written as JSON null; wrapping the adapter
            // with nullSafe handles the null case before this method is called.
            if (value_ == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            beginObject()
            name("id")
            stringAdapter.toJson(this, value_.id)
            name("status")
            challengeStatusAdapter.toJson(this, value_.status)
            name("total")
            nullableIntAdapter.toJson(this, value_.total)
            name("success")
            nullableIntAdapter.toJson(this, value_.success)
            // The property is written under the same JSON name that fromJson matches at index 4,
            // so written output reads back into the same field.
            name("canresur")
            nullableIntAdapter.toJson(this, value_.numForResurrection)
            endObject()
        }
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ChallengeAnswerInfo").append(')')
    }
}
