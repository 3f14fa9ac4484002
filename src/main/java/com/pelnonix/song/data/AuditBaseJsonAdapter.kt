/*
 * Converts AuditBase to JSON and back. audit may be null or absent, while "tabbar" must be present
 * and non-null. The list is read and written by a List adapter that Moshi builds from the
 * TabBarItem element type. Unknown keys are skipped on input. Output always carries both keys in a
 * fixed order.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class AuditBaseJsonAdapter(moshi: Moshi) : JsonAdapter<AuditBase>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
            "audit",
            "tabbar")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "audit")

    /**
     * Types.newParameterizedType builds the List<TabBarItem> type at runtime, because a class
     * literal alone cannot carry the element type Moshi needs to pick the element adapter.
     */
    private val listOfTabBarItemAdapter: JsonAdapter<List<TabBarItem>> = moshi.adapter(Types.newParameterizedType(List::class.java, TabBarItem::class.java), emptySet(), "tabBar")

    /**
     * The capacity 31 is 21 for "GeneratedJsonAdapter(", plus 9 for "AuditBase", plus 1 for ")".
     */
    override fun toString(): String = buildString(31) {
            append("GeneratedJsonAdapter(").append("AuditBase").append(')') }


    override fun fromJson(reader: JsonReader): AuditBase = reader.run {
        beginObject()

        var audit: String? = null
        var tabBar: List<TabBarItem>? = null

        while (hasNext()) {
            when (selectName(options)) {
                // Nothing throws here, so JSON null and an absent "audit" key both leave audit
                // null.
                0 -> audit = nullableStringAdapter.fromJson(this)
                // A JSON null list throws, but an empty array [] is accepted and gives an empty
                // list.
                1 -> tabBar = listOfTabBarItemAdapter.fromJson(this) ?: throw unexpectedNull("tabBar",
                        "tabbar", this)

                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
                else -> null
            }
        }

        endObject()

        // For example, {"tabbar":[]} yields audit = null and an empty tabBar, while {"audit":"1"}
        // alone throws missingProperty for tabBar.
        return@run AuditBase(
                audit = audit,
                tabBar = tabBar ?: throw missingProperty("tabBar", "tabbar", this)
        )
    }

    override fun toJson(writer: JsonWriter, value: AuditBase?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("audit")
            nullableStringAdapter.toJson(writer, value.audit)
            name("tabbar")
            listOfTabBarItemAdapter.toJson(writer, value.tabBar)
            endObject()
        }
    }
}
