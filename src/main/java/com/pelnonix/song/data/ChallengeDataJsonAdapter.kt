/*
 * Reads and writes ChallengeData as a JSON object. The four counters and user must be present,
 * while first, second and subjects may be null or missing. fromJson collects each value into a
 * local variable while walking the keys in any order, then checks the required fields once the
 * object closes. toJson writes every key under the same JSON names that fromJson matches, so its
 * output parses back into an equal object. All nested values go through adapters that Moshi
 * provides when the adapter is built.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ChallengeDataJsonAdapter(moshi: Moshi) : JsonAdapter<ChallengeData>() {
    /**
     * The index of each name is the branch number used in fromJson. energy_toplimit, first and
     * second are the JSON names for energyLimit, firstModelInfo and secondModelInfo.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("energy", "countdown", "energy_toplimit", "needPower", "first", "second", "user",
            "subjects")

    /**
     * One Int adapter is shared by energy, countdown, energy_toplimit and needPower, since those
     * values differ only by key.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "energy")

    /**
     * The same adapter reads and writes both first and second. Its nullable type lets either one
     * be null.
     */
    private val nullableChallengeModelBeanAdapter: JsonAdapter<ChallengeModelBean?> =
        moshi.adapter(ChallengeModelBean::class.java, emptySet(), "firstModelInfo")

    private val userBeanAdapter: JsonAdapter<UserBean> = moshi.adapter(UserBean::class.java,
        emptySet(), "user")

    /**
     * Types.newParameterizedType builds the List<ChallengeThemeItem> type at runtime, because a
     * plain class literal cannot carry the element type.
     */
    private val nullableListOfChallengeThemeItemAdapter:
            JsonAdapter<List<ChallengeThemeItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ChallengeThemeItem::class.java), emptySet(), "subjects")

    override fun fromJson(reader: JsonReader): ChallengeData {
        return reader.run {
            beginObject()
            var energy: Int? = null
            var countdown: Int? = null
            var energyLimit: Int? = null
            var needPower: Int? = null
            var firstModelInfo: ChallengeModelBean? = null
            var secondModelInfo: ChallengeModelBean? = null
            var user: UserBean? = null
            var subjects: List<ChallengeThemeItem>? = null
            while (hasNext()) {
                // Any unknown key returns -1 and is skipped together with its value, so new server
                // fields are tolerated.
                when (selectName(options)) {
                    0 -> energy = intAdapter.fromJson(this) ?: throw Util.unexpectedNull("energy",
                        "energy", this)
                    1 -> countdown = intAdapter.fromJson(this) ?: throw Util.unexpectedNull("countdown",
                        "countdown", this)
                    // Both the property name and the JSON name are passed, so the error message
                    // shows how energyLimit relates to energy_toplimit.
                    2 -> energyLimit = intAdapter.fromJson(this) ?: throw Util.unexpectedNull("energyLimit", "energy_toplimit", this)
                    3 -> needPower = intAdapter.fromJson(this) ?: throw Util.unexpectedNull("needPower",
                        "needPower", this)
                    // A null or absent first leaves firstModelInfo null. This is not an error,
                    // unlike the counters and user.
                    4 -> firstModelInfo = nullableChallengeModelBeanAdapter.fromJson(this)
                    5 -> secondModelInfo = nullableChallengeModelBeanAdapter.fromJson(this)
                    6 -> user = userBeanAdapter.fromJson(this) ?: throw Util.unexpectedNull("user",
                        "user", this)
                    7 -> subjects = nullableListOfChallengeThemeItemAdapter.fromJson(this)
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
            // Any required field that is still null throws a missing-property error. For example,
            // {"energy":1,"countdown":2,"energy_toplimit":5,"needPower":3} with no user fails on
            // user, while absent first, second and subjects become null.
            return ChallengeData(
                    energy = energy ?: throw Util.missingProperty("energy", "energy", this),
                    countdown = countdown ?: throw Util.missingProperty("countdown", "countdown", this),
                    energyLimit = energyLimit ?: throw Util.missingProperty("energyLimit", "energy_toplimit",
                            this),
                    needPower = needPower ?: throw Util.missingProperty("needPower", "needPower", this),
                    firstModelInfo = firstModelInfo,
                    secondModelInfo = secondModelInfo,
                    user = user ?: throw Util.missingProperty("user", "user", this),
                    subjects = subjects
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ChallengeData?) {
        writer.run {
            // A null value is rejected; wrapping the adapter with nullSafe lets a nullable
            // ChallengeData be written.
            if (value_ == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            beginObject()
            name("energy")
            intAdapter.toJson(this, value_.energy)
            name("countdown")
            intAdapter.toJson(this, value_.countdown)
            // The property energyLimit is written under the key energy_toplimit, matching index 2
            // in options.
            name("energy_toplimit")
            intAdapter.toJson(this, value_.energyLimit)
            name("needPower")
            intAdapter.toJson(this, value_.needPower)
            name("first")
            nullableChallengeModelBeanAdapter.toJson(this, value_.firstModelInfo)
            name("second")
            nullableChallengeModelBeanAdapter.toJson(this, value_.secondModelInfo)
            name("user")
            userBeanAdapter.toJson(this, value_.user)
            name("subjects")
            // A null subjects is passed on to the list adapter, and how it is written depends on
            // the writer's null settings.
            nullableListOfChallengeThemeItemAdapter.toJson(this, value_.subjects)
            endObject()
        }
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ChallengeData").append(')')
    }
}
