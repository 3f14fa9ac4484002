/*
 * Reads and writes ExchangeGoodsBean as a JSON object with the keys p, page_total and list.
 * Parsing maps each key by its index in the options table to a local variable, skips unknown keys,
 * and builds the bean once the object closes. The list key is required and must be non-null. The
 * fields p and page_total share one nullable string adapter and may be absent. Writing emits all
 * three keys in that same order.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class ExchangeGoodsBeanJsonAdapter(moshi: Moshi) : JsonAdapter<ExchangeGoodsBean?>() {

    /**
     * Indices 0, 1 and 2 here are the branch numbers used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("p", "page_total", "list")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "p")

    private val listOfExchangeGoodsItemAdapter: JsonAdapter<List<ExchangeGoodsItem>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ExchangeGoodsItem::class.java),
            emptySet(), "list")

    /**
     * Capacity 39 is the exact length: 21 for the prefix, 17 for the name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ExchangeGoodsBean").append(')')
    }

    override fun fromJson(reader: JsonReader): ExchangeGoodsBean {
        var p: String? = null
        var totalPage: String? = null
        var list: List<ExchangeGoodsItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> p = nullableStringAdapter.fromJson(reader)
                1 -> totalPage = nullableStringAdapter.fromJson(reader)
                // A JSON null list is rejected immediately, while an empty array yields an empty
                // list and passes.
                2 -> list = listOfExchangeGoodsItemAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("list", "list", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A response without the list key fails here, even if p and page_total were read.
        return ExchangeGoodsBean(
            p = p,
            totalPage = totalPage,
            list = list ?: throw Util.missingProperty("list", "list", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ExchangeGoodsBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("p")
        nullableStringAdapter.toJson(writer, value_.p)
        writer.name("page_total")
        nullableStringAdapter.toJson(writer, value_.totalPage)
        writer.name("list")
        listOfExchangeGoodsItemAdapter.toJson(writer, value_.list)
        writer.endObject()
    }
}
