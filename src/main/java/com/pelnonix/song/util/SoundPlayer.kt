/*
 * Plays short bundled sound effects with one shared MediaPlayer. The first start that finds the
 * cache empty turns each AudioType's raw resource id into an android.resource Uri and caches it.
 * start then stops any sound still playing and loads the requested Uri. When playback completes,
 * the player resets before the callback runs.
 */
package com.pelnonix.song.util

import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.media.MediaPlayer
import android.net.Uri
import androidx.annotation.AnyRes

/**
 * 本地嵌入音效播放
 *
 * 使用 MediaPlayer
 */
object SoundPlayer {

    private val cachedUris = HashMap<AudioType, Uri>()
    private val player = MediaPlayer()

    /**
     * 为每种音效构建 Uri 并放入缓存
     */
    fun loadUris(context: Context) {
        AudioType.values().forEach { audioType ->
            val uri = getUri(context.resources, audioType.value)
            cachedUris[audioType] = uri
        }
    }

    /**
     * 播放指定的音效，播放完会执行回调
     */
    fun start(
        context: Context, audioType: AudioType, callback: () -> Unit = {},
    ) {
        if (cachedUris.isEmpty()) {
            loadUris(context)
        }
        // A sound that already finished reset itself in its completion listener, so only a sound
        // still playing needs stop and reset here.
        if (player.isPlaying) {
            player.stop()
            player.reset()
        }

        cachedUris[audioType]?.let {
            player.setDataSource(context, it)
            player.setOnCompletionListener {
                player.reset()
                callback()
            }
            player.prepare()
            player.start()
        }
    }

    /**
     * For example, a raw resource becomes a Uri built from its package, type and entry name.
     */
    private fun getUri(resources: Resources, @AnyRes id: Int): Uri {
        return Uri.Builder()
            .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
            .authority(resources.getResourcePackageName(id))
            .appendPath(resources.getResourceTypeName(id))
            .appendPath(resources.getResourceEntryName(id))
            .build()
    }
}
