package com.pelnonix.song.util

import android.content.Context

/**
 * 读取 assets 下的 json 文件
 */
object GetJsonDataUtil {
    /**
     * Reads the whole file into memory. A missing file throws, and use closes the stream either
     * way.
     */
    fun getJson(context: Context, fileName: String): String =
        context.assets.open(fileName).bufferedReader().use { it.readText() }
}
