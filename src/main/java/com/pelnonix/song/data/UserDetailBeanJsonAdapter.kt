/*
 * Converts UserDetailBean to and from JSON objects with Moshi. Reading walks the object key by
 * key, matches each name against a fixed option table, and keeps each value in a nullable local.
 * The bean is built only after the object closes, and reading fails if any property is absent or
 * null. Writing emits all fifteen properties in one fixed order, with uid under the JSON name
 * "id". Both directions share one string adapter and one int adapter taken from the Moshi instance
 * passed in.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class UserDetailBeanJsonAdapter(moshi: Moshi) : JsonAdapter<UserDetailBean>() {
    /**
     * The position of each name here is the index that selectName returns, so the numbered
     * branches in fromJson depend on this order. Inserting or reordering a name without
     * renumbering those branches would store values in the wrong properties.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "signdays", "max_signdays", "tx_max_signdays",
            "total_signdays", "today_guess_num", "total_guess_num",
            "today_guess_success_num", "total_guess_success_num", "total_tx_num", "tx_num",
            "hits", "max_hits", "exchange_num", "tip")

    /**
     * Used only for uid, the one String property. It is requested with no qualifier annotations.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "uid")

    /**
     * One Int adapter is shared by all fourteen counters, although the lookup names only signdays.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "signdays")

    /**
     * Gives the fixed text "GeneratedJsonAdapter(UserDetailBean)", which is 21 + 14 + 1 = 36
     * characters and so exactly fills the requested capacity.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("UserDetailBean").append(')')
    }

    /**
     * Each property starts as null, meaning not seen yet. A key that appears twice keeps its later
     * value, because a later branch simply overwrites the local.
     */
    override fun fromJson(reader: JsonReader): UserDetailBean {
        var uid: String? = null
        var signdays: Int? = null
        var max_signdays: Int? = null
        var tx_max_signdays: Int? = null
        var total_signdays: Int? = null
        var today_guess_num: Int? = null
        var total_guess_num: Int? = null
        var today_guess_success_num: Int? = null
        var total_guess_success_num: Int? = null
        var total_tx_num: Int? = null
        var tx_num: Int? = null
        var hits: Int? = null
        var max_hits: Int? = null
        var exchange_num: Int? = null
        var tip: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index of a known name and consumes it. For a name not in
            // options it gives -1 and leaves the name unread.
            when (reader.selectName(options)) {
                // An explicit JSON null does not count as a missing key. It throws at once and
                // reports both the Kotlin name (uid) and the JSON name (id).
                0 -> uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid",
                    "id", reader)
                1 -> signdays = intAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("signdays", "signdays", reader)
                2 -> max_signdays = intAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("max_signdays", "max_signdays", reader)
                3 -> tx_max_signdays = intAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("tx_max_signdays", "tx_max_signdays", reader)
                4 -> total_signdays = intAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("total_signdays", "total_signdays", reader)
                5 -> today_guess_num = intAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("today_guess_num", "today_guess_num", reader)
                6 -> total_guess_num = intAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("total_guess_num", "total_guess_num", reader)
                7 -> today_guess_success_num = intAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("today_guess_success_num", "today_guess_success_num",
                    reader)
                8 -> total_guess_success_num = intAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("total_guess_success_num", "total_guess_success_num",
                    reader)
                9 -> total_tx_num = intAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("total_tx_num", "total_tx_num", reader)
                10 -> tx_num = intAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("tx_num", "tx_num", reader)
                11 -> hits = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hits",
                    "hits", reader)
                12 -> max_hits = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("max_hits",
                    "max_hits", reader)
                13 -> exchange_num = intAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("exchange_num", "exchange_num", reader)
                14 -> tip = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tip",
                    "tip", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName is needed first because selectName did not consume an unknown name.
                    // skipValue then discards the whole value, nested objects included, so extra
                    // keys are ignored.
                    reader.skipValue()
                }
            }
        }
        // The closing brace is consumed before any missing-property check. As a result, an object
        // with an unexpected shape fails in the reader before the bean is validated.
        reader.endObject()
        // Missing keys are checked in declaration order, so only the first one is reported. For
        // example, {"id":"a"} fails on signdays and never reaches the later counters.
        return UserDetailBean(
            uid = uid ?: throw Util.missingProperty("uid", "id", reader),
            signdays = signdays ?: throw Util.missingProperty("signdays", "signdays", reader),
            max_signdays = max_signdays ?: throw Util.missingProperty("max_signdays", "max_signdays", reader),
            tx_max_signdays = tx_max_signdays ?: throw Util.missingProperty("tx_max_signdays", "tx_max_signdays", reader),
            total_signdays = total_signdays ?: throw Util.missingProperty("total_signdays", "total_signdays", reader),
            today_guess_num = today_guess_num ?: throw Util.missingProperty("today_guess_num", "today_guess_num", reader),
            total_guess_num = total_guess_num ?: throw Util.missingProperty("total_guess_num", "total_guess_num", reader),
            today_guess_success_num = today_guess_success_num ?: throw
            Util.missingProperty("today_guess_success_num", "today_guess_success_num",
                reader),
            total_guess_success_num = total_guess_success_num ?: throw
            Util.missingProperty("total_guess_success_num", "total_guess_success_num",
                reader),
            total_tx_num = total_tx_num ?: throw Util.missingProperty("total_tx_num",
                "total_tx_num", reader),
            tx_num = tx_num ?: throw Util.missingProperty("tx_num", "tx_num", reader),
            hits = hits ?: throw Util.missingProperty("hits", "hits", reader),
            max_hits = max_hits ?: throw Util.missingProperty("max_hits", "max_hits", reader),
            exchange_num = exchange_num ?: throw Util.missingProperty("exchange_num",
                "exchange_num", reader),
            tip = tip ?: throw Util.missingProperty("tip", "tip", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserDetailBean?) {
        // A null bean cannot be written directly. Callers that need to write null must wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is always written, even when it is zero, so the output holds all fifteen
        // keys that fromJson requires and can be read back without a missing-property error.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("signdays")
        intAdapter.toJson(writer, value_.signdays)
        writer.name("max_signdays")
        intAdapter.toJson(writer, value_.max_signdays)
        writer.name("tx_max_signdays")
        intAdapter.toJson(writer, value_.tx_max_signdays)
        writer.name("total_signdays")
        intAdapter.toJson(writer, value_.total_signdays)
        writer.name("today_guess_num")
        intAdapter.toJson(writer, value_.today_guess_num)
        writer.name("total_guess_num")
        intAdapter.toJson(writer, value_.total_guess_num)
        writer.name("today_guess_success_num")
        intAdapter.toJson(writer, value_.today_guess_success_num)
        writer.name("total_guess_success_num")
        intAdapter.toJson(writer, value_.total_guess_success_num)
        writer.name("total_tx_num")
        intAdapter.toJson(writer, value_.total_tx_num)
        writer.name("tx_num")
        intAdapter.toJson(writer, value_.tx_num)
        writer.name("hits")
        intAdapter.toJson(writer, value_.hits)
        writer.name("max_hits")
        intAdapter.toJson(writer, value_.max_hits)
        writer.name("exchange_num")
        intAdapter.toJson(writer, value_.exchange_num)
        writer.name("tip")
        intAdapter.toJson(writer, value_.tip)
        // Closes the object that beginObject opened. Leaving it out would leave the writer in the
        // middle of an object.
        writer.endObject()
    }
}
