/*
 * Converts UserBean to and from a JSON object, with keys accepted in any order. fromJson keeps
 * each value in a local variable while it walks the object, and builds UserBean only after the
 * closing brace, so id, username, nickname and mobile must be present and non-null. toJson writes
 * the same eight keys in a fixed order. The options table, the index cases in fromJson and the key
 * names in toJson must stay in matching order and spelling.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class UserBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserBean>() {
    /**
     * The position of each name here is the index selectName returns: id is 0 and token is 7. A
     * key money therefore yields 6, which fills the local later stored as diamond.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "username",
            "nickname", "mobile", "avatar", "score", "money", "token")

    /**
     * Reads the four required keys; fromJson treats a null result from it as an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "uid")

    /**
     * Reads avatar, score, money and token, where a null result is kept as is.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "avatar")

    override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("UserBean").append(')') }

    override fun fromJson(reader: JsonReader): UserBean {
        var uid: String? = null
        var username: String? = null
        var nickname: String? = null
        var mobile: String? = null
        var avatar: String? = null
        var score: String? = null
        var money: String? = null
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Gives the index of the next key in options; a repeated key simply overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A key that is present with a null value fails here with unexpectedNull, unlike
                // the missingProperty error below for a key that never appeared.
                0 -> uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid",
                        "id", reader)
                1 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
                        "username", reader)
                2 -> nickname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nickname",
                        "nickname", reader)
                3 -> mobile = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobile",
                        "mobile", reader)
                4 -> avatar = nullableStringAdapter.fromJson(reader)
                // score and money fill gold and diamond, so renaming a property does not change
                // the JSON key.
                5 -> score = nullableStringAdapter.fromJson(reader)
                6 -> money = nullableStringAdapter.fromJson(reader)
                7 -> token = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Any required local still null means its key was absent; JSON without mobile throws
        // missingProperty for mobile.
        return UserBean(
            uid = uid ?: throw Util.missingProperty("uid", "id", reader),
            username =
                    username ?: throw Util.missingProperty("username", "username", reader),
            nickname =
                    nickname ?: throw Util.missingProperty("nickname", "nickname", reader),
            mobile =
                    mobile ?: throw Util.missingProperty("mobile", "mobile", reader),
            avatar = avatar,
            gold = score,
            diamond = money,
            token = token
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes under the JSON key names, so uid goes out as id, gold as score and diamond as
        // money, matching what fromJson reads back.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("username")
        stringAdapter.toJson(writer, value_.username)
        writer.name("nickname")
        stringAdapter.toJson(writer, value_.nickname)
        writer.name("mobile")
        stringAdapter.toJson(writer, value_.mobile)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)
        writer.name("score")
        nullableStringAdapter.toJson(writer, value_.gold)
        writer.name("money")
        nullableStringAdapter.toJson(writer, value_.diamond)
        writer.name("token")
        nullableStringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }
}
