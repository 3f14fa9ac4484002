/*
 * Converts GuessProgressBean to and from a JSON object with the integer keys reached, current_hits
 * and goal. fromJson reads the object once and stores each matched value in a nullable local. It
 * builds the bean only after the closing brace has been read. toJson writes the three keys back in
 * that fixed order. Both directions share the one intAdapter taken from the Moshi instance.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GuessProgressBeanJsonAdapter(moshi: Moshi) : JsonAdapter<GuessProgressBean>() {
    private val options = JsonReader.Options.of("reached", "current_hits", "goal")
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "reached")

    /**
     * The capacity 39 is the exact length of the result: 21 prefix characters, 17 for the class
     * name and one closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("GuessProgressBean").append(')')
    }

    override fun fromJson(reader: JsonReader): GuessProgressBean {
        reader.beginObject()
        var reached: Int? = null
        var currentHits: Int? = null
        var goal: Int? = null
        while (reader.hasNext()) {
            // selectName returns the index into options, so 0, 1 and 2 follow the order of the
            // names there; an unknown key gives -1 and is skipped together with its value.
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected at once instead of leaving the field unset; if
                // a key repeats, the later value wins.
                0 -> reached = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reached", "reached", reader)
                1 -> currentHits = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("current_hits", "current_hits", reader)
                2 -> goal = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goal", "goal", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // A key that never appeared throws missingProperty, checked in constructor argument order.
        return GuessProgressBean(
            reached ?: throw Util.missingProperty("reached", "reached", reader),
            currentHits ?: throw Util.missingProperty("current_hits", "current_hits", reader),
            goal ?: throw Util.missingProperty("goal", "goal", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GuessProgressBean?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("reached")
        intAdapter.toJson(writer, value.reached)
        writer.name("current_hits")
        intAdapter.toJson(writer, value.current_hits)
        writer.name("goal")
        intAdapter.toJson(writer, value.goal)
        writer.endObject()
    }
}
