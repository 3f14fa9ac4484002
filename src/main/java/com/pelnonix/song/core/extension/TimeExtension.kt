package com.pelnonix.song.core.extension

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/************************** 时间 扩展函数 **************************/
/** Formats epoch milliseconds with the given pattern, e.g. "yyyyMMdd". */
fun Long.transToString(pattern: String): String = SimpleDateFormat(pattern, Locale.CHINA).format(Date(this))

/** Seconds as a countdown text: "mm:ss", or "h:mm:ss" from an hour up. */
fun Int.displayTimer(): String {
    // 3725 seconds gives 1, 2 and 5, shown as "1:02:05". 125 seconds gives "02:05".
    val hours = this / 3600
    val minutes = this % 3600 / 60
    val seconds = this % 60
    return if (hours > 0) "%d:%02d:%02d".format(hours, minutes, seconds) else "%02d:%02d".format(minutes, seconds)
}
