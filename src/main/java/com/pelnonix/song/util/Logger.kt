/*
 * Passes tag and message unchanged to android.util.Log at the debug, info and error levels.
 */
package com.pelnonix.song.util

import android.util.Log

/**
 * 日志
 */
object Logger {
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun i(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
