/*
 * Reads and writes an ExchangeGoodsItem as a JSON object with snake_case keys. fromJson matches
 * each key against options, reads its value into a nullable local and skips unknown keys. It then
 * builds the item, throwing if any field other than tag was absent. Nine fields are strings,
 * including price, gold and jewel, and seven are ints; tag is the only one that may be null.
 * toJson writes all seventeen keys.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * 兑换商品条目
 */
class ExchangeGoodsItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ExchangeGoodsItem>() {
  /**
   * Each name's position here is its branch number in fromJson's when, so adding or reordering
   * names means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "goods_name", "description", "tag", "type", "price", "sc_price", "image", "gold", "jewel", "free_stock", "stock", "status", "limit_signdays", "stock_perday", "limit_buynum", "only_newuser")

  /**
   * Shared by the nine required string fields; it returns null for a JSON null, which is why each
   * read checks the result.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Used only for tag, whose null is kept.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "tag")

  /**
   * Shared by the seven int fields.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "freeStock")

  override fun toString(): String = "GeneratedJsonAdapter(" + "ExchangeGoodsItem" + ")"

  /**
   * A key seen twice keeps its last value, and the order of keys in the input does not matter.
   */
  override fun fromJson(reader: JsonReader): ExchangeGoodsItem {
    // Null here means the key has not been read yet.
    var id: String? = null
    var goodsName: String? = null
    var description: String? = null
    var tag: String? = null
    var type: String? = null
    var goodsPrice: String? = null
    var scPrice: String? = null
    var goodsImage: String? = null
    var goodsGold: String? = null
    var goodsJewel: String? = null
    var freeStock: Int? = null
    var stock: Int? = null
    var status: Int? = null
    var limitSignDays: Int? = null
    var stockPerDay: Int? = null
    var limitBuyNum: Int? = null
    var onlyNewUser: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matched name's index in options and consumes the name, or returns
      // -1 and leaves the name unread.
      when (reader.selectName(this.options)) {
        // An explicit JSON null for a required field fails at once, naming both the Kotlin
        // property and the JSON key.
        0 -> id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
            "id", reader)
        1 -> goodsName = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goodsName",
            "goods_name", reader)
        2 -> description = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        // tag has no check: a JSON null and an absent key both leave it null.
        3 -> tag = this.nullableStringAdapter.fromJson(reader)
        4 -> type = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "type", reader)
        5 -> goodsPrice = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goodsPrice",
            "price", reader)
        6 -> scPrice = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scPrice",
            "sc_price", reader)
        7 -> goodsImage = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goodsImage",
            "image", reader)
        8 -> goodsGold = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goodsGold",
            "gold", reader)
        9 -> goodsJewel = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goodsJewel",
            "jewel", reader)
        10 -> freeStock = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("freeStock",
            "free_stock", reader)
        11 -> stock = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stock",
            "stock", reader)
        12 -> status = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        13 -> limitSignDays = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limitSignDays",
            "limit_signdays", reader)
        14 -> stockPerDay = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stockPerDay",
            "stock_perday", reader)
        15 -> limitBuyNum = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limitBuyNum",
            "limit_buynum", reader)
        16 -> onlyNewUser = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("onlyNewUser",
            "only_newuser", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName left the unknown name unread, so skipName and then skipValue are both
          // needed; skipValue also drops a whole nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any required key that never appeared fails here, checked in the listed order. An object
    // lacking only sc_price passes the loop and throws missingProperty for scPrice and sc_price.
    return ExchangeGoodsItem(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        goodsName = goodsName ?: throw Util.missingProperty("goodsName", "goods_name", reader),
        description = description ?: throw Util.missingProperty("description", "description", reader),
        tag = tag,
        type = type ?: throw Util.missingProperty("type", "type", reader),
        goodsPrice = goodsPrice ?: throw Util.missingProperty("goodsPrice", "price", reader),
        scPrice = scPrice ?: throw Util.missingProperty("scPrice", "sc_price", reader),
        goodsImage = goodsImage ?: throw Util.missingProperty("goodsImage", "image", reader),
        goodsGold = goodsGold ?: throw Util.missingProperty("goodsGold", "gold", reader),
        goodsJewel = goodsJewel ?: throw Util.missingProperty("goodsJewel", "jewel", reader),
        freeStock = freeStock ?: throw Util.missingProperty("freeStock", "free_stock", reader),
        stock = stock ?: throw Util.missingProperty("stock", "stock", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        limitSignDays = limitSignDays ?: throw Util.missingProperty("limitSignDays", "limit_signdays", reader),
        stockPerDay = stockPerDay ?: throw Util.missingProperty("stockPerDay", "stock_perday", reader),
        limitBuyNum = limitBuyNum ?: throw Util.missingProperty("limitBuyNum", "limit_buynum", reader),
        onlyNewUser = onlyNewUser ?: throw Util.missingProperty("onlyNewUser", "only_newuser", reader)
    )
  }

  /**
   * A null item is refused outright; only the adapter's nullSafe() form writes JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: ExchangeGoodsItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys go out in the same order and spelling as options, so fromJson can read this output
    // back.
    writer.beginObject()
    writer.name("id")
    this.stringAdapter.toJson(writer, value_.id)
    writer.name("goods_name")
    this.stringAdapter.toJson(writer, value_.goodsName)
    writer.name("description")
    this.stringAdapter.toJson(writer, value_.description)
    writer.name("tag")
    // A null tag is written as JSON null; whether the key itself appears then depends on the
    // writer's serializeNulls setting.
    this.nullableStringAdapter.toJson(writer, value_.tag)
    writer.name("type")
    this.stringAdapter.toJson(writer, value_.type)
    writer.name("price")
    this.stringAdapter.toJson(writer, value_.goodsPrice)
    writer.name("sc_price")
    this.stringAdapter.toJson(writer, value_.scPrice)
    writer.name("image")
    this.stringAdapter.toJson(writer, value_.goodsImage)
    writer.name("gold")
    this.stringAdapter.toJson(writer, value_.goodsGold)
    writer.name("jewel")
    this.stringAdapter.toJson(writer, value_.goodsJewel)
    writer.name("free_stock")
    this.intAdapter.toJson(writer, value_.freeStock)
    writer.name("stock")
    this.intAdapter.toJson(writer, value_.stock)
    writer.name("status")
    this.intAdapter.toJson(writer, value_.status)
    writer.name("limit_signdays")
    this.intAdapter.toJson(writer, value_.limitSignDays)
    writer.name("stock_perday")
    this.intAdapter.toJson(writer, value_.stockPerDay)
    writer.name("limit_buynum")
    this.intAdapter.toJson(writer, value_.limitBuyNum)
    writer.name("only_newuser")
    this.intAdapter.toJson(writer, value_.onlyNewUser)
    writer.endObject()
  }
}
