/*
 * Converts between JSON order objects and OrderItem values with Moshi's streaming reader and
 * writer. Reading matches each key against a fixed table of 24 names and passes the value to an
 * adapter picked by field type. The results are kept in nullable locals, and the OrderItem is
 * built only after the object closes, which fails if a required key was never seen. Writing emits
 * the same 24 keys in the same order, so fromJson can read back what toJson writes. The per-type
 * adapters are fetched once at construction and reused by every call.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.pelnonix.song.core.model.enums.GoodsType
import com.pelnonix.song.core.model.enums.OrderStatus

/**
 * Apart from the adapters fixed at construction, it keeps no state between calls, so each fromJson
 * or toJson call starts fresh.
 */
class OrderItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrderItem>() {
    /**
     * The position of each name is the index that selectName returns, and the when branches in
     * fromJson depend on it. For example, "id" is 0 and "createtime" is 23, so inserting or
     * reordering a name here shifts every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "order_sn", "type", "usetype",
        "user_id", "goods_id", "goods_name", "goods_image",
        "sc_price", "price", "gold", "jewel",
        "quantity", "money", "linkman", "tel",
        "province", "city", "area", "address",
        "payment", "status", "pay_status", "createtime",
    )

    /**
     * This one adapter is shared by all 18 required string fields, the price, gold and jewel
     * values among them.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val goodsTypeAdapter: JsonAdapter<GoodsType> = moshi.adapter(GoodsType::class.java, emptySet(), "type")
    /**
     * This adapter is used for both quantity and pay_status.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "quantity")
    /**
     * It asks Moshi for the same String type as stringAdapter. Area is optional only because
     * fromJson never null-checks what this adapter returns.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "area")
    private val orderStatusAdapter: JsonAdapter<OrderStatus> = moshi.adapter(OrderStatus::class.java, emptySet(), "status")
    /**
     * Only createtime is read and written as a Long.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "createTime")

    /**
     * Each local stays null until its key is read, and that is how a missing key is detected after
     * the loop. If a key appears twice, the later value overwrites the earlier one, so the last
     * occurrence wins.
     */
    override fun fromJson(reader: JsonReader): OrderItem {
        var id: String? = null
        var orderSn: String? = null
        var type: GoodsType? = null
        var useType: String? = null
        var userId: String? = null
        var goodsId: String? = null
        var goodsName: String? = null
        var goodsImage: String? = null
        var scPrice: String? = null
        var goodsPrice: String? = null
        var goodsGold: String? = null
        var goodsJewel: String? = null
        var quantity: Int? = null
        var money: String? = null
        var linkman: String? = null
        var tel: String? = null
        var province: String? = null
        var city: String? = null
        var area: String? = null
        var address: String? = null
        var payment: String? = null
        var status: OrderStatus? = null
        var payStatus: Int? = null
        var createTime: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any name outside the table.
            // That unknown key and its value, nested objects included, are skipped, so extra
            // fields never cause a failure.
            when (reader.selectName(options)) {
                // A JSON null for a required field fails right here with both the property name
                // and the JSON name. For example, "id": null throws during the loop, before any
                // missing-key checks run.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> orderSn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderSn", "order_sn", reader)
                2 -> type = goodsTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                3 -> useType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("useType", "usetype", reader)
                4 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "user_id", reader)
                5 -> goodsId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goodsId", "goods_id", reader)
                6 -> goodsName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goodsName", "goods_name", reader)
                7 -> goodsImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goodsImage", "goods_image", reader)
                8 -> scPrice = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scPrice", "sc_price", reader)
                9 -> goodsPrice = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goodsPrice", "price", reader)
                10 -> goodsGold = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goodsGold", "gold", reader)
                11 -> goodsJewel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goodsJewel", "jewel", reader)
                // Quantity must be an integer. A fractional number is rejected by the Int adapter
                // instead of being rounded.
                12 -> quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity", "quantity", reader)
                13 -> money = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("money", "money", reader)
                14 -> linkman = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("linkman", "linkman", reader)
                15 -> tel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tel", "tel", reader)
                16 -> province = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("province", "province", reader)
                17 -> city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city", reader)
                // Area is the only field that accepts JSON null. An explicit null and an absent
                // key both leave it null.
                18 -> area = nullableStringAdapter.fromJson(reader)
                19 -> address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "address", reader)
                20 -> payment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payment", "payment", reader)
                21 -> status = orderStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                22 -> payStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payStatus", "pay_status", reader)
                // A Long holds values beyond the Int range, e.g. 1700000000000.
                23 -> createTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createTime", "createtime", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
                else -> {}
            }
        }
        // endObject consumes the closing brace, so the reader is positioned after this object for
        // whatever the caller reads next.
        reader.endObject()

        // Absent required keys are checked in argument order, and the first one found throws, so
        // only that key is reported. For example, an object lacking both tel and city reports tel.
        return OrderItem(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            orderSn = orderSn ?: throw Util.missingProperty("orderSn", "order_sn", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            useType = useType ?: throw Util.missingProperty("useType", "usetype", reader),
            userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
            goodsId = goodsId ?: throw Util.missingProperty("goodsId", "goods_id", reader),
            goodsName = goodsName ?: throw Util.missingProperty("goodsName", "goods_name", reader),
            goodsImage = goodsImage ?: throw Util.missingProperty("goodsImage", "goods_image", reader),
            scPrice = scPrice ?: throw Util.missingProperty("scPrice", "sc_price", reader),
            goodsPrice = goodsPrice ?: throw Util.missingProperty("goodsPrice", "price", reader),
            goodsGold = goodsGold ?: throw Util.missingProperty("goodsGold", "gold", reader),
            goodsJewel = goodsJewel ?: throw Util.missingProperty("goodsJewel", "jewel", reader),
            quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
            money = money ?: throw Util.missingProperty("money", "money", reader),
            linkman = linkman ?: throw Util.missingProperty("linkman", "linkman", reader),
            tel = tel ?: throw Util.missingProperty("tel", "tel", reader),
            province = province ?: throw Util.missingProperty("province", "province", reader),
            city = city ?: throw Util.missingProperty("city", "city", reader),
            area = area,
            address = address ?: throw Util.missingProperty("address", "address", reader),
            payment = payment ?: throw Util.missingProperty("payment", "payment", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            payStatus = payStatus ?: throw Util.missingProperty("payStatus", "pay_status", reader),
            createTime = createTime ?: throw Util.missingProperty("createTime", "createtime", reader),
        )
    }

    /**
     * Every key is written in the same order as the options table. A null area goes through
     * nullableStringAdapter, and whether the "area" key then appears depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: OrderItem?) {
        // A null OrderItem is rejected instead of being written as JSON null. Callers that need
        // null output must wrap this adapter with nullSafe().
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("order_sn")
        stringAdapter.toJson(writer, value_.orderSn)
        writer.name("type")
        goodsTypeAdapter.toJson(writer, value_.type)
        writer.name("usetype")
        stringAdapter.toJson(writer, value_.useType)
        writer.name("user_id")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("goods_id")
        stringAdapter.toJson(writer, value_.goodsId)
        writer.name("goods_name")
        stringAdapter.toJson(writer, value_.goodsName)
        writer.name("goods_image")
        stringAdapter.toJson(writer, value_.goodsImage)
        writer.name("sc_price")
        stringAdapter.toJson(writer, value_.scPrice)
        writer.name("price")
        stringAdapter.toJson(writer, value_.goodsPrice)
        writer.name("gold")
        stringAdapter.toJson(writer, value_.goodsGold)
        writer.name("jewel")
        stringAdapter.toJson(writer, value_.goodsJewel)
        writer.name("quantity")
        // Quantity and pay_status are written as JSON numbers, matching what intAdapter reads back
        // in fromJson.
        intAdapter.toJson(writer, value_.quantity)
        writer.name("money")
        stringAdapter.toJson(writer, value_.money)
        writer.name("linkman")
        stringAdapter.toJson(writer, value_.linkman)
        writer.name("tel")
        stringAdapter.toJson(writer, value_.tel)
        writer.name("province")
        stringAdapter.toJson(writer, value_.province)
        writer.name("city")
        stringAdapter.toJson(writer, value_.city)
        writer.name("area")
        // This is the only write whose value may be null.
        nullableStringAdapter.toJson(writer, value_.area)
        writer.name("address")
        stringAdapter.toJson(writer, value_.address)
        writer.name("payment")
        stringAdapter.toJson(writer, value_.payment)
        writer.name("status")
        orderStatusAdapter.toJson(writer, value_.status)
        writer.name("pay_status")
        intAdapter.toJson(writer, value_.payStatus)
        writer.name("createtime")
        // Createtime goes out as a Long number, so it round-trips through longAdapter in fromJson
        // without loss.
        longAdapter.toJson(writer, value_.createTime)
        writer.endObject()
    }

    /**
     * This string is only a readable label for logs and debugging. Nothing in the reading or
     * writing depends on it.
     */
    override fun toString(): String = "GeneratedJsonAdapter(OrderItem)"
}
