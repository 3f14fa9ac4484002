/*
 * Holds one user's profile for JSON, where the keys id, score and money map to the properties uid,
 * gold and diamond.
 */
package com.pelnonix.song.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserBean(
    @Json(name = "id")
    val uid: String,
    var username: String,
    var nickname: String,
    val mobile: String,
    var avatar: String?,
    @Json(name = "score")
    var gold: String?,
    @Json(name = "money")
    var diamond: String?,
    val token: String?
) {
    /**
     * Prints neither username nor token, and prints diamond under the label balance.
     */
    override fun toString(): String {
        return "uid:$uid, avatar:$avatar, nickname:$nickname, mobile:$mobile, gold:$gold, balance:$diamond, "
    }
}
