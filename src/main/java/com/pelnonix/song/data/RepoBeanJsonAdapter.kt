/*
 * Converts RepoBean to and from JSON with Moshi, and hands each field to an adapter taken from the
 * Moshi instance at construction. fromJson walks the object's keys and stores each value in a
 * local. A bit mask tracks which of the five nullable fields appeared, while id is required. When
 * all five appeared it calls the primary constructor; otherwise it looks up the defaults-aware
 * constructor once, caches it, and lets Kotlin fill the absent fields. toJson writes all six keys
 * in a fixed order.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "DEPRECATION")
class RepoBeanJsonAdapter(moshi: Moshi) : JsonAdapter<RepoBean>() {
    /**
     * The index order here is what selectName returns and what the when branches in fromJson
     * match, from 0 for id to 5 for description; the JSON key private feeds the property privateX.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "private", "owner",
            "html_url", "description")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "privateX")

    private val nullableOwnerBeanAdapter: JsonAdapter<OwnerBean?> =
            moshi.adapter(OwnerBean::class.java, emptySet(), "owner")

    /**
     * Filled by the first fromJson call that needs defaults; concurrent first calls may each look
     * it up, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<RepoBean>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("RepoBean").append(')')
    }

    override fun fromJson(reader: JsonReader): RepoBean {
        // Starts with all bits set; reading field n (name is 1, description is 5) clears bit n,
        // whether the JSON value is null or not, and bit 0 for id is never touched.
        var mask0 = -1
        var id: Int? = null
        var name: String? = null
        var privateX: Boolean? = null
        var owner: OwnerBean? = null
        var html_url: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for id fails here, while an absent id fails only after
                    // endObject.
                    id = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    name = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    privateX = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    owner = this.nullableOwnerBeanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    html_url = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    description = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        @Suppress("CASE_CAN_BE_SIMPLIFIED")
        if (mask0 == 0xffffffc1.toInt()) {
            return RepoBean(
                    id= id ?: throw Util.missingProperty("id", "id", reader),
                    name = name,
                    privateX = privateX,
                    owner = owner,
                    html_url = html_url,
                    description = description
            )
        } else {
            // The trailing Int and DefaultConstructorMarker parameters pick Kotlin's defaults
            // overload, where each set bit in the mask makes that parameter take its declared
            // default instead of the passed value, so an absent key stays distinct from an
            // explicit null.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<RepoBean> = this.constructorRef
                    ?: RepoBean::class.java.getDeclaredConstructor(kotlin.Int::class.javaPrimitiveType,
                    String::class.java, Boolean::class.javaObjectType, OwnerBean::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    name,
                    privateX,
                    owner,
                    html_url,
                    description,
                    mask0,
                    /* DefaultConstructorMarker */ null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: RepoBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.intAdapter.toJson(writer, value_.id)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("private")
        this.nullableBooleanAdapter.toJson(writer, value_.privateX)
        writer.name("owner")
        this.nullableOwnerBeanAdapter.toJson(writer, value_.owner)
        writer.name("html_url")
        this.nullableStringAdapter.toJson(writer, value_.html_url)
        writer.name("description")
        this.nullableStringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
