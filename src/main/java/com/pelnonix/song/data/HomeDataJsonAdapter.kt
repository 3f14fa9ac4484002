/*
 * Reads and writes HomeData as a JSON object, using one delegate adapter per field type taken from
 * the Moshi instance at construction. fromJson matches keys by index through a prebuilt options
 * table and gathers the values into local nullable variables. It skips unknown keys and builds
 * HomeData only after the object closes, so a missing integer field fails with an exception at
 * that point. toJson writes all seven keys in a fixed order, null fields included.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class HomeDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HomeData>() {
  /**
   * The order here fixes the indices that selectName returns, and the when branches in fromJson
   * depend on them, so reordering keys means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("timeout_duration",
      "left_guess", "signed", "user", "user_detail", "guess_song", "progress")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "timeoutDuration")

  /**
   * The boxed Int type lets a JSON null decode to null instead of failing, which matches signed
   * being nullable.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "signed")

  private val nullableUserBeanAdapter: JsonAdapter<UserBean?> =
      moshi.adapter(UserBean::class.java, emptySet(), "user")

  private val nullableUserDetailBeanAdapter: JsonAdapter<UserDetailBean?> =
      moshi.adapter(UserDetailBean::class.java, emptySet(), "userDetail")

  private val nullableGuessSongBeanAdapter: JsonAdapter<GuessSongBean?> =
      moshi.adapter(GuessSongBean::class.java, emptySet(), "guessSongBean")

  private val nullableGuessProgressBeanAdapter: JsonAdapter<GuessProgressBean?> =
      moshi.adapter(GuessProgressBean::class.java, emptySet(), "progress")

  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("HomeData").append(')') }

  public override fun fromJson(reader: JsonReader): HomeData {
    // A null local means the key was not seen yet; if a key appears twice, the later value
    // overwrites the earlier one, so the last value wins.
    var timeoutDuration: Int? = null
    var leftGuess: Int? = null
    var signed: Int? = null
    var user: UserBean? = null
    var userDetail: UserDetailBean? = null
    var guessSongBean: GuessSongBean? = null
    var progress: GuessProgressBean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required integer fails right away with unexpectedNull, which
        // is separate from the absent-key case reported after the loop.
        0 -> timeoutDuration = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("timeoutDuration", "timeout_duration", reader)
        1 -> leftGuess = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("leftGuess", "left_guess", reader)
        2 -> signed = nullableIntAdapter.fromJson(reader)
        3 -> user = nullableUserBeanAdapter.fromJson(reader)
        4 -> userDetail = nullableUserDetailBeanAdapter.fromJson(reader)
        5 -> guessSongBean = nullableGuessSongBeanAdapter.fromJson(reader)
        6 -> progress = nullableGuessProgressBeanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent timeout_duration or left_guess throws missingProperty here, while absent nullable
    // fields simply stay null.
    return HomeData(
        timeoutDuration = timeoutDuration ?: throw Util.missingProperty("timeoutDuration",
            "timeout_duration", reader),
        leftGuess = leftGuess ?: throw Util.missingProperty("leftGuess", "left_guess", reader),
        signed = signed,
        user = user,
        userDetail = userDetail,
        guessSongBean = guessSongBean,
        progress = progress
    )
  }

  public override fun toJson(writer: JsonWriter, value_: HomeData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("timeout_duration")
    intAdapter.toJson(writer, value_.timeoutDuration)
    writer.name("left_guess")
    intAdapter.toJson(writer, value_.leftGuess)
    writer.name("signed")
    nullableIntAdapter.toJson(writer, value_.signed)
    writer.name("user")
    nullableUserBeanAdapter.toJson(writer, value_.user)
    writer.name("user_detail")
    nullableUserDetailBeanAdapter.toJson(writer, value_.userDetail)
    writer.name("guess_song")
    nullableGuessSongBeanAdapter.toJson(writer, value_.guessSongBean)
    writer.name("progress")
    nullableGuessProgressBeanAdapter.toJson(writer, value_.progress)
    writer.endObject()
  }
}
