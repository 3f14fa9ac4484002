/*
 * Converts a dp value to whole pixels for this display, truncating the fraction.
 */
package com.pelnonix.song.core.extension

import android.content.res.Resources
import android.util.TypedValue

fun Resources.toDpi(value: Int): Int {
  return TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), displayMetrics
  ).toInt()
}
