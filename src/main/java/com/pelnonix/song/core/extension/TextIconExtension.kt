/*
 * Renders a string of digits as a row of number images. Each character becomes placeholder text
 * carrying an ImageSpan, whose drawable comes from getIconReplaceChar, and the pieces are appended
 * into one SpannableStringBuilder.
 */
package com.pelnonix.song.core.extension

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import com.pelnonix.song.R

fun String.toDisplayIconReplaceText(context: Context): CharSequence {
  return when (length) {
    // Empty input returns plain empty text without building any spans.
    0 -> ""
    else -> {
      SpannableStringBuilder().apply {
        for (char in this@toDisplayIconReplaceText) {
          append(displayWithIcon(context, char.toString()))
        }
      }
    }
  }
}

private fun displayWithIcon(context: Context, encoded: String): Spannable {
  return SpannableStringBuilder().apply {
    val desc = "Icon"
    append(desc)
    // The builder is new, so start is 0 and the span covers the four placeholder characters that
    // the image replaces.
    val start = indexOf(desc)
    val replaceChar = encoded.getIconReplaceChar()
    val imageSpan = ImageSpan(context, replaceChar, DynamicDrawableSpan.ALIGN_CENTER)
    setSpan(imageSpan, start, start + desc.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
  }
}

fun String.getIconReplaceChar(): Int {
  return when (this) {
    "0" -> R.mipmap.number_0
    "1" -> R.mipmap.number_1
    "2" -> R.mipmap.number_2
    "3" -> R.mipmap.number_3
    "4" -> R.mipmap.number_4
    "5" -> R.mipmap.number_5
    "6" -> R.mipmap.number_6
    "7" -> R.mipmap.number_7
    "8" -> R.mipmap.number_8
    "9" -> R.mipmap.number_9
    else -> R.mipmap.number_9
  }
}
