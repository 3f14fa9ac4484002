/*
 * Supplies extension helpers for exception logging, dp/px/sp conversion, response-code checks,
 * manifest meta-data reads, number formatting with a 万 suffix, styled substrings, bitmap encoding
 * and toasts. Each span helper wraps the text in a SpannableStringBuilder, finds the first
 * occurrence of each target with indexOf, and styles that range. The String number helpers parse
 * first and then hand off to showShortValue, which formats through toDecimalValue.
 */
package com.pelnonix.song.core.extension

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.util.TypedValue
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.pelnonix.song.R

import java.io.ByteArrayOutputStream
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.DecimalFormat

import kotlin.math.roundToInt

/************************** 异常 扩展函数 **************************/
inline fun Exception.tryCatchException() {
    if (this is UnknownHostException && this is SocketTimeoutException) {

    } else {
        printStackTrace()
    }
}

/************************** DP&PX&SP 扩展函数 **************************/
inline fun Int.toDp(): Float = this * Resources.getSystem().displayMetrics.density
/**
 * At density 3.0, 1.5f gives 4.5, which roundToInt rounds to 5.
 */
inline fun Float.toPx(): Int = (this * Resources.getSystem().displayMetrics.density).roundToInt()
inline fun Float.toSp(): Float {
    // SP scaling multiplies by density and by the user's font scale.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this, Resources.getSystem().displayMetrics)
}

/************************** 网络 扩展函数 **************************/
inline fun Int.checkCodeForLogin() = this in arrayOf(401, 403, 4445)
inline fun Context.getApplicationMetaValue(
    name: String,
    defaultValue: String = "UMENG_CHANNEL_DEFAULT"
): String {
    val appInfo = packageManager.getApplicationInfo(
        packageName,
        PackageManager.GET_META_DATA)
    // Falls back to defaultValue when the key is missing from the meta-data bundle or holds no
    // string.
    return appInfo.metaData.getString(name) ?: defaultValue
}

/************************** UTILS 扩展函数 **************************/
inline fun String.toIntValue() = this.toIntOrNull() ?: Int.MAX_VALUE

/**
 * DecimalFormat uses the default locale and HALF_EVEN rounding. With "#0.00", 0.5f becomes "0.50"
 * and 3f becomes "3.00".
 */
inline fun Float.toDecimalValue(format: String = "#0.00") = DecimalFormat(format).format(this)

