package com.pelnonix.song.util

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer

/**
 * 从网络获取音乐进行播放
 *
 * 使用 MediaPlayer
 */
object AudioPlayerUtils {
    /**
     * Url currently loaded by start; cleared when the player is reset, so reStart can tell if anything is loaded.
     */
    private var url = ""
    private val player: MediaPlayer by lazy {
        MediaPlayer()
    }

    fun start(context: Context?, url: String) {
        try {
            context ?: return
            if (url.isEmpty()) return
            AudioPlayerUtils.url = url
            // A playing player is stopped first; every player is reset before its new data source.
            if (player.isPlaying) {
                player.stop()
            }
            player.reset()
            player.setAudioStreamType(AudioManager.STREAM_MUSIC)
            player.setDataSource(url)
            // On the first completion the track restarts and looping is switched on, so it then
            // repeats for good.
            player.setOnCompletionListener {
                it.start()
                it.isLooping = true
            }
            // prepare blocks the calling thread while the network stream buffers.
            player.prepare()
            player.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun start() {
        try {
            player.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun pause() {
        try {
            if (player.isPlaying) {
                player.pause()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun stop() {
        try {
            url = ""
            player.stop()
            player.reset()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun destroy() {
        try {
            // The player is reset, not released, so the shared instance can be used again.
            url = ""
            player.reset()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * With no url loaded the callback runs instead, so the caller can start playback itself.
     */
    fun reStart(callback: () -> Unit = {}) {
        if (url.isEmpty()) {
            callback.invoke()
        } else {
            player.start()
        }
    }
}
