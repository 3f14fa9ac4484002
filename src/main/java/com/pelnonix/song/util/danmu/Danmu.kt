package com.pelnonix.song.util.danmu

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/** One danmaku item: who (avatar) and what (text). */
data class Danmu(val avatar: String, val text: String, val drawable: Drawable?)

/** Loads the image at url as a circle; blocking, so call it off the main thread. Null when it can't be had. */
fun Context.getCircleDrawableByHttp(url: String): Drawable? = try {
    /**
     * Targets 96×96 px. get() blocks, and any error, including a call from the main thread, which
     * Glide rejects, yields null.
     */
    Glide.with(this).load(url).apply(RequestOptions.circleCropTransform()).submit(96, 96).get()
} catch (e: Exception) {
    null
}
