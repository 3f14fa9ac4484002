/*
 * Converts OrderListBean to and from a JSON object with the keys list and page_total. fromJson
 * reads keys in any order into locals and builds the bean only after endObject, so the check that
 * list is present runs last. toJson always writes both keys in a fixed order. The list adapter is
 * looked up once from Moshi for the parameterized List<OrderItem> type, so how each OrderItem
 * converts depends on that Moshi instance.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OrderListBeanJsonAdapter(moshi: Moshi) : JsonAdapter<OrderListBean>() {
    private val options: JsonReader.Options = JsonReader.Options.of("list", "page_total")

    private val listOfOrderItemAdapter: JsonAdapter<List<OrderItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, OrderItem::class.java),
            emptySet(), "list")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "totalPage")

    override fun fromJson(reader: JsonReader): OrderListBean {
        var list: List<OrderItem>? = null
        var totalPage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options (0 for list, 1 for page_total) or -1 for
            // any other key; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                // An explicit JSON null for list fails here, while an absent list fails later,
                // when the bean is built.
                0 -> list =
                    listOfOrderItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("list",
                        "list", reader)
                1 -> totalPage = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OrderListBean(
            list = list ?: throw Util.missingProperty("list", "list", reader),
            totalPage = totalPage
        )
    }

    override fun toJson(writer: JsonWriter, value_: OrderListBean?) {
        // Null is rejected here; callers that need null must wrap the adapter with nullSafe(),
        // which deals with null before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        listOfOrderItemAdapter.toJson(writer, value_.list)
        writer.name("page_total")
        nullableStringAdapter.toJson(writer, value_.totalPage)
        writer.endObject()
    }

    /**
     * A capacity of 35 is the exact length: 21 for the prefix, 13 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("OrderListBean").append(')')
    }
}
