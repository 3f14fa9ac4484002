/*
 * Converts TaskData to and from a JSON object with the keys "tasks" and "isSign". Each value is
 * handed to an adapter taken from the supplied Moshi at construction. Both properties are
 * nullable, so reading never fails because a key is missing, and unknown keys are skipped.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TaskDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TaskData>() {
    /**
     * The position of each name in this list is the index selectName returns, so the numbered
     * branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tasks", "isSign")

    private val nullableListOfTaskResultAdapter: JsonAdapter<List<TaskResult>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TaskResult::class.java),
        emptySet(), "tasks")

    /**
     * The boxed Integer type is requested so that the adapter's declared type can hold null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "isSign")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("TaskData").append(')')
    }

    override fun fromJson(reader: JsonReader): TaskData {
        var tasks: List<TaskResult>? = null
        var isSign: Int? = null

        reader.beginObject()
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> tasks = nullableListOfTaskResultAdapter.fromJson(reader)
                1 -> isSign = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TaskData(
            tasks = tasks,
            isSign = isSign
        )
    }

    override fun toJson(writer: JsonWriter, value_: TaskData?) {
        // A null TaskData is refused outright, while a null property is still passed to its
        // adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tasks")
        nullableListOfTaskResultAdapter.toJson(writer, value_.tasks)
        writer.name("isSign")
        nullableIntAdapter.toJson(writer, value_.isSign)
        writer.endObject()
    }
}
