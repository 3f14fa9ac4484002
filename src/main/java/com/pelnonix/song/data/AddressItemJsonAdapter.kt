/*
 * Converts JSON objects to AddressItem values and back with Moshi's streaming reader and writer.
 * Reading walks the object's names once and matches each against a fixed list of ten JSON names by
 * position. Every value is decoded by one shared String adapter, and unknown names are skipped. A
 * field that is JSON null or absent makes reading throw. Writing emits the same ten names in a
 * fixed order, so output can be read back. Three JSON names differ from their property names:
 * createtime, updatetime and is_default.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class AddressItemJsonAdapter(moshi: Moshi) : JsonAdapter<AddressItem>() {

    /**
     * The position of each name is the number selectName returns, so this order must match the
     * when branches in fromJson; for example "city" sits at index 4 and lands in branch 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id",
            "linkman",
            "tel",
            "province",
            "city",
            "area",
            "address",
            "createtime",
            "updatetime",
            "is_default")

    /**
     * One adapter serves every field, since all ten are read and written as non-null Strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * The capacity 33 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 11 for "AddressItem" and 1 for ")".
     */
    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("AddressItem").append(')') }


    /**
     * Each local starts null and is set only when its name is read, so after the loop a null local
     * means that name never appeared. If a name appears twice, the later value overwrites the
     * earlier one.
     */
    override fun fromJson(reader: JsonReader): AddressItem = reader.run {
        beginObject()

        var id: String? = null
        var linkman: String? = null
        var tel: String? = null
        var province: String? = null
        var city: String? = null
        var area: String? = null
        var address: String? = null
        var createTime: String? = null
        var updateTime: String? = null
        var isDefault: String? = null

        while (hasNext()) {
            when (selectName(options)) {
                // A name that is present but holds JSON null fails here at once. unexpectedNull
                // takes the Kotlin property name first and the JSON name second.
                0 -> id = stringAdapter.fromJson(this) ?: throw unexpectedNull("id", "id",
                        this)
                1 -> linkman = stringAdapter.fromJson(this) ?: throw unexpectedNull("linkman",
                        "linkman", this)
                2 -> tel = stringAdapter.fromJson(this) ?: throw unexpectedNull("tel", "tel",
                        this)
                3 -> province = stringAdapter.fromJson(this) ?: throw unexpectedNull("province",
                        "province", this)
                4 -> city = stringAdapter.fromJson(this) ?: throw unexpectedNull("city", "city",
                        this)
                5 -> area = stringAdapter.fromJson(this) ?: throw unexpectedNull("area", "area",
                        this)
                6 -> address = stringAdapter.fromJson(this) ?: throw unexpectedNull("address",
                        "address", this)
                7 -> createTime = stringAdapter.fromJson(this) ?: throw unexpectedNull(
                        "createTime", "createtime", this)
                8 -> updateTime = stringAdapter.fromJson(this) ?: throw unexpectedNull(
                        "updateTime", "updatetime", this)
                9 -> isDefault = stringAdapter.fromJson(this) ?: throw unexpectedNull(
                        "isDefault", "is_default", this)

                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    // The value must be consumed as well as the name; otherwise the next
                    // selectName would start on a value instead of a name.
                    skipValue()
                }
                else -> null
            }
        }

        // This consumes the closing brace, leaving an enclosing reader positioned after this
        // object.
        endObject()

        // Any local still null here means its key was missing. For example, input with nine keys
        // but no "tel" throws missingProperty for tel.
        return@run AddressItem(
                id = id ?: throw missingProperty("id", "id", this),
                linkman = linkman ?: throw missingProperty("linkman", "linkman", this),
                tel = tel ?: throw missingProperty("tel", "tel", this),
                province = province ?: throw missingProperty("province", "province", this),
                city = city ?: throw missingProperty("city", "city", this),
                area = area ?: throw missingProperty("area", "area", this),
                address = address ?: throw missingProperty("address", "address", this),
                createTime = createTime ?: throw missingProperty("createTime", "createtime",
                        this),
                updateTime = updateTime ?: throw missingProperty("updateTime", "updatetime",
                        this),
                isDefault = isDefault ?: throw missingProperty("isDefault", "is_default", this)
        )
    }

    /**
     * A null value is rejected rather than written as JSON null. All ten pairs are written in the
     * same order as the options list.
     */
    override fun toJson(writer: JsonWriter, value: AddressItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("id")
            stringAdapter.toJson(writer, value.id)
            name("linkman")
            stringAdapter.toJson(writer, value.linkman)
            name("tel")
            stringAdapter.toJson(writer, value.tel)
            name("province")
            stringAdapter.toJson(writer, value.province)
            name("city")
            stringAdapter.toJson(writer, value.city)
            name("area")
            stringAdapter.toJson(writer, value.area)
            name("address")
            stringAdapter.toJson(writer, value.address)
            // The property createTime is written under "createtime", the name fromJson matches at
            // index 7, so a written object reads back unchanged.
            name("createtime")
            stringAdapter.toJson(writer, value.createTime)
            name("updatetime")
            stringAdapter.toJson(writer, value.updateTime)
            name("is_default")
            stringAdapter.toJson(writer, value.isDefault)
            endObject()
        }
    }
}
