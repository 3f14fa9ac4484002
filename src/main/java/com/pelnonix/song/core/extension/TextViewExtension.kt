/*
 * Helpers that set a TextView's color from a resource and shrink its text size as the displayed
 * number grows.
 */
package com.pelnonix.song.core.extension

import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun TextView.setTextColorRes(@ColorRes primaryColorRes: Int) {
  this.setTextColor(ContextCompat.getColor(context, primaryColorRes))
}

fun TextView.toDisplayNumberTextSize(size: Int) {
  try {
    val textNumber = text.toString().toDouble().toInt()
    // For example, size 16 with text "12345.6" truncates to 12345, which gives 14.
    if (textNumber in 0..9999) {
      this.setTextSize(size.toFloat())
    } else if (textNumber in 10000..99999) {
      this.setTextSize((size - 2).toFloat())
    } else if (textNumber in 100000..999999) {
      this.setTextSize((size - 4).toFloat())
    } else if (textNumber in 1000000..9999999) {
      this.setTextSize((size - 6).toFloat())
    } else {
      this.text = text.toString().toIntString()
    }
  } catch (e: Exception) {
  }
}
