/*
 * Converts ItemUserBean to and from a JSON object whose keys are user_id, alipay, real_name,
 * newUser, gold and continCount. fromJson reads the keys in any order into nullable locals and
 * builds the bean only after the whole object is consumed. toJson writes all six keys in a fixed
 * order. String and Int values go through two adapters that are looked up once from the Moshi
 * instance and shared by both directions.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ItemUserBeanJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ItemUserBean>() {
    /**
     * selectName returns the index of the matched key in this list, so the when branches 0 to 5
     * must keep the same order; for example "gold" yields 4 and is stored in gold.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "user_id",
            "alipay",
            "real_name",
            "newUser",
            "gold",
            "continCount",
        )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userId")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "newUser")

    override fun fromJson(reader: JsonReader): ItemUserBean {
        var userId: String? = null
        var alipay: String? = null
        var realName: String? = null
        var newUser: Int? = null
        var gold: String? = null
        var continueCount: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present but holds JSON null fails at once, naming both the Kotlin
                // property and the JSON key, instead of being treated as absent.
                0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "user_id", reader)
                1 -> alipay = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alipay", "alipay", reader)
                2 -> realName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("realName", "real_name", reader)
                3 -> newUser = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newUser", "newUser", reader)
                4 -> gold = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gold", "gold", reader)
                5 -> continueCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("continueCount", "continCount", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Each required value is checked only after endObject, so an object without, for example,
        // continCount throws missingProperty instead of producing a partial bean. If a key appears
        // twice, the last value wins.
        return ItemUserBean(
            userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
            alipay = alipay ?: throw Util.missingProperty("alipay", "alipay", reader),
            realName = realName ?: throw Util.missingProperty("realName", "real_name", reader),
            newUser = newUser ?: throw Util.missingProperty("newUser", "newUser", reader),
            gold = gold ?: throw Util.missingProperty("gold", "gold", reader),
            continueCount = continueCount ?: throw Util.missingProperty("continueCount", "continCount", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ItemUserBean?,
    ) {
        // A null bean is refused here; a caller that must write null has to wrap this adapter in
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_id")
        stringAdapter.toJson(writer, value.userId)
        writer.name("alipay")
        stringAdapter.toJson(writer, value.alipay)
        writer.name("real_name")
        stringAdapter.toJson(writer, value.realName)
        writer.name("newUser")
        intAdapter.toJson(writer, value.newUser)
        writer.name("gold")
        stringAdapter.toJson(writer, value.gold)
        writer.name("continCount")
        intAdapter.toJson(writer, value.continueCount)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ItemUserBean)"
}
