/*
 * Plain functions that take the receiver as an argument and forward to the extension with the same
 * name. Because the parameter lists differ, each inner call resolves to the extension rather than
 * back to itself. getPhoneWidth and getPhoneHeight are the exceptions: they read display pixels
 * directly. The last declaration turns the isRed() function into a property.
 */
package com.pelnonix.song.core.extension

import android.content.Context
import androidx.lifecycle.LiveData
import com.pelnonix.song.data.AddressItem
import com.pelnonix.song.data.ChallengeRankingData
import com.pelnonix.song.data.ExchangeGoodsItem
import com.pelnonix.song.data.PayItem

/*
 * The forms in which the code calls some extensions of this package, with the receiver passed as
 * the first argument. Each hands on to the extension itself.
 */
fun checkCodeForLogin(code: Int) = code.checkCodeForLogin()

fun tryCatchException(e: Exception) = e.tryCatchException()

/**
 * Formats with Locale.CHINA in the device's default time zone; for example, pattern yyyyMMdd gives
 * an eight-digit date.
 */
fun transToString(millis: Long, pattern: String) = millis.transToString(pattern)

fun toCodeTrue(code: Int) = code.toCodeTrue()

fun showShortValue(value: Int) = value.showShortValue()

fun toDp(value: Int) = value.toDp()

fun makeShortToast(context: Context, msg: String?) = context.makeShortToast(msg)

/**
 * Screen width in dp less marginDp: 1080 px at density 3.0 with a margin of 30 gives 360 - 30 =
 * 330f.
 */
fun getBannerWidthWithDp(context: Context, marginDp: Int) = context.getBannerWidthWithDp(marginDp)

/**
 * Rounds half up: 10 dp at density 1.75 is 17.5, plus 0.5 truncates to 18.
 */
fun convertToDp(context: Context, dp: Int) = context.convertToDp(dp)

/**
 * Pixels, not dp, unlike getPhoneWidthWithDp.
 */
fun getPhoneWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

fun getPhoneHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

fun getApplicationMetaValue(context: Context, name: String, defaultValue: String) =
    context.getApplicationMetaValue(name, defaultValue)

fun <T, A, B> combineAndCompute(source: LiveData<A>, other: LiveData<B>, onChange: (A?, B?) -> T) =
    source.combineAndCompute(other, onChange)

fun toChangeTextSpan(context: Context, span: String, change: String, style: Int) =
    context.toChangeTextSpan(span, change, style)

fun getForegroundColorSpan(context: Context, content: String, keyword: String, foregroundColorResId: Int) =
    context.getForegroundColorSpan(content, keyword, foregroundColorResId)

fun ruleToString(data: ChallengeRankingData) = data.ruleToString()

fun isWeChat(item: PayItem) = item.isWeChat()

fun isAlipay(item: PayItem) = item.isAlipay()

fun addressDisplayName(item: AddressItem) = item.addressDisplayName()

fun addressDisplayDesc(item: AddressItem) = item.addressDisplayDesc()

fun isDefault(item: AddressItem) = item.isDefault()

val ExchangeGoodsItem.isRed: Boolean
    get() = isRed()
