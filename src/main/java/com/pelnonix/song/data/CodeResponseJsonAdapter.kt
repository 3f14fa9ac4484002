/*
 * Maps CodeResponse to and from JSON, requiring an integer code and allowing msg to be absent or
 * null. fromJson ignores unknown keys and fails at the end if code never appeared. toJson writes
 * both keys.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CodeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CodeResponse>() {
    private val options = JsonReader.Options.of("code", "msg")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, kotlin.collections.emptySet(), "code")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "msg")

    override fun toString(): String = "GeneratedJsonAdapter(CodeResponse)"

    override fun fromJson(reader: JsonReader): CodeResponse {
        var code: Int? = null
        var msg: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so {"code":1,"code":2} yields code
                // 2.
                0 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                1 -> msg = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys, such as "data", are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }

                else -> Unit
            }
        }
        reader.endObject()
        // {"msg":"ok"} lacks code and throws missingProperty. {"code":0} succeeds with msg null,
        // because a missing msg leaves its local variable null.
        return CodeResponse(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            msg = msg,
        )
    }

    override fun toJson(writer: JsonWriter, value_: CodeResponse?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value_.code)
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value_.msg)
        writer.endObject()
    }
}
