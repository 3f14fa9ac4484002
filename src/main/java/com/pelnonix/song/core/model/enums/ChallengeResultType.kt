/*
 * Describes each outcome screen of a song-guessing challenge: its background, icon, texts and
 * whether an end option shows. Each outcome is a singleton object. Callers fill the %s
 * placeholders in title, desc or btnText themselves. fromType maps a stored integer code back to
 * an object through reflection.
 */
package com.pelnonix.song.core.model.enums

import com.squareup.moshi.JsonClass
import com.pelnonix.song.R

@JsonClass(generateAdapter = false)
sealed class ChallengeResultType(
    val type: Int,
    val bg: Int,
    val icon: Int,
    val title: String,
    val desc: String,
    val btnText: String,
    val tip: String,
    val isShowEnd: Boolean,
) {
    object RacingTimeEndWithoutAgain : ChallengeResultType(
        1,
        R.mipmap.bg_guess_light_success,
        R.drawable.gif_success,
        "时间到，恭喜答对 %s 题",
        "温馨提示：猜对题目越多奖励越多！",
        "结束挑战",
        "",
        false
    )

    /**
     * Entries with isShowEnd true, like this one, also carry a non-empty tip and a %s in desc.
     */
    object RacingTimeEnd : ChallengeResultType(
        2,
        R.mipmap.bg_guess_light_timeout,
        R.drawable.gif_overtime,
        "时间到，答对 %s 题",
        "快扶朕起来！朕还能再战%s秒～",
        "复活+%s秒",
        "继续挑战",
        true
    )

    object AnswerCorrect : ChallengeResultType(
        3,
        R.mipmap.bg_guess_light_success,
        R.drawable.gif_success,
        "恭喜你，答对了！",
        "你可真厉害，这首歌这么难都能听出来～",
        "下一题",
        "",
        false
    )

    object AnswerFail : ChallengeResultType(
        4,
        R.mipmap.bg_guess_light_fail,
        R.drawable.gif_error,
        "很抱歉，您答题错误～",
        "温馨提示：您有%s次免费复活的机会",
        "复活继续",
        "连击不断",
        true
    )

    object AnswerFailWithoutAgain : ChallengeResultType(
        5,
        R.mipmap.bg_guess_light_fail,
        R.drawable.gif_error,
        "很抱歉，您答题错误～",
        "温馨提示：闯关猜对越多奖励越多～",
        "结束挑战",
        "",
        false
    )

    /**
     * Shares type 4 with AnswerFail, and AnswerTimeEndWithoutAgain shares 5 with
     * AnswerFailWithoutAgain. So fromType(4) or fromType(5) yields only one of each pair,
     * whichever sealedSubclasses lists first.
     */
    object AnswerTimeEnd : ChallengeResultType(
        4,
        R.mipmap.bg_guess_light_timeout,
        R.drawable.gif_overtime,
        "很抱歉，您答题超时～",
        "您有%s次免费复活的机会哦～",
        "复活继续",
        "连击不断",
        true
    )

    object AnswerTimeEndWithoutAgain : ChallengeResultType(
        5,
        R.mipmap.bg_guess_light_timeout,
        R.drawable.gif_overtime,
        "很抱歉，您答题错误～",
        "温馨提示：答题完成可以去任务中心领取奖励哦～",
        "结束挑战",
        "",
        false
    )

    object ChallengeEnd : ChallengeResultType(
        6,
        R.mipmap.bg_guess_light_timeout,
        R.drawable.gif_overtime,
        "挑战结束",
        "温馨提示：挑战完成可以去任务中心领取奖励哦～",
        "结束挑战",
        "",
        false
    )

    companion object {
        // Scans the objects of all sealed subclasses on every call and returns the first whose
        // type matches. An unknown code such as 0 or 7 falls back to RacingTimeEndWithoutAgain.
        fun fromType(type: Int): ChallengeResultType {
            return ChallengeResultType::class.sealedSubclasses
                .mapNotNull { it.objectInstance }
                .firstOrNull { it.type == type } ?: RacingTimeEndWithoutAgain
        }
    }
}
