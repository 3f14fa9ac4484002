/*
 * Keeps app settings, session data and the current user in one private SharedPreferences file,
 * with one property per key that reads a default when the key is absent and writes through an edit
 * block. The user profile and the tab bar list are stored as Moshi JSON strings and parsed again
 * on each read, returning null when parsing fails. Login state comes from the token and review
 * mode from the audit string, which toSyncReview refreshes from an index response along with the
 * tabs.
 */
package com.pelnonix.song.service

import android.content.Context
import android.util.Base64
import androidx.core.content.edit
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.pelnonix.song.core.extension.getApplicationMetaValue
import com.pelnonix.song.data.IndexResponse
import com.pelnonix.song.data.TabBarItem
import com.pelnonix.song.data.UserBean
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SharedPrefService @Inject constructor(@ApplicationContext val app: Context, val moshi: Moshi) {

    /**
     * Every property below reads and writes this single file, opened once per singleton instance.
     */
    private val sp = app.getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE)

    // version
    val version = 6
    val versionName = "1.2.3"

    // Privacy agreement
    var privacyApp: Boolean
        get() = sp.getBoolean(APP_PRIVACY, false)
        set(value) = sp.edit { putBoolean(APP_PRIVACY, value) }

    // Home page pop-up
    var homePopupApp: Boolean
        get() = sp.getBoolean(APP_HOME_POPUP, true)
        set(value) = sp.edit { putBoolean(APP_HOME_POPUP, value) }

    // device_id
    var deviceId: String
        get() = sp.getString(DEVICE_ID, "") ?: ""
        set(value) = sp.edit { putString(DEVICE_ID, value) }

    // audit Whether it is in review status: 1 means yes
    var audit: String
        get() = sp.getString(AUDIT, "1") ?: "1"
        set(value) = sp.edit { putString(AUDIT, value) }

    // userId or device_id
    var userId: String
        get() = sp.getString(USER_ID, deviceId) ?: deviceId
        set(value) = sp.edit { putString(USER_ID, value) }

    /**
     * Empty string when no user is stored or the stored JSON cannot be parsed.
     */
    fun userAvatar(): String = getCurrentUser()?.avatar ?: ""

    // Login authentication token
    var token: String
        get() = sp.getString(USER_TOKEN, "") ?: ""
        set(value) = sp.edit { putString(USER_TOKEN, value) }

    // tab json
    var tabJson: String
        get() = sp.getString(USER_TAB, "") ?: ""
        set(value) = sp.edit { putString(USER_TAB, value) }

    // [string]current User
    private var userJson: String
        get() = sp.getString(USER_JSON, "") ?: ""
        set(value) = sp.edit { putString(USER_JSON, value) }

    fun saveUser(bean: UserBean) {
        // After the first save, userId stops falling back to deviceId, because its key now has a
        // stored value.
        userId = bean.uid
        val adapter: JsonAdapter<UserBean> = moshi.adapter(UserBean::class.java)
        userJson = adapter.toJson(bean)
    }


    /**
     * Read-modify-write that does nothing when no user is stored; otherwise the whole bean is
     * serialized again and userId is rewritten from its uid.
     */
    fun updateUserAvatar(avatar: String) {
        getCurrentUser()?.let {
            it.avatar = avatar
            saveUser(it)
        }
    }

    fun updateUserNick(nick: String) {
        getCurrentUser()?.let {
            it.nickname = nick
            saveUser(it)
        }
    }

    /**
     * Once userJson and token are cleared, isLoginAuth turns false and getCurrentUser returns
     * null; userId keeps its last stored value.
     */
    fun logout() {
        userJson = ""
        token = ""
    }

    fun getCurrentUser(): UserBean? {
        return try {
            val adapter: JsonAdapter<UserBean> = moshi.adapter(UserBean::class.java)
            // After logout userJson is empty, so parsing fails and the catch returns null.
            adapter.fromJson(userJson)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    val isLoginAuth: Boolean
        get() = token.isNotEmpty()

    /**
     * Only the exact string "1" counts, and because audit defaults to "1", an install that has
     * never synced reports review mode.
     */
    val isReview: Boolean
        get() = audit == "1"

    val channel: String
        get() = app.getApplicationMetaValue("UMENG_CHANNEL", "default")

    /**
     * A null response changes nothing; a response with null data sets audit back to "1", and a
     * null tab bar keeps the tabs saved earlier.
     */
    fun toSyncReview(base: IndexResponse?) {
        base?.let {
            audit = it.data?.audit ?: "1"
            it.data?.tabBar?.let {
                saveTabs(it)
            }
        }
    }

    fun saveTabs(tabs: List<TabBarItem>) {
        // getTabs builds the same List<TabBarItem> type, so both directions use a matching
        // adapter.
        val type = Types.newParameterizedType(MutableList::class.java, TabBarItem::class.java)
        val adapter: JsonAdapter<List<TabBarItem>> = moshi.adapter(type)
        tabJson = adapter.toJson(tabs)
    }

    fun getTabs(): List<TabBarItem>? {
        return try {
            val type = Types.newParameterizedType(MutableList::class.java, TabBarItem::class.java)
            val adapter: JsonAdapter<List<TabBarItem>> = moshi.adapter(type)
            // Returns null when no tabs have been saved, because the empty default fails to parse.
            adapter.fromJson(tabJson)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun toString(): String {
        val s = StringBuilder()
        // Builds {"identifier":"mvvm","token":"<token>"} and Base64-encodes its bytes; NO_WRAP
        // keeps the output on a single line.
        s.append("{\"identifier\":\"mvvm\",")
        s.append("\"token\":\"$token\"}")
        return Base64.encodeToString(s.toString().toByteArray(), Base64.NO_WRAP)
    }


    companion object {
        private const val TAG = "SharedPrefService"

        private const val SP_PREFIX = "com.pelnonix.song.SHARED_PREF"
        /**
         * The file name and every key share this prefix.
         */
        private const val SHARED_PREF = SP_PREFIX + "_release"
        private const val AUDIT = "$SP_PREFIX.AUDIT"
        private const val USER_TOKEN = "$SP_PREFIX.USER_TOKEN"
        private const val SN_KEY = "$SP_PREFIX.SN_KEY"
        private const val DEVICE_ID = "$SP_PREFIX.DEVICE_ID"
        private const val USER_ID = "$SP_PREFIX.USER_ID"
        private const val USER_JSON = "$SP_PREFIX.USER_JSON"
        private const val USER = "$SP_PREFIX.USER"
        private const val APP_PRIVACY = "$SP_PREFIX.APP_PRIVACY"
        private const val APP_HOME_POPUP = "$SP_PREFIX.APP_HOME_POPUP"
        private const val USER_TAB = "$SP_PREFIX.USER_TAB"
        const val REVIEW_KEY = "s09dbz8AMS"
    }
}
