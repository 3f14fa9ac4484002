/*
 * Converts ExchangeConfirmBean to and from a JSON object with the keys goodsinfo, addresslist,
 * paylist, user, note and condition. Reading matches each key by its index in the options table
 * and hands the value to the matching nested adapter held in a field. The result goes into a local
 * variable, and unknown keys are skipped. Once the object closes, goodsinfo, paylist and user must
 * have been seen with non-null values, or reading throws; the other three may be missing or null.
 * Writing emits all six keys in the same order.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class ExchangeConfirmBeanJsonAdapter(moshi: Moshi) : JsonAdapter<ExchangeConfirmBean?>() {

    /**
     * The key order here fixes the indices that selectName returns in fromJson, so reordering it
     * means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("goodsinfo", "addresslist",
            "paylist", "user", "note", "condition")

    private val exchangeGoodsItemAdapter: JsonAdapter<ExchangeGoodsItem> =
            moshi.adapter(ExchangeGoodsItem::class.java, emptySet(), "goodsInfo")

    private val nullableAddressItemAdapter: JsonAdapter<AddressItem?> =
            moshi.adapter(AddressItem::class.java, emptySet(), "addressList")

    private val payItemAdapter: JsonAdapter<PayItem> = moshi.adapter(PayItem::class.java,
            emptySet(), "payList")

    private val itemUserBeanAdapter: JsonAdapter<ItemUserBean> =
            moshi.adapter(ItemUserBean::class.java, emptySet(), "user")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "note")

    /**
     * List<ConditionItem> is built as a parameterized type so that Moshi resolves a list adapter
     * with ConditionItem elements rather than one for a raw List.
     */
    private val nullableListOfConditionItemAdapter: JsonAdapter<List<ConditionItem>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ConditionItem::class.java),
            emptySet(), "condition")

    /**
     * Capacity 41 is the exact length of the text: 21 for the prefix, 19 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ExchangeConfirmBean").append(')')
    }

    override fun fromJson(reader: JsonReader): ExchangeConfirmBean {
        // Every local starts as null, so a required one that is still null after the loop means
        // its key never appeared.
        var goodsInfo: ExchangeGoodsItem? = null
        var addressList: AddressItem? = null
        var payList: PayItem? = null
        var user: ItemUserBean? = null
        var note: String? = null
        var condition: List<ConditionItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null under a required key fails at once, and the error names both the
                // Kotlin property and the JSON key.
                0 -> goodsInfo = exchangeGoodsItemAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("goodsInfo", "goodsinfo", reader)
                // Nullable keys accept JSON null. A repeated key overwrites the earlier value, as
                // it does in every branch.
                1 -> addressList = nullableAddressItemAdapter.fromJson(reader)
                2 -> payList = payItemAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("payList", "paylist", reader)
                3 -> user = itemUserBeanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("user", "user", reader)
                4 -> note = nullableStringAdapter.fromJson(reader)
                5 -> condition = nullableListOfConditionItemAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys are only reported here, after the whole object has been consumed.
        // For example, {"goodsinfo":{...},"user":{...}} fails on paylist, while the absent note
        // simply stays null.
        return ExchangeConfirmBean(
            goodsInfo = goodsInfo ?: throw Util.missingProperty("goodsInfo", "goodsinfo", reader),
            addressList = addressList,
            payList = payList ?: throw Util.missingProperty("payList", "paylist", reader),
            user = user ?: throw Util.missingProperty("user", "user", reader),
            note = note,
            condition = condition
        )
    }

    override fun toJson(writer: JsonWriter, value_: ExchangeConfirmBean?) {
        // The declared type allows null, but a null bean is rejected here rather than written as a
        // JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("goodsinfo")
        exchangeGoodsItemAdapter.toJson(writer, value_.goodsInfo)
        writer.name("addresslist")
        // A null address, note or condition goes to its nullable adapter, which passes it to the
        // writer as a null value.
        nullableAddressItemAdapter.toJson(writer, value_.addressList)
        writer.name("paylist")
        payItemAdapter.toJson(writer, value_.payList)
        writer.name("user")
        itemUserBeanAdapter.toJson(writer, value_.user)
        writer.name("note")
        nullableStringAdapter.toJson(writer, value_.note)
        writer.name("condition")
        nullableListOfConditionItemAdapter.toJson(writer, value_.condition)
        writer.endObject()
    }
}
