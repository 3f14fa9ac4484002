/*
 * Reads and writes RewardResult as a two-key JSON object, with Moshi's RewardType adapter for type
 * and its String adapter for amount. Both fields are required. fromJson rejects an explicit null
 * as soon as it is read, reports an absent key only after the whole object is consumed, and skips
 * unknown keys.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.pelnonix.song.core.model.enums.RewardType

@Suppress("unused", "DEPRECATION")
class RewardResultJsonAdapter(moshi: Moshi) : JsonAdapter<RewardResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "amount")

    private val rewardTypeAdapter: JsonAdapter<RewardType> = moshi.adapter(RewardType::class.java,
            emptySet(), "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "amount")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("RewardResult").append(')')
    }

    override fun fromJson(reader: JsonReader): RewardResult {
        var type: RewardType? = null
        var amount: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A later duplicate type key overwrites the earlier value, so only the last
                    // one reaches the constructor.
                    type = this.rewardTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                            "type", reader)
                }
                1 -> {
                    amount = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
                            "amount", reader)
                }
            }
        }
        reader.endObject()
        // Missing keys are detected here, after the whole object has been read, so required keys
        // may appear in any order.
        return RewardResult(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RewardResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written as type then amount, whatever their order was when read.
        writer.beginObject()
        writer.name("type")
        this.rewardTypeAdapter.toJson(writer, value_.type)
        writer.name("amount")
        this.stringAdapter.toJson(writer, value_.amount)
        writer.endObject()
    }
}
