/*
 * Converts between WithdrawLogBean values and JSON objects with the keys "p", "page_total" and
 * "list". Each key is handed to its own adapter: a String adapter for p and page_total, and a
 * List<WithdrawLogItem> adapter for list. Reading accepts keys in any order and ignores extra
 * ones, but list must be present. Writing emits all three keys in a fixed order.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class WithdrawLogBeanJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WithdrawLogBean>() {
    /**
     * Each position here is the index that selectName returns, so branches 0, 1 and 2 in fromJson
     * depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("p", "page_total", "list")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "p")

    private val listOfWithdrawLogItemAdapter: JsonAdapter<List<WithdrawLogItem>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, WithdrawLogItem::class.java),
            emptySet(),
            "list",
        )

    override fun toString(): String = "GeneratedJsonAdapter(${"WithdrawLogBean"})"

    override fun fromJson(reader: JsonReader): WithdrawLogBean {
        var p: String? = null
        var totalPage: String? = null
        var list: List<WithdrawLogItem>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> p = nullableStringAdapter.fromJson(reader)
                1 -> totalPage = nullableStringAdapter.fromJson(reader)
                // list is the only required key: a JSON null stops parsing here, and a list key
                // that never appears is reported by missingProperty below.
                2 -> list =
                    listOfWithdrawLogItemAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("list", "list", reader)
                -1 -> {
                    // Unknown keys are dropped with their values, so {"list":[],"x":1} gives an
                    // empty list and leaves both p and totalPage null.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return WithdrawLogBean(
            p = p,
            totalPage = totalPage,
            list = list ?: throw Util.missingProperty("list", "list", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: WithdrawLogBean?,
    ) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("p")
        nullableStringAdapter.toJson(writer, value.p)

        writer.name("page_total")
        nullableStringAdapter.toJson(writer, value.totalPage)

        writer.name("list")
        listOfWithdrawLogItemAdapter.toJson(writer, value.list)

        writer.endObject()
    }
}
