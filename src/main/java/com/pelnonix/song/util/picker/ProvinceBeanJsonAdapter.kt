/*
 * Converts ProvinceBean to and from a JSON object with a string "name" and a list of CityBean
 * under "city", using Moshi. The constructor fetches a String adapter and a List<CityBean> adapter
 * from the given Moshi once, and fromJson and toJson hand each field to them. Reading matches keys
 * through a prebuilt options table, skips unknown keys, and requires both fields to be present and
 * non-null. Writing rejects a null bean.
 */
package com.pelnonix.song.util.picker

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * ProvinceBean 的 JsonAdapter
 *
 */
internal class ProvinceBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProvinceBean>() {

    /**
     * The position of each string matters: selectName returns 0 for "name" and 1 for "city", and
     * the branches in fromJson depend on that, so reordering these strings swaps the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "city")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val listOfCityBeanAdapter: JsonAdapter<List<CityBean>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CityBean::class.java,
            ),
            emptySet(),
            "city"
        )

    override fun toString(): String {
        val s = StringBuilder(34).append("GeneratedJsonAdapter(").append("ProvinceBean").append(')')
        return s.toString()
    }

    override fun fromJson(reader: JsonReader): ProvinceBean {
        reader.beginObject()
        var name: String? = null
        var city: List<CityBean>? = null
        while (reader.hasNext()) {
            // Any key not in options yields -1, so extra keys are skipped together with their
            // values rather than causing an error.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        // A key that is present but holds JSON null fails here. A key that is
                        // absent is caught only after the loop, by missingProperty.
                        throw Util.unexpectedNull("name", "name", reader);
                    }
                }

                1 -> {
                    city = listOfCityBeanAdapter.fromJson(reader)
                    if (city == null) {
                        throw Util.unexpectedNull("city", "city", reader);
                    }
                }
            }
        }
        reader.endObject()
        // If a key appears twice, the value read last wins, because each branch overwrites its
        // local.
        return ProvinceBean(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            city = city ?: throw Util.missingProperty("city", "city", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProvinceBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("city")
        listOfCityBeanAdapter.toJson(writer, value_.city)
        writer.endObject()
    }
}
