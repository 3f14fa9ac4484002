/*
 * Converts OrderSubmitBean to and from JSON with the keys payment, order_sn, paybody, paymodel and
 * time_expire. fromJson collects each value into a nullable local while it scans keys in any
 * order. After endObject it checks that payment and order_sn were both seen, and only then builds
 * the bean. toJson writes all five keys in declaration order. The nested paymodel value is handed
 * to whatever adapter the Moshi instance supplies for Wechat.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.pelnonix.song.ui.pay.Wechat

class OrderSubmitBeanJsonAdapter(moshi: Moshi) : JsonAdapter<OrderSubmitBean>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("payment", "order_sn", "paybody", "paymodel", "time_expire")

    /**
     * Shared by payment and order_sn; because its result can still be null, both fields go through
     * the explicit null checks below.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "payment")

    /**
     * Reused for both paybody and time_expire.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "payBody")

    private val nullableWechatAdapter: JsonAdapter<Wechat?> = moshi.adapter(Wechat::class.java,
        emptySet(), "payModel")

    override fun fromJson(reader: JsonReader): OrderSubmitBean {
        var payment: String? = null
        var orderSn: String? = null
        var payBody: String? = null
        var payModel: Wechat? = null
        var timeExpire: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The index follows the order of options: 0 payment, 1 order_sn, 2 paybody, 3
            // paymodel, 4 time_expire, and -1 for anything else. For example,
            // {"order_sn":"A","payment":"x"} sets orderSn and then payment, and succeeds.
            when (reader.selectName(options)) {
                0 -> payment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payment",
                    "payment", reader)
                // The error names both the Kotlin property orderSn and the JSON key order_sn.
                1 -> orderSn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderSn",
                    "order_sn", reader)
                2 -> payBody = nullableStringAdapter.fromJson(reader)
                3 -> payModel = nullableWechatAdapter.fromJson(reader)
                4 -> timeExpire = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so {"payment":"x"} fails here on
        // orderSn; the three optional fields simply stay null.
        return OrderSubmitBean(
            payment = payment ?: throw Util.missingProperty("payment", "payment", reader),
            orderSn = orderSn ?: throw Util.missingProperty("orderSn", "order_sn", reader),
            payBody = payBody,
            payModel = payModel,
            timeExpire = timeExpire
        )
    }

    override fun toJson(writer: JsonWriter, value_: OrderSubmitBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payment")
        stringAdapter.toJson(writer, value_.payment)
        writer.name("order_sn")
        stringAdapter.toJson(writer, value_.orderSn)
        writer.name("paybody")
        nullableStringAdapter.toJson(writer, value_.payBody)
        writer.name("paymodel")
        nullableWechatAdapter.toJson(writer, value_.payModel)
        writer.name("time_expire")
        nullableStringAdapter.toJson(writer, value_.timeExpire)
        writer.endObject()
    }

    /**
     * 37 = 21 for the prefix + 15 for the class name + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("OrderSubmitBean").append(')')
    }
}
