/*
 * Reads and writes WalletBean JSON with Moshi. fromJson collects each known key into a local,
 * skips unknown keys, then builds the bean, throwing when a required field is null or absent.
 * toJson writes all six fields in a fixed order.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WalletBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WalletBean>() {
    /**
     * The order here must match the when branches in fromJson, so token is index 0 and exAlert is
     * index 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "token",
        "uuid",
        "gold",
        "balance",
        "exRate",
        "exAlert"
    )

    /**
     * One adapter serves all five non-null string fields.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "token")

    /**
     * Used only for uuid, the one field allowed to be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "uuid")

    override fun toString(): String = "GeneratedJsonAdapter(WalletBean)"

    override fun fromJson(reader: JsonReader): WalletBean {
        // Each local stays null until its key is read, so a null after the loop means the key
        // never appeared.
        var token: String? = null
        var uuid: String? = null
        var gold: String? = null
        var balance: String? = null
        var exRate: String? = null
        var exAlert: String? = null
        reader.beginObject()
        // If a key repeats, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not listed there.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails here, while a missing key fails later at
                // construction; for example, {"token":null} throws unexpectedNull for token.
                0 -> token = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("token", "token", reader)
                // A null uuid is kept, and a missing uuid also leaves it null.
                1 -> uuid = nullableStringAdapter.fromJson(reader)
                2 -> gold = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("gold", "gold", reader)
                3 -> balance = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("balance", "balance", reader)
                4 -> exRate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("exRate", "exRate", reader)
                5 -> exAlert = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("exAlert", "exAlert", reader)
            }
        }
        reader.endObject()
        // Any required local still null was never present. For example, input without gold passes
        // token and then throws missingProperty for gold.
        return WalletBean(
            token = token ?: throw Util.missingProperty("token", "token", reader),
            uuid = uuid,
            gold = gold ?: throw Util.missingProperty("gold", "gold", reader),
            balance = balance ?: throw Util.missingProperty("balance", "balance", reader),
            exRate = exRate ?: throw Util.missingProperty("exRate", "exRate", reader),
            exAlert = exAlert ?: throw Util.missingProperty("exAlert", "exAlert", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: WalletBean?
    ) {
        // Null cannot be written directly; a caller that needs it must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        // A null uuid goes through the nullable adapter, and whether the key appears depends on
        // the writer's null setting.
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value.uuid)
        writer.name("gold")
        stringAdapter.toJson(writer, value.gold)
        writer.name("balance")
        stringAdapter.toJson(writer, value.balance)
        writer.name("exRate")
        stringAdapter.toJson(writer, value.exRate)
        writer.name("exAlert")
        stringAdapter.toJson(writer, value.exAlert)
        writer.endObject()
    }
}