inline fun Context.toChangeTextSpan(
    span: String,
    change: String,
    style: Int = R.style.WhiteBold20
): CharSequence {
    return SpannableStringBuilder(span).also {
        // Only the first occurrence is styled. An empty change matches at index 0 and gives a
        // zero-length span.
        val index = it.indexOf(change)
        if (index > -1) {
            it.setSpan(
                TextAppearanceSpan(this, style),
                index,
                index + change.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }
}

inline fun Context.toGoodsPriceUnitText(span: String): CharSequence {
    val gold = getString(R.string.gold)
    val diamond = getString(R.string.diamond)
    val rmb = getString(R.string.rmb)
    val add = getString(R.string.add)
    return SpannableStringBuilder(span).also {
        // Each unit is searched on its own, so a text holding both gold and diamond gets both
        // styled, each at its first occurrence.
        var index = it.indexOf(gold)
        if (index > -1) {
            it.setSpan(
                TextAppearanceSpan(this, R.style.GoodsPriceUnitText),
                index,
                index + gold.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        index = it.indexOf(diamond)
        if (index > -1) {
            it.setSpan(
                TextAppearanceSpan(this, R.style.GoodsPriceUnitText),
                index,
                index + diamond.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        index = it.indexOf(rmb)
        if (index > -1) {
            it.setSpan(
                TextAppearanceSpan(this, R.style.GoodsPriceUnitText),
                index,
                index + rmb.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

    }
}

inline fun Context.getTextSizeSpan(
    span: String,
    change: String,
    changeOther: String? = null
): CharSequence {
    return SpannableStringBuilder(span).also {
        var index = it.indexOf(change)
        if (index > -1) {
            it.setSpan(
                TextAppearanceSpan(this, R.style.BlackBold12),
                index,
                index + change.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        // A null changeOther skips the second span.
        changeOther?.let { other ->
            index = it.indexOf(other)
            if (index > -1) {
                it.setSpan(
                    TextAppearanceSpan(this, R.style.BlackBold12),
                    index,
                    index + other.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }
    }
}

inline fun Context.getForegroundColorSpan(
    span: String,
    change: String,
    color: Int = R.color.colorMain
): CharSequence {
    return SpannableStringBuilder(span).also {
        val index = it.indexOf(change)
        if (index > -1) {
            // color is a resource id, which is resolved to an ARGB value here.
            it.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this, color)),
                index,
                index + change.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }
}

inline fun String.toDoubleNotZero(): Boolean {
    return this.length > 0 && this.toDouble() > 0
}

inline fun String.toIntString(toValue: String = "0"): String {
    return if (this.length > 0) {
        // The double is truncated toward zero before formatting. For example, "12345.9" gives
        // 12345, which is over 9999, so it becomes 1.2345 and then "1.23万".
        this.toDouble().toInt().showShortValue()
    } else {
        toValue
    }
}

inline fun String.toFloatString(toValue: String = "0.00"): String {
    // Below 99999 the plain Float text is kept, so "5" gives "5.0". "123456" gives 12.3456, which
    // becomes "12.35万".
    return if (this.length > 0) this.toFloat().showShortValue() else toValue
}

inline fun Boolean.toInt(toValue: Int = 1) = if (this) toValue else 0

fun Boolean.toDoActionForReView(
    reViewCallback: (() -> Unit)? = null,
    actionCallback: (() -> Unit)? = null
) {
    // Exactly one branch runs, chosen by the receiver. A null callback on that branch does
    // nothing.
    if (this) {
        reViewCallback?.invoke()
    } else {
        actionCallback?.invoke()
    }
}

/**
 * With the default bound, 0 and negatives give "无", 1 to 999 give the digits, and 1000 gives
 * "999+".
 */
inline fun Int.toShortBoard(upperBound: Int = 999) = if (this in 1..upperBound) {
    this.toString()
} else if (this < 1) "无" else "999+"

inline fun Float.showShortValue(format: String = "#0.00", upperBound: Float = 99999f) =
    if (this > upperBound) ("${(this / 10000).toDecimalValue(format)}万") else this.toString()

/**
 * 15000 is divided by 10000f to give 1.5, which becomes "1.50万". 9999 stays "9999".
 */
inline fun Int.showShortValue(format: String = "#0.00", upperBound: Int = 9999) =
    if (this > upperBound) ("${(this / 10000f).toDecimalValue(format)}万") else this.toString()

inline fun Bitmap.convertToBytes(): ByteArray {
    val output = ByteArrayOutputStream()
    // PNG is lossless, so the quality argument of 100 has no effect.
    this.compress(Bitmap.CompressFormat.PNG, 100, output)
    // The bitmap is recycled after encoding, so the caller must not draw or reuse it afterwards.
    return output.toByteArray().also { this.recycle() }
}

inline fun List<String>.toStringFormat(): String {
    // The separator is a backslash followed by n, not a line break, so ["a","b"] gives a
    // four-character string.
    return this.joinToString("\\n")
}

/**
 * Each toast helper shows a short toast with a fixed string resource. It needs a thread with a
 * Looper, such as the main thread.
 */
inline fun Context.makeRedLimitedToast() {
    Toast.makeText(this, R.string.toast_popup_red_limited, Toast.LENGTH_SHORT).show()
}

inline fun Context.makeRewardErrorToast() {
    Toast.makeText(this, R.string.reward_error, Toast.LENGTH_SHORT).show()
}

inline fun Context.makeNetErrorToast() {
    Toast.makeText(this, R.string.net_error, Toast.LENGTH_SHORT).show()
}

/**
 * Only 0 gives true. Every other code gives false.
 */
inline fun Int.toCodeTrue() = this == 0
