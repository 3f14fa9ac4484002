/*
 * Plays one music URL on a loop through a single MediaPlayer, which is created when first needed.
 * start(url) saves the URL and prepares the player synchronously, and reStartAfterStop later
 * rebuilds playback from that saved URL after stop(). start(), pause() and stop() act on the
 * current player and ignore any errors. A failed setup releases the player and then calls the
 * optional failure callback.
 */
package com.pelnonix.song.util.media

import android.media.AudioAttributes
import android.media.MediaPlayer

class AudioPlayer {
    private var player: MediaPlayer? = null
    private var url = ""

    /**
     * 播放
     */
    fun start(url: String, callbackFail: (() -> Unit)? = null) {
        // An empty URL reports failure first and then releases any existing player.
        if (url.isEmpty()) {
            callbackFail?.invoke()
            destroy()
            return
        }
        if (player == null) {
            player = MediaPlayer()
        }
        this.url = url
        try {
            player?.apply {
                // reset() returns the player to the idle state, so setDataSource is valid whether
                // the player is new, playing or stopped.
                reset()
                val attributes = AudioAttributes.Builder().apply {
                    setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                }
                setAudioAttributes(attributes.build())
                setDataSource(url)
                isLooping = true
                // prepare() blocks the calling thread until the stream is ready.
                prepare()
                start()
            }
        } catch (e: Exception) {
            // Releasing on failure leaves player null, so the next start(url) builds a new
            // MediaPlayer.
            destroy()
            callbackFail?.invoke()
        }
    }

    /**
     * 继续播放
     */
    fun start() {
        try {
            player?.start()
        } catch (e: Exception) {
        }
    }

    /**
     * 暂停播放
     */
    fun pause() {
        try {
            player?.apply {
                // Only a player that is playing is paused, so a stopped or idle player is left
                // alone.
                if (isPlaying) {
                    pause()
                }
            }
        } catch (e: Exception) {

        }
    }

    fun stop() {
        try {
            player?.stop()
        } catch (e: Exception) {

        }
    }

    /**
     * A stopped MediaPlayer must be prepared again before it can start, so this repeats the setup
     * with the saved URL. If destroy() has already cleared the player, each call below does
     * nothing and no failure is reported.
     */
    fun reStartAfterStop(callbackFail: (() -> Unit)? = null) {
        if (url.isEmpty())
            callbackFail?.invoke()
        else {
            try {
                player?.reset()
                val attributes = AudioAttributes.Builder().apply {
                    setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                }
                player?.setAudioAttributes(attributes.build())
                player?.setDataSource(url)
                player?.isLooping = true
                player?.prepare()
                player?.start()
            } catch (e: Exception) {
                destroy()
                callbackFail?.invoke()
            }
        }
    }

    /**
     * 销毁player
     */
    fun destroy() {
        try {
            player?.release()
            // Setting player to null makes the resume, pause and stop calls do nothing until
            // start(url) runs again.
            player = null
        } catch (e: Exception) {

        }
    }
}
