/*
 * Plays one bundled sound effect at a time. Each call releases the previous player before creating
 * a new one for the chosen AudioType. If setup throws, the callback still runs.
 */
package com.pelnonix.song.util.media

import android.content.Context
import android.media.MediaPlayer
import com.pelnonix.song.R

class SoundPlayer {

    private var player: MediaPlayer? = null

    fun start(context: Context, audioType: AudioType, endPlayBack: (() -> Unit)? = null) {
        try {
            player?.release()
            player = MediaPlayer.create(context, audioType.value)
            player?.apply {
                setOnCompletionListener {
                    // 播放结束时
                    endPlayBack?.invoke()
                    // Releases only when the finishing player is still the current one, so a newer
                    // sound is not cut off.
                    if (player === it) this@SoundPlayer.release()
                }
                start()
            }
        } catch (e: Exception) {
            release()
            endPlayBack?.invoke()
        }

    }

    fun release() {
        try {
            player?.release()
            player = null
        } catch (e: Exception) {

        }
    }

    enum class AudioType(val value: Int) {
        GUESS_NEXT(R.raw.guess_next),
        GUESS_RIGHT(R.raw.guess_right),
        GUESS_WRONG(R.raw.guess_wrong)
    }
}
