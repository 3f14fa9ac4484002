/*
 * Reports whether the activity counts as translucent: it resolves R.style.TranslucentTheme through
 * the activity theme, then reads android:windowIsTranslucent from the resolved resource.
 */
package com.pelnonix.song.core.extension

import android.app.Activity
import android.util.TypedValue

import com.pelnonix.song.R

/************************** ActivityExtension **************************/
fun Activity.isActivityTransparent(): Boolean {
    val typIsTranslucent = TypedValue()
    theme.resolveAttribute(R.style.TranslucentTheme, typIsTranslucent, true)
    val typArray = obtainStyledAttributes(
        typIsTranslucent.resourceId,
        intArrayOf(android.R.attr.windowIsTranslucent)
    )
    // An absent attribute reads as false. The array is recycled only after this read.
    val translucentStyle: Boolean = typArray.getBoolean(0, false)
    typArray.recycle()
    return translucentStyle
}
