/*
 * Reads and writes TaskResult as a JSON object whose nine keys match its properties. One String
 * adapter serves the five text fields and one Int adapter serves the four counters. fromJson
 * collects each value into a nullable local and rejects a value read as null at once. After the
 * object closes, it rejects any key that never appeared and then builds the TaskResult. toJson
 * writes all nine keys in declaration order.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TaskResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TaskResult>() {
    /**
     * selectName returns an index into this list, so the numbered branches in fromJson follow this
     * order: 0 to 4 are the strings and 5 to 8 are the counters.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "icon",
            "description", "type", "received", "reached", "goal", "completed")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    /**
     * Int::class.java is the primitive int type, used for counters that the model never allows to
     * be null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "received")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("TaskResult").append(')')
    }

    override fun fromJson(reader: JsonReader): TaskResult {
        // Each local starts as null, so after the loop a null means the key was never seen; a
        // duplicate key simply overwrites the earlier value.
        var id: String? = null
        var name: String? = null
        var icon: String? = null
        var description: String? = null
        var type: String? = null
        var received: Int? = null
        var reached: Int? = null
        var goal: Int? = null
        var completed: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required field fails here with the property name, rather than
                // waiting for the missing-property checks below.
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                2 -> {
                    icon = stringAdapter.fromJson(reader)
                    if (icon == null) {
                        throw Util.unexpectedNull("icon", "icon", reader)
                    }
                }
                3 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    }
                }
                4 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                5 -> {
                    received = intAdapter.fromJson(reader)
                    if (received == null) {
                        throw Util.unexpectedNull("received", "received", reader)
                    }
                }
                6 -> {
                    reached = intAdapter.fromJson(reader)
                    if (reached == null) {
                        throw Util.unexpectedNull("reached", "reached", reader)
                    }
                }
                7 -> {
                    goal = intAdapter.fromJson(reader)
                    if (goal == null) {
                        throw Util.unexpectedNull("goal", "goal", reader)
                    }
                }
                8 -> {
                    completed = intAdapter.fromJson(reader)
                    if (completed == null) {
                        throw Util.unexpectedNull("completed", "completed", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // After skipName drops the unrecognised key, its value, including any nested
                    // object or array, must also be consumed so that the next selectName reads a
                    // name.
                    reader.skipValue()
                }
            }
        }
        // The missing-property checks that follow run only once the whole object, including its
        // closing brace, has been read.
        reader.endObject()

        // The checks run in declaration order, so the first absent key in that order is the one
        // reported: for {"id":"t1","goal":5} the error names "name", although seven keys are
        // missing.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        if (icon == null) {
            throw Util.missingProperty("icon", "icon", reader)
        }
        if (description == null) {
            throw Util.missingProperty("description", "description", reader)
        }
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }
        if (received == null) {
            throw Util.missingProperty("received", "received", reader)
        }
        if (reached == null) {
            throw Util.missingProperty("reached", "reached", reader)
        }
        if (goal == null) {
            throw Util.missingProperty("goal", "goal", reader)
        }
        if (completed == null) {
            throw Util.missingProperty("completed", "completed", reader)
        }

        // For example,
        // {"id":"t1","name":"Sign","icon":"i","description":"d","type":"daily","received":0,"reached":3,"goal":5,"completed":0,"extra":true}
        // fills all nine locals, skips "extra", and builds a TaskResult with reached 3 and goal 5.
        return TaskResult(
            id = id,
            name = name,
            icon = icon,
            description = description,
            type = type,
            received = received,
            reached = reached,
            goal = goal,
            completed = completed
        )
    }

    override fun toJson(writer: JsonWriter, value_: TaskResult?) {
        // A null TaskResult is refused; callers that must write null wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("icon")
        stringAdapter.toJson(writer, value_.icon)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("received")
        intAdapter.toJson(writer, value_.received)
        writer.name("reached")
        intAdapter.toJson(writer, value_.reached)
        writer.name("goal")
        intAdapter.toJson(writer, value_.goal)
        writer.name("completed")
        intAdapter.toJson(writer, value_.completed)
        writer.endObject()
    }
}
