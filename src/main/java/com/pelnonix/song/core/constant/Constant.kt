/*
 * Holds app-wide constants in a singleton object: ad slot ids and load timeout, a
 * letters-and-digits regex, SDK keys, delay values, and two mutable lists of activity names and
 * channels.
 */
package com.pelnonix.song.core.constant

object Constant {
    /************************** 广告相关 **************************/
    const val TTAdSdk_ID = "YOUR_TTADSDK_APP_ID"
    const val TTAdSdk_welcome = "887499577"
    const val TTAdSdk_banner = "946284483"
    const val TTAdSdk_reward_skip = "946667391"

    /**
     * The pattern is anchored at both ends and needs at least one character, so an empty string
     * fails, and one space or non-ASCII character fails the whole match.
     */
    const val ALPHA_NUM_REGEX_PATTERN = "^[a-zA-Z0-9]+$"    // 仅限英文+数字的正则表达式



    /************************** 友盟&微信相关 **************************/
    const val UMeng_AppKey = "YOUR_UMENG_APP_KEY"
    const val Weixin_AppID = "YOUR_WEIXIN_APP_ID"

    /************************** 广告相关 **************************/
    const val AD_TIME_OUT = 5 * 1000 // 广告加载超时时间 ms

    /************************** UTILS 相关 **************************/
    const val DELAY_LONG = 1000L
    /**
     * The DELAY values are Long milliseconds, ordered SHORT 200 < MIDDLE 500 < LONG 1000 <
     * TOO_LONG 2000.
     */
    const val DELAY_MIDDLE = 500L
    const val DELAY_SHORT = 200L
    const val DELAY_TOO_LONG = 2000L
    const val DELAY_TO_TIMER_SECOND = 1



    /************************** 常量列表 **************************/
    val NAVIGATION_BAR_ACTIVITY_LIST = mutableListOf(
        "EditInfoActivity",
        "LoginAuthThirdActivity",
        "AddressListActivity",
        "AddressEditActivity",
        "ExchangeGoodsActivity",
        "ExchangeOrdersActivity",
        "ExchangeOrderDetailActivity"
    )

    /**
     * Both lists are mutable and held by a singleton, so a change made at runtime is seen by every
     * reader in the process.
     */
    val CHANNEL_WITHOUT_AD = mutableListOf("huawei")
}
