package com.pelnonix.song.service

import com.squareup.moshi.Moshi
import javax.inject.Inject
import javax.inject.Singleton

/**
 * JSON 解析: the app's Moshi, for screens that parse JSON themselves
 */
@Singleton
class JsonParseHelper @Inject constructor(val moshi: Moshi)
