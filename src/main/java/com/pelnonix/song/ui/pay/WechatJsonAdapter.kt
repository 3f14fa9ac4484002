/*
 * Converts JSON objects to and from Wechat values with Moshi, mapping the JSON key "package" to
 * the Kotlin property packages. fromJson walks the object's keys and matches each against options
 * by index. It reads each matched value through one shared String adapter and skips unknown keys,
 * then builds a Wechat only when all seven strings were present and non-null. toJson writes the
 * same seven keys in a fixed order, so its output can be read back by fromJson.
 */
package com.pelnonix.song.ui.pay

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class WechatJsonAdapter(moshi: Moshi) : JsonAdapter<Wechat>() {

    /**
     * The index of each name here is the branch number in fromJson's when, so reordering this list
     * would send values into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("appid", "partnerid", "prepayid", "package", "noncestr", "timestamp", "sign")

    /**
     * One String adapter is reused for all seven fields.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "appid")

    override fun toString(): String {
        return "GeneratedJsonAdapter(Wechat)"
    }

    override fun fromJson(reader: JsonReader): Wechat {
        var appid: String? = null
        var partnerid: String? = null
        var prepayid: String? = null
        var packages: String? = null
        var noncestr: String? = null
        var timestamp: String? = null
        var sign: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once, naming the property and the JSON key; for
                // example {"appid":null} throws here rather than later.
                0 -> appid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appid", "appid", reader)
                1 -> partnerid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("partnerid", "partnerid", reader)
                2 -> prepayid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prepayid", "prepayid", reader)
                // The property is packages but the JSON key is "package", so the two names differ
                // in the error message.
                3 -> packages = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("packages", "package", reader)
                4 -> noncestr = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("noncestr", "noncestr", reader)
                5 -> timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
                6 -> sign = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sign", "sign", reader)
                -1 -> {
                    // An unknown key is consumed together with its value so the reader stays
                    // positioned on the next name. A duplicate known key simply overwrites the
                    // earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key never seen is caught only after the whole object is read; an object lacking
        // "sign" fails here with missingProperty.
        return Wechat(
            appid = appid ?: throw Util.missingProperty("appid", "appid", reader),
            partnerid = partnerid ?: throw Util.missingProperty("partnerid", "partnerid", reader),
            prepayid = prepayid ?: throw Util.missingProperty("prepayid", "prepayid", reader),
            packages = packages ?: throw Util.missingProperty("packages", "package", reader),
            noncestr = noncestr ?: throw Util.missingProperty("noncestr", "noncestr", reader),
            timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
            sign = sign ?: throw Util.missingProperty("sign", "sign", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: Wechat?) {
        // A null value is rejected instead of being written as JSON null; callers must use
        // nullSafe() for nullable output.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appid")
        stringAdapter.toJson(writer, value_.appid)
        writer.name("partnerid")
        stringAdapter.toJson(writer, value_.partnerid)
        writer.name("prepayid")
        stringAdapter.toJson(writer, value_.prepayid)
        // The key "package" is written for packages, matching what fromJson expects.
        writer.name("package")
        stringAdapter.toJson(writer, value_.packages)
        writer.name("noncestr")
        stringAdapter.toJson(writer, value_.noncestr)
        writer.name("timestamp")
        stringAdapter.toJson(writer, value_.timestamp)
        writer.name("sign")
        stringAdapter.toJson(writer, value_.sign)
        writer.endObject()
    }
}
