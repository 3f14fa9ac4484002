/*
 * Converts ChallengeAnswerBean to and from a JSON object keyed result, canResur and raceinfo.
 * fromJson reads the keys in any order into locals and builds the bean, leaving any missing field
 * null. toJson writes all three keys back under their JSON names. The nested raceinfo object goes
 * to the ChallengeAnswerInfo adapter that Moshi supplies.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChallengeAnswerBeanJsonAdapter: JsonAdapter<ChallengeAnswerBean> {
    constructor(moshi: Moshi): super() {
        options = JsonReader.Options.of("result", "canResur", "raceinfo")
        // Boolean::class.javaObjectType asks for the boxed Boolean, so a JSON null is accepted.
        // This one adapter serves both result and canResur.
        this.nullableBooleanAdapter = moshi.adapter(Boolean::class.javaObjectType,
            kotlin.collections.emptySet(), "result")
        this.nullableChallengeAnswerInfoAdapter = moshi.adapter(ChallengeAnswerInfo::class.java,
            kotlin.collections.emptySet(), "info")
    }

    private val options: JsonReader.Options
    private val nullableBooleanAdapter: JsonAdapter<Boolean?>
    private val nullableChallengeAnswerInfoAdapter: JsonAdapter<ChallengeAnswerInfo?>

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ChallengeAnswerBean").append(')')
    }

    override fun fromJson(reader: JsonReader): ChallengeAnswerBean {
        var result: Boolean? = null
        var canResurrection: Boolean? = null
        var info: ChallengeAnswerInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indices follow the order in options: 0 is result, 1 is canResur and 2 is raceinfo. A
            // repeated key overwrites the earlier value.
            when (reader.selectName(this.options)) {
                0 -> result = this.nullableBooleanAdapter.fromJson(reader)
                1 -> canResurrection = this.nullableBooleanAdapter.fromJson(reader)
                2 -> info = this.nullableChallengeAnswerInfoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ChallengeAnswerBean(
            result = result,
            canResurrection = canResurrection,
            info = info,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChallengeAnswerBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        this.nullableBooleanAdapter.toJson(writer, value_.result)
        // Keys are written under their JSON names, not the property names canResurrection and
        // info, so the output reads back through fromJson.
        writer.name("canResur")
        this.nullableBooleanAdapter.toJson(writer, value_.canResurrection)
        writer.name("raceinfo")
        this.nullableChallengeAnswerInfoAdapter.toJson(writer, value_.info)
        writer.endObject()
    }
}
