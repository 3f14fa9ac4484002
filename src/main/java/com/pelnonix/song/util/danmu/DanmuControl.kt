package com.pelnonix.song.util.danmu

import android.content.Context
import master.flame.danmaku.ui.widget.DanmakuView

/**
 * 弹幕控制: puts the danmu on the DanmakuView and follows the page's pause, resume and destroy.
 */
class DanmuControl(private val context: Context) {

    private var danmakuView: DanmakuView? = null

    fun setDanmakuView(view: DanmakuView) {
        danmakuView = view
    }

    fun addDanmuList(danmuList: List<Danmu>) {
        // Items given before setDanmakuView or after destroy are dropped. Only each item's text is
        // put on the view.
        danmuList.forEach { danmakuView?.addItem(it.text) }
    }

    fun pause() {
        danmakuView?.pause()
    }

    fun resume() {
        danmakuView?.resume()
    }

    fun destroy() {
        // Releases the view first, then clears the field, so later calls do nothing until a new
        // view is set.
        danmakuView?.release()
        danmakuView = null
    }
}
