package com.pelnonix.song.data

import com.squareup.moshi.JsonClass

/** 上传文件结果 */
@JsonClass(generateAdapter = true)
data class UploadBean(val url: String)
