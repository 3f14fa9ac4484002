/*
 * Reads and writes AliPayBean as a JSON object whose keys are "alipay" and "realName", both
 * required non-null strings. fromJson accepts the keys in any order and skips unknown ones. It
 * builds the bean only after the object closes. toJson always writes both keys in a fixed order.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class AliPayBeanJsonAdapter(moshi: Moshi) : JsonAdapter<AliPayBean>() {

    /**
     * Index 0 and index 1 here select the matching when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "alipay",
            "realName")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "aliPay")

    /**
     * The capacity 32 is 21 for "GeneratedJsonAdapter(", plus 10 for "AliPayBean", plus 1 for ")".
     */
    override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("AliPayBean").append(')') }


    override fun fromJson(reader: JsonReader): AliPayBean = reader.run {
        beginObject()

        var aliPay: String? = null
        var realName: String? = null

        while (hasNext()) {
            when (selectName(options)) {
                // A JSON null under "alipay" throws here, naming both aliPay and alipay.
                0 -> aliPay = stringAdapter.fromJson(this) ?: throw unexpectedNull("aliPay",
                        "alipay", this)
                1 -> realName = stringAdapter.fromJson(this) ?: throw unexpectedNull("realName",
                        "realName", this)

                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
                else -> null
            }
        }

        endObject()

        // For example, {"alipay":"x"} with no realName key throws missingProperty for realName.
        return@run AliPayBean(
                aliPay = aliPay ?: throw missingProperty("aliPay", "alipay", this),
                realName = realName ?: throw missingProperty("realName", "realName", this)
        )
    }

    override fun toJson(writer: JsonWriter, value: AliPayBean?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("alipay")
            stringAdapter.toJson(writer, value.aliPay)
            name("realName")
            stringAdapter.toJson(writer, value.realName)
            endObject()
        }
    }
}
