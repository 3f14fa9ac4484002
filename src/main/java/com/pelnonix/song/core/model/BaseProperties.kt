package com.pelnonix.song.core.model

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes

/**
 * What a screen asks of BaseActivity: its layout, and whether and how the common header shows.
 * The title row follows the header unless it is set apart.
 */
data class BaseProperties(
    @LayoutRes val layoutResource: Int,
    val hasHeaderRoot: Boolean? = null,
    val hasHeader: Boolean? = hasHeaderRoot,
    @StringRes val headerTitle: Int? = null,
    @ColorInt val headerTitleColor: Int? = null,
    val hasBack: Boolean? = null,
    @DrawableRes val backDrawableRes: Int? = null,
    @DrawableRes val headerBackgroundRes: Int? = null,
    val hasAction: Boolean? = null,
    @DrawableRes val actionDrawableRes: Int? = null
)
