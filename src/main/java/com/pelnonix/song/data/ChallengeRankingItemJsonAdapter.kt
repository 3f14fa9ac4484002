/*
 * Converts ChallengeRankingItem to and from JSON with Moshi. fromJson reads the object in one pass
 * and stores each known key in a nullable local. It then builds the item and fails if a required
 * field is absent. toJson writes all seven keys in a fixed order. Both directions use the field
 * adapters that the constructor obtains once from the Moshi instance.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.pelnonix.song.core.model.enums.ChallengeRewardType

class ChallengeRankingItemJsonAdapter(moshi: Moshi) : JsonAdapter<ChallengeRankingItem>() {

/**
 * selectName returns a key's position in this list, so the when branches in fromJson must stay
 * aligned with it; for example, "user_id" is index 1 and "reward_type" is index 6.
 */
private val options: JsonReader.Options = JsonReader.Options.of(
    "ranking", "user_id", "nickname", "avatar", "success", "reward_amount",
    "reward_type",
)
private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "ranking")

/**
 * A non-null adapter can still return null for an explicit JSON null, which fromJson turns into an
 * error for required fields.
 */
private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userId")

private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "avatar")

private val nullableChallengeRewardTypeAdapter: JsonAdapter<ChallengeRewardType?> = moshi.adapter(ChallengeRewardType::class.java, emptySet(), "raceRewardType")

    /**
     * 42 is only the builder's starting capacity; the result reads
     * GeneratedJsonAdapter(ChallengeRankingItem).
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ChallengeRankingItem").append(')')
    }

    override fun fromJson(reader: JsonReader): ChallengeRankingItem {
        var ranking: Int? = null
        var userId: String? = null
        var nickname: String? = null
        var avatar: String? = null
        var success: String? = null
        var rewardAmount: String? = null
        var raceRewardType: ChallengeRewardType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one in its local.
            when (reader.selectName(options)) {
                // {"ranking": null} fails here at once through unexpectedNull, while an object
                // with no ranking key gets through the loop and fails at missingProperty below.
                0 -> ranking = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ranking", "ranking", reader)
                1 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "user_id", reader)
                2 -> nickname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nickname", "nickname", reader)
                3 -> avatar = nullableStringAdapter.fromJson(reader)
                4 -> success = nullableStringAdapter.fromJson(reader)
                5 -> rewardAmount = nullableStringAdapter.fromJson(reader)
                6 -> raceRewardType = nullableChallengeRewardTypeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value drops the whole unknown entry, so the
                    // loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Optional fields never seen stay null; when several required fields are missing, the one
        // reported is the first in the order ranking, userId, nickname.
        return ChallengeRankingItem(
            ranking = ranking ?: throw Util.missingProperty("ranking", "ranking", reader),
            userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
            nickname = nickname ?: throw Util.missingProperty("nickname", "nickname", reader),
            avatar = avatar,
            success = success,
            rewardAmount = rewardAmount,
            raceRewardType = raceRewardType,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChallengeRankingItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ranking")
        intAdapter.toJson(writer, value_.ranking)
        writer.name("user_id")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("nickname")
        stringAdapter.toJson(writer, value_.nickname)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)
        writer.name("success")
        nullableStringAdapter.toJson(writer, value_.success)
        writer.name("reward_amount")
        nullableStringAdapter.toJson(writer, value_.rewardAmount)
        // Whether keys with null values appear in the output depends on the writer's
        // serializeNulls setting.
        writer.name("reward_type")
        nullableChallengeRewardTypeAdapter.toJson(writer, value_.raceRewardType)
        writer.endObject()
    }
}
