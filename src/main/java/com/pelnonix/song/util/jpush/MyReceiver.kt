/*
 * Logs each broadcast it receives that carries extras, and does nothing else with it. onReceive
 * passes the extras bundle to printBundle, which turns each key into its own line. The
 * notification id is read as an int and the connection-change flag as a boolean. The extra field
 * is parsed as a JSON object and each of its entries gets its own line. Any exception thrown while
 * building or writing the log line is caught and printed in onReceive.
 */
package com.pelnonix.song.util.jpush

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import cn.jpush.android.api.JPushInterface
import com.pelnonix.song.util.Logger
import org.json.JSONException
import org.json.JSONObject

class MyReceiver : BroadcastReceiver() {
    companion object {
        const val TAG = "MyReceiver"
    }

    override fun onReceive(context: Context, intent: Intent) {
        try {
            val bundle = intent.extras
            // A broadcast without extras is not logged at all.
            if (bundle != null) {
                Logger.d(
                    TAG,
                    "[MyReceiver] onReceive - " + intent.action + ", extras: " + printBundle(
                        bundle
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each entry in the result starts with a newline, so an empty bundle gives an empty string.
     */
    private fun printBundle(bundle: Bundle): String {
        val sb = StringBuilder()
        for (key in bundle.keySet()) {
            when (key) {
                JPushInterface.EXTRA_NOTIFICATION_ID -> {
                    // trimIndent drops the blank first and last lines of the raw string but keeps
                    // the blank line in between, so every entry reads "\nkey:..., value:...", the
                    // same as the format on the JSON branch.
                    sb.append(
                        """
                        
                        key:$key, value:${bundle.getInt(key)}
                        """.trimIndent()
                    )
                }
                JPushInterface.EXTRA_CONNECTION_CHANGE -> {
                    sb.append(
                        """
                        
                        key:$key, value:${bundle.getBoolean(key)}
                        """.trimIndent()
                    )
                }
                JPushInterface.EXTRA_EXTRA -> {
                    // A missing or empty extra string is logged at info level and skipped, so it
                    // adds nothing to the result.
                    if (TextUtils.isEmpty(bundle.getString(JPushInterface.EXTRA_EXTRA))) {
                        Logger.i(TAG, "This message has no Extra data")
                        continue
                    }
                    try {
                        // The outer key is repeated for each JSON entry; for example
                        // {"a":"1","b":"2"} gives two lines, "value: [a - 1]" and "value: [b -
                        // 2]". Text that is not a JSON object throws JSONException, which is
                        // logged, and the entry is dropped.
                        val json =
                            JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA) ?: "")
                        val it = json.keys()
                        while (it.hasNext()) {
                            val myKey = it.next()
                            sb.append("\nkey:$key, value: [${myKey} - ${json.optString(myKey)}]")
                        }
                    } catch (e: JSONException) {
                        Logger.e(TAG, "Get message extra JSON error!")
                    }

                }
                else -> {
                    // Any other key is written through the bundle's untyped getter, so its value
                    // appears as its string form.
                    sb.append(
                        """
                        
                        key:$key, value:${bundle[key]}
                        """.trimIndent()
                    )
                }
            }
        }
        return sb.toString()
    }
}
