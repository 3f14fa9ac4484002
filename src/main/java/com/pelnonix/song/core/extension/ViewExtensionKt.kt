/*
 * Extension functions that let any View change its visibility, background color, rounded clipping,
 * status-bar height, alpha or animation in one call. The fade helpers drive the view's property
 * animator and pass an optional callback to its end action. The pulse and rotation helpers wrap
 * one Animation in a new AnimationSet and start it on the view, and stopAnim clears it. Status-bar
 * sizing reads the platform dimension through a private lookup.
 */
package com.pelnonix.song.core.extension

import android.content.Context
import android.graphics.Outline
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.pelnonix.song.R

fun View.setBackgroundColorRes(@ColorRes primaryColorRes: Int) {
    setBackgroundColor(ContextCompat.getColor(this.context, primaryColorRes))
}

fun View.setOnSingleClickListener(listener: (View) -> Unit) {
    setOnClickListener(OnSingleClickListener(listener))
}

inline fun View.show() {
    visibility = View.VISIBLE
}

inline fun View.hide() {
    visibility = View.GONE
}

inline fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.clipOutlineCornerRadius(radius: Float = 10f) {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View?, outline: Outline?) {
            // Return early if either argument is null rather than dereferencing it.
            if (view == null || outline == null) return
            // The outline is rebuilt from the view's current size each time it is queried, so it
            // follows resizes. The radius is in pixels: the default 10f rounds each corner by 10
            // px.
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }
    // Without this flag the outline only shapes shadows, and the content is drawn past the rounded
    // corners.
    clipToOutline = true
}

fun View.adaptStatusBarHeight() {
    val statusBarHeight = getStatusBarHeight(context)
    // A result of 0 means the lookup failed, so the view keeps its current height.
    if (statusBarHeight > 0) {
        // The view must already have layout params; a null platform value assigned to this
        // non-null type throws.
        val params: ViewGroup.LayoutParams = layoutParams
        params.height = statusBarHeight
        layoutParams = params
    }
}

private fun getStatusBarHeight(context: Context): Int {
    var height = 0
    try {
        // getIdentifier returns 0 when the platform does not define this dimen, which leaves the
        // height at 0.
        val resourceId: Int = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            height = context.resources.getDimensionPixelSize(resourceId)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return height
}

fun View.toReviewByAd(isReview: Boolean, channel: String = "default") {
    // Review mode uses GONE, so the view also gives up its layout space.
    visibility = if (isReview) View.GONE else View.VISIBLE
}

fun View.toAlphaForRaceShow(animEndCallback: (() -> Unit)? = null) {
    // Alpha changes at once with no animation, and the callback runs immediately.
    alpha = 1.0f
    animEndCallback?.invoke()
}

fun View.toAlphaForRaceHide() {
    alpha = 0.0f
}

fun View.toAnimForShowShort(animEndCallback: (() -> Unit)? = null) {
    // Fades in over 100 ms on a hardware layer. Fade-ins take 100 or 200 ms, and fade-outs take
    // 100, 300 or 600 ms.
    this.animate().alpha(1.0f).setDuration(100L).withLayer().withEndAction { animEndCallback?.invoke() }
}

fun View.toAnimForHideShort(animEndCallback: (() -> Unit)? = null) {
    this.animate().alpha(0.0f).setDuration(100L).withLayer().withEndAction { animEndCallback?.invoke() }
}

fun View.toAnimForShow(animEndCallback: (() -> Unit)? = null) {
    this.animate().alpha(1.0f).setDuration(200L).withLayer().withEndAction { animEndCallback?.invoke() }
}

fun View.toAnimForHide(animEndCallback: (() -> Unit)? = null) {
    this.animate().alpha(0.0f).setDuration(300L).withLayer().withEndAction { animEndCallback?.invoke() }
}

fun View.toAnimForHideLong(animEndCallback: (() -> Unit)? = null) {
    this.animate().alpha(0.0f).setDuration(600L).withLayer().withEndAction { animEndCallback?.invoke() }
}

fun View.toAnimForRed() {
    // Re-enables the view before playing the pulse loaded from resources.
    isEnabled = true
    val animationSet = AnimationSet(true)
    animationSet.addAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_red_view))
    startAnimation(animationSet)
}

fun View.toAnimForBtn() {
    isEnabled = true
    val animationSet = AnimationSet(true)
    animationSet.addAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_btn_view))
    startAnimation(animationSet)
}

fun View.toAnimForSelectItem() {
    val animationSet = AnimationSet(true)
    animationSet.addAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_select_item_view))
    startAnimation(animationSet)
}

fun View.toAnimForMusicBox() {
    // Endless slow rotation around the view's center
    val rotateAnimation by lazy {
        // 8400 degrees every 60 s works out to 140 degrees per second, about 23 turns a minute.
        RotateAnimation(0.0f, 8400.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            fillAfter  = true
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
            duration = 60 * 1000L
        }
    }
    val animationSet = AnimationSet(true)
    animationSet.addAnimation(rotateAnimation)
    startAnimation(animationSet)
}

fun View.toAnimForHeartbeat() {
    val animationSet = AnimationSet(true)
    animationSet.addAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_heartbeat_view))
    startAnimation(animationSet)
}

fun View.toAnimForHeartbeatBtn() {
    val animationSet = AnimationSet(true)
    animationSet.addAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_heartbeat_btn_view))
    startAnimation(animationSet)
}

fun View.toAnimForHeartbeatRoundBg() {
    val animationSet = AnimationSet(true)
    animationSet.addAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_heartbeat_bg_view))
    startAnimation(animationSet)
}

fun View.stopAnim(isHide: Boolean = false) {
    // This stops only animations started with startAnimation; fades run through animate() keep
    // going.
    clearAnimation()
    if (isHide) {
        hide()
    }
}
