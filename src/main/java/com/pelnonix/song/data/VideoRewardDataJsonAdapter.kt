/*
 * Converts VideoRewardData to and from a JSON object with Moshi, handing the single "info" field
 * to a nullable RewardResult adapter taken from the shared Moshi instance. Reading ignores unknown
 * keys, and writing always passes "info" to that adapter, even when it is null.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VideoRewardDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VideoRewardData>() {
    /**
     * selectName returns 0 for "info" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("info")

    private val nullableRewardResultAdapter: JsonAdapter<RewardResult?> =
            moshi.adapter(RewardResult::class.java, emptySet(), "info")

    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("VideoRewardData").append(')')
        }

    /**
     * If "info" is absent or null, info stays null. If the key repeats, the last value wins.
     */
    override fun fromJson(reader: JsonReader): VideoRewardData {
        var info: RewardResult? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> info = nullableRewardResultAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped along with the name so the reader lands on the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VideoRewardData(
                info = info
        )
    }

    /**
     * A null value is rejected here; callers that need to write null must wrap the adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: VideoRewardData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("info")
        nullableRewardResultAdapter.toJson(writer, value_.info)
        writer.endObject()
    }
}
