/*
 * Describes the result popups as singleton objects, each with an id, a mipmap icon resource, a
 * title and a body line. fromId turns an id into its popup by scanning the sealed objects. Some
 * bodies hold a %s placeholder for a reward amount, so they need formatting before display. The
 * Gold variants differ from their plain pair in icon and, where there is an amount, in a plus sign
 * instead of a currency sign.
 */
package com.pelnonix.song.core.model.enums

import com.squareup.moshi.JsonClass
import com.pelnonix.song.R

/**
 * generateAdapter = false tells Moshi's code generator to skip this type, so it has no generated
 * adapter.
 */
@JsonClass(generateAdapter = false)
sealed class ResultPopupType(val id: Int, val icon: Int, val name: String, val display: String) {
    companion object {
        /**
         * An unknown id, for example 9, gives SongLimit, so the caller always gets a popup.
         */
        fun fromId(id: Int) =
            ResultPopupType::class.sealedSubclasses
                .mapNotNull { it.objectInstance }
                .find { it.id == id } ?: SongLimit
    }
    object SongLimit : ResultPopupType(0, R.mipmap.ic_song_limit, "今日猜歌已达上限", "好好休息，明天再来吧")
    /**
     * This line is formatted with an amount: formatting it with "1.5" puts that value after the
     * currency sign.
     */
    object VideoSuccessful : ResultPopupType(1, R.mipmap.ic_video_successful, "观看视频成功", "获得翻倍奖励：￥%s")
    object VideoSuccessfulGold : ResultPopupType(2, R.mipmap.ic_video_successful_gold, "观看视频成功", "获得翻倍奖励：+%s")
    object VideoFail : ResultPopupType(3, R.mipmap.ic_video_fail,  "任务领取失败", "很遗憾没奖励")
    object VideoFailGold : ResultPopupType(4, R.mipmap.ic_video_fail_gold,  "任务领取失败", "很遗憾没有奖励")
    object RewardSuccessful : ResultPopupType(5, R.mipmap.ic_video_successful, "领取成功", "获得奖励：￥%s")
    object RewardSuccessfulGold : ResultPopupType(6, R.mipmap.ic_video_successful_gold, "领取成功", "获得奖励：+%s")
    object SignSuccessful : ResultPopupType(7, R.mipmap.ic_video_successful, "签到成功", "获得奖励：+%s")
    object SignSuccessfulGold : ResultPopupType(8, R.mipmap.ic_video_successful_gold, "签到成功", "获得金币：+%s")
}
