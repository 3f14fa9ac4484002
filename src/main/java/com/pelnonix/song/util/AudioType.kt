package com.pelnonix.song.util

import com.pelnonix.song.R

/**
 * value is the raw resource id of each effect's sound file.
 */
enum class AudioType(val value: Int) {
    /**
     * 音效- 下一个
     */
    GUESS_NEXT(R.raw.guess_next),

    /**
     * 音效- 猜对了
     */
    GUESS_RIGHT(R.raw.guess_right),

    /**
     * 音效- 猜错了
     */
    GUESS_WRONG(R.raw.guess_wrong)
}
