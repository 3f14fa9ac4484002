/*
 * Converts WithdrawalConfBean to and from JSON through Moshi. The Options table fixes the key
 * order, and selectName returns each key's index, which fromJson branches on. The three delegate
 * adapters are looked up once from the Moshi passed to the constructor. fromJson gathers fields
 * into nullable locals and only then builds the bean. So an explicit null in a required field
 * fails at once, while an absent one fails only after the object is closed. toJson writes the keys
 * in the same order as the Options table.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class WithdrawalConfBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WithdrawalConfBean>() {
    /**
     * Indexes 0 to 8 in this order are the branch labels in fromJson; reordering or inserting a
     * key means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token", "uuid", "balance",
            "fee", "alipay", "realName", "condition", "note", "list")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "token")

    /**
     * Used for aliPay and realName, whose null results are stored instead of rejected; the last
     * argument names the property for error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "aliPay")

    /**
     * Built from a parameterized List<WithdrawalItem> type, so Moshi resolves the element adapter
     * for WithdrawalItem.
     */
    private val listOfWithdrawalItemAdapter: JsonAdapter<List<WithdrawalItem>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, WithdrawalItem::class.java),
            emptySet(), "list")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("WithdrawalConfBean").append(')') }

    /**
     * Unknown keys are skipped; if a key appears twice, the later value overwrites the earlier
     * one.
     */
    override fun fromJson(reader: JsonReader): WithdrawalConfBean {
        var token: String? = null
        var uuid: String? = null
        var balance: String? = null
        var fee: String? = null
        var aliPay: String? = null
        var realName: String? = null
        var condition: String? = null
        var note: String? = null
        var list: List<WithdrawalItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required field throws here at once, naming the property and
                // the reader's path.
                0 -> token = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("token", "token", reader)
                1 -> uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid",
                        "uuid", reader)
                2 -> balance = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("balance",
                        "balance", reader)
                3 -> fee = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fee", "fee",
                        reader)
                // Null is kept, and an absent key also leaves the field null, so missing and null
                // end up the same.
                4 -> aliPay = nullableStringAdapter.fromJson(reader)
                5 -> realName = nullableStringAdapter.fromJson(reader)
                6 -> condition = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("condition",
                        "condition", reader)
                7 -> note = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("note",
                        "note", reader)
                8 -> list = listOfWithdrawalItemAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("list", "list", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required field never seen throws missingProperty; for example, otherwise complete JSON
        // lacking "note" fails here, after endObject.
        return WithdrawalConfBean(
            token = token ?: throw Util.missingProperty("token", "token", reader),
            uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
            balance = balance ?: throw Util.missingProperty("balance", "balance", reader),
            fee = fee ?: throw Util.missingProperty("fee", "fee", reader),
            aliPay = aliPay,
            realName = realName,
            condition = condition ?: throw Util.missingProperty("condition", "condition", reader),
            note = note ?: throw Util.missingProperty("note", "note", reader),
            list = list ?: throw Util.missingProperty("list", "list", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: WithdrawalConfBean?) {
        // This adapter rejects null itself; wrapping it with nullSafe() is how null values get
        // written.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.name("uuid")
        stringAdapter.toJson(writer, value.uuid)
        writer.name("balance")
        stringAdapter.toJson(writer, value.balance)
        writer.name("fee")
        stringAdapter.toJson(writer, value.fee)
        // The key is written as "alipay" to match the options table, not as the Kotlin name
        // aliPay.
        writer.name("alipay")
        nullableStringAdapter.toJson(writer, value.aliPay)
        writer.name("realName")
        nullableStringAdapter.toJson(writer, value.realName)
        writer.name("condition")
        stringAdapter.toJson(writer, value.condition)
        writer.name("note")
        stringAdapter.toJson(writer, value.note)
        writer.name("list")
        listOfWithdrawalItemAdapter.toJson(writer, value.list)
        writer.endObject()
    }
}
