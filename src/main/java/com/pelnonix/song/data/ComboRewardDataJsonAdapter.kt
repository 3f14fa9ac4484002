/*
 * Converts between JSON objects and ComboRewardData, whose single "redpacket_list" key holds a
 * nullable list. Each list element is parsed by whatever List<ComboResult> adapter Moshi resolves,
 * so element errors surface from that adapter. Unknown keys are skipped, and an absent list and a
 * null list both give a null redPacketList.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * 激励奖品列表
 */
class ComboRewardDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ComboRewardData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("redpacket_list")

  private val nullableListOfComboResultAdapter: JsonAdapter<List<ComboResult>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ComboResult::class.java), emptySet(),
      "redPacketList")

  override fun toString(): String = "GeneratedJsonAdapter(" + "ComboRewardData" + ")"

  override fun fromJson(reader: JsonReader): ComboRewardData {
    var redPacketList: List<ComboResult>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> redPacketList = this.nullableListOfComboResultAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ComboRewardData(
        redPacketList = redPacketList
    )
  }

  override fun toJson(writer: JsonWriter, value_: ComboRewardData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("redpacket_list")
    // A null list is written as JSON null, and Moshi's writer may drop the key entirely when
    // serializeNulls is off.
    this.nullableListOfComboResultAdapter.toJson(writer, value_.redPacketList)
    writer.endObject()
  }
}
