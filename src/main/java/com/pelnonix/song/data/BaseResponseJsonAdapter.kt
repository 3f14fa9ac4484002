/*
 * Reads and writes BaseResponse<T> as a JSON object with the keys code, msg, time and data, where
 * the data adapter comes from the single type argument given to the constructor. fromJson collects
 * each field into a local and requires code and msg. It also records in a bit mask which of the
 * defaulted keys, time and data, appeared. When both appeared it calls the constructor directly;
 * otherwise it calls the Kotlin defaults constructor, which is found by reflection and cached in
 * constructorRef.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class BaseResponseJsonAdapter<T>: JsonAdapter<BaseResponse<T>> {
    private val options: JsonReader.Options
    private val intAdapter: JsonAdapter<Int>
    private val stringAdapter: JsonAdapter<String>
    private val nullableStringAdapter: JsonAdapter<String?>
    private val nullableTNullableAnyAdapter: JsonAdapter<T?>
    /**
     * Volatile, so a constructor looked up on one thread is seen by other threads; if two threads
     * race, both look it up and store the same result.
     */
    @Volatile
    private var constructorRef: Constructor<BaseResponse<T>>? = null

    constructor(moshi: Moshi, types: Array<Type>): super() {
        // Exactly one type is expected, for T. For BaseResponse<AuthTokenBean>, types holds
        // AuthTokenBean, and types[0] builds the data adapter.
        val tNullable1 = types.size == 1
        require(tNullable1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
        this.options = JsonReader.Options.of("code", "msg", "time", "data")
        this.intAdapter = moshi.adapter(Int::class.java, kotlin.collections.emptySet(), "code")
        this.stringAdapter = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "msg")
        this.nullableStringAdapter = moshi.adapter(String::class.java, kotlin.collections.emptySet(),
            "time")
        this.nullableTNullableAnyAdapter = moshi.adapter<T?>(types[0], kotlin.collections.emptySet(),
            "data")
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("BaseResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): BaseResponse<T> {
        var code: Int? = null
        var msg: String? = null
        var time: String? = null
        var data: T? = null
        // Starts with every bit set. Bit 2 (value 4) is cleared when time is read and bit 3 (value
        // 8) when data is read, matching their parameter positions.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A JSON null for code or msg is rejected here, while a missing key is
                    // rejected after the loop through missingProperty.
                    code = this.intAdapter.fromJson(reader) ?: throw unexpectedNull("code", "code",
                        reader)
                }
                1 -> {
                    msg = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("msg", "msg",
                        reader)
                }
                2 -> {
                    time = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    data = this.nullableTNullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff3 is -1 with the bits 4 and 8 cleared, so this holds only when both the time
        // and data keys were present, even if their values were null.
        if (mask0 == 0xfffffff3.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return BaseResponse<T>(
                code = code ?: throw missingProperty("code", "code", reader),
                msg = msg ?: throw missingProperty("msg", "msg", reader),
                time =  time,
                data =  data
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
            val localConstructor: Constructor<BaseResponse<T>> = this.constructorRef ?:
            (BaseResponse::class.java.getDeclaredConstructor(Integer.TYPE, String::class.java,
                String::class.java, Any::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    as Constructor<BaseResponse<T>>)
                    .also { constructorRef = it }
            // The defaults constructor takes the four values, then the mask, whose still-set bits
            // name the parameters to replace with their defaults, and then a null marker. For
            // example, with only time present the mask is 0xfffffffb, so data gets its default.
            return localConstructor.newInstance(
                code ?: throw missingProperty("code", "code", reader),
                msg ?: throw missingProperty("msg", "msg", reader),
                time,
                data,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BaseResponse<T>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        this.intAdapter.toJson(writer, value_.code)
        writer.name("msg")
        this.stringAdapter.toJson(writer, value_.msg)
        writer.name("time")
        this.nullableStringAdapter.toJson(writer, value_.time)
        writer.name("data")
        this.nullableTNullableAnyAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
