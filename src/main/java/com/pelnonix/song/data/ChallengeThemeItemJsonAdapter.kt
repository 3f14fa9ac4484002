/*
 * Converts ChallengeThemeItem to and from JSON using delegate adapters fetched once from Moshi at
 * construction. fromJson reads keys in any order into nullable locals and builds the item only
 * after the object closes, so absent required keys are reported only at the end. toJson writes all
 * seven keys in a fixed order, including the nullable ones.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.pelnonix.song.core.model.enums.ChallengeRewardType

class ChallengeThemeItemJsonAdapter(moshi: Moshi) : JsonAdapter<ChallengeThemeItem>() {
    /**
     * The when branches in fromJson match these indices, 0 for id through 6 for race_reward_type,
     * so reordering the keys here requires renumbering those branches.
     */
    private val options = JsonReader.Options.of("id", "name", "image", "status", "counts", "userlist", "race_reward_type")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "status")
    private val nullableListOfOtherUserItemAdapter = moshi.adapter<List<OtherUserItem>?>(
        Types.newParameterizedType(List::class.java, OtherUserItem::class.java),
        kotlin.collections.emptySet(),
        "userList",
    )
    private val challengeRewardTypeAdapter: JsonAdapter<ChallengeRewardType> = moshi.adapter(
        ChallengeRewardType::class.java,
        kotlin.collections.emptySet(),
        "raceRewardType",
    )

    override fun toString(): String = "GeneratedJsonAdapter(ChallengeThemeItem)"

    override fun fromJson(reader: JsonReader): ChallengeThemeItem {
        var id: String? = null
        var name: String? = null
        var image: String? = null
        var status: String? = null
        var counts: String? = null
        var userList: List<OtherUserItem>? = null
        var raceRewardType: ChallengeRewardType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field throws immediately. A repeated key
                // overwrites the earlier value, so the last occurrence wins.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
                // status, counts and userlist accept null, which leaves them the same as if the
                // key were absent.
                3 -> status = nullableStringAdapter.fromJson(reader)
                4 -> counts = nullableStringAdapter.fromJson(reader)
                5 -> userList = nullableListOfOtherUserItemAdapter.fromJson(reader)
                6 -> raceRewardType = challengeRewardTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("raceRewardType", "race_reward_type", reader)
                -1 -> {
                    // Unmatched keys yield -1. Skipping both the name and its value leaves the
                    // reader at the next key, so an extra entry like "extra": 1 is dropped.
                    reader.skipName()
                    reader.skipValue()
                }

                else -> Unit
            }
        }
        reader.endObject()
        // Any required local that is still null was never present. For
        // {"id":"7","name":"a","image":"b"} without race_reward_type, missingProperty fails on
        // raceRewardType, while status, counts and userList stay null.
        return ChallengeThemeItem(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            image = image ?: throw Util.missingProperty("image", "image", reader),
            status = status,
            counts = counts,
            userList = userList,
            raceRewardType = raceRewardType ?: throw Util.missingProperty("raceRewardType", "race_reward_type", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChallengeThemeItem?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("counts")
        nullableStringAdapter.toJson(writer, value_.counts)
        // The JSON key is lowercase userlist, matching the @Json name rather than the Kotlin
        // property userList.
        writer.name("userlist")
        nullableListOfOtherUserItemAdapter.toJson(writer, value_.userList)
        writer.name("race_reward_type")
        challengeRewardTypeAdapter.toJson(writer, value_.raceRewardType)
        writer.endObject()
    }
}
