package com.pelnonix.song.util

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

/************************** 图片加载 (Glide) **************************/
/** A circle crop of the image at url, e.g. an avatar. */
fun ImageView.loadRound(url: String?) {
    Glide.with(this).load(url).apply(RequestOptions.circleCropTransform()).into(this)
}

/** The image at url, centre-cropped with rounded corners of radiusPx. */
fun ImageView.loadRoundCorner(url: String?, radiusPx: Int) {
    // CenterCrop runs first, so the corners are rounded on the cropped bounds rather than on the
    // source image.
    Glide.with(this).load(url).transform(CenterCrop(), RoundedCorners(radiusPx)).into(this)
}

/**
 * Unlike the loaders above, url is not nullable here.
 */
fun ImageView.loadRect(url: String) {
    Glide.with(this).load(url).centerCrop().into(this)
}

fun ImageView.loadGif(@DrawableRes res: Int) {
    // res must be a GIF drawable. asGif plays it as an animation.
    Glide.with(this).asGif().load(res).into(this)
}
