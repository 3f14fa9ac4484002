/*
 * Forwards a click only if at least DELAY ms have passed since the last forwarded click.
 */
package com.pelnonix.song.core.extension

import android.view.View

class OnSingleClickListener(listener: (View) -> Unit) : View.OnClickListener {
  companion object {
    private const val DELAY = 500L // clickable duration time, default to 0.5 second
  }

  private val listener: View.OnClickListener

  init {
    this.listener = View.OnClickListener { v -> listener.invoke(v) }
  }

  private var prevTime: Long = 0

  override fun onClick(v: View) {
    val currentTime = System.currentTimeMillis()
    // Dropped clicks leave prevTime unchanged, so a click 300 ms after the last accepted one is
    // ignored.
    if (currentTime - prevTime >= DELAY) {
      prevTime = currentTime
      listener.onClick(v)
    }
  }
}
