package com.pelnonix.song.util.ttad

import android.view.View
import android.widget.FrameLayout

import com.pelnonix.song.core.extension.clipOutlineCornerRadius
import com.pelnonix.song.core.extension.toDp

/**
 * Replaces whatever the container held, so it shows only one banner at a time.
 */
fun FrameLayout.loadBannerView(bannerView: View, radius: Int = 10) {
    // Removing any possible views from the ad area
    removeAllViews()

    // Add to the ad area
    addView(bannerView)
    // Deferred until after layout so the clip applies to the container's measured size.
    bannerView.post {
        clipOutlineCornerRadius(radius.toDp())
    }
}
