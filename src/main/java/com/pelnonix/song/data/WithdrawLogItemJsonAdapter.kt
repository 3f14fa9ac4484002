/*
 * Reads and writes WithdrawLogItem as a flat JSON object of eleven keys. fromJson keeps one
 * nullable local per property, fills each local as its key arrives in any order, and builds the
 * item once the object closes. toJson writes the same keys in a fixed order. Strings go through
 * two String adapters, one typed non-null and one nullable, while status and type are delegated to
 * the adapters Moshi supplies for WithdrawalStatus and WithdrawalType.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.pelnonix.song.core.model.enums.WithdrawalStatus
import com.pelnonix.song.core.model.enums.WithdrawalType

class WithdrawLogItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WithdrawLogItem>() {
    /**
     * Each name's position is the index matched in fromJson's when, e.g. "memo" is 8 and "type" is
     * 10, so adding or reordering keys means renumbering the branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "user_id",
            "orderid",
            "money",
            "real_name",
            "alipay",
            "createtime_text",
            "status_text",
            "memo",
            "status",
            "type",
        )

    /**
     * Typed non-null for the seven required string properties; when it returns null, the caller
     * turns that into an error instead of storing it.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Used only for real_name and alipay, whose nulls pass through to the item unchanged.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "realName")

    private val withdrawalStatusAdapter: JsonAdapter<WithdrawalStatus> =
        moshi.adapter(WithdrawalStatus::class.java, emptySet(), "status")

    private val withdrawalTypeAdapter: JsonAdapter<WithdrawalType> =
        moshi.adapter(WithdrawalType::class.java, emptySet(), "type")

    override fun toString(): String = "GeneratedJsonAdapter(${"WithdrawLogItem"})"

    override fun fromJson(reader: JsonReader): WithdrawLogItem {
        // Locals start null, so after the loop a null means the key never appeared; a repeated key
        // simply overwrites the earlier value.
        var id: String? = null
        var userId: String? = null
        var orderId: String? = null
        var money: String? = null
        var realName: String? = null
        var alipay: String? = null
        var createTimeText: String? = null
        var statusText: String? = null
        var memo: String? = null
        var status: WithdrawalStatus? = null
        var type: WithdrawalType? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user_id", "user_id", reader)
                2 -> orderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderid", "orderid", reader)
                3 -> money = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("money", "money", reader)
                4 -> realName = nullableStringAdapter.fromJson(reader)
                5 -> alipay = nullableStringAdapter.fromJson(reader)
                // A JSON null for a required key fails here and reports both the property name and
                // the JSON name, e.g. createTimeText and createtime_text.
                6 -> createTimeText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createTimeText", "createtime_text", reader)
                7 -> statusText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusText", "status_text", reader)
                8 -> memo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memo", "memo", reader)
                9 -> status = withdrawalStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                10 -> type = withdrawalTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                -1 -> {
                    // Keys outside the options list are skipped together with their whole value,
                    // whether nested or not.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing required key fails at the first absent property in this argument order. For
        // example, {"id":"1"} alone fails on user_id.
        return WithdrawLogItem(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            user_id = userId ?: throw Util.missingProperty("user_id", "user_id", reader),
            orderid = orderId ?: throw Util.missingProperty("orderid", "orderid", reader),
            money = money ?: throw Util.missingProperty("money", "money", reader),
            realName = realName,
            aliPay = alipay,
            createTimeText = createTimeText ?: throw Util.missingProperty("createTimeText", "createtime_text", reader),
            statusText = statusText ?: throw Util.missingProperty("statusText", "status_text", reader),
            memo = memo ?: throw Util.missingProperty("memo", "memo", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: WithdrawLogItem?,
    ) {
        // Null is refused instead of being written as JSON null; callers that need null output
        // wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Keys are written in the same order as options, each name followed at once by its value
        // from the matching adapter.
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("user_id")
        stringAdapter.toJson(writer, value.user_id)
        writer.name("orderid")
        stringAdapter.toJson(writer, value.orderid)
        writer.name("money")
        stringAdapter.toJson(writer, value.money)
        writer.name("real_name")
        nullableStringAdapter.toJson(writer, value.realName)
        writer.name("alipay")
        nullableStringAdapter.toJson(writer, value.aliPay)
        writer.name("createtime_text")
        stringAdapter.toJson(writer, value.createTimeText)
        writer.name("status_text")
        stringAdapter.toJson(writer, value.statusText)
        writer.name("memo")
        stringAdapter.toJson(writer, value.memo)
        writer.name("status")
        withdrawalStatusAdapter.toJson(writer, value.status)
        writer.name("type")
        withdrawalTypeAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
