package com.pelnonix.song.util.ttad

/**
 * 视频播放结果监听
 */
interface AdVideoInteractionListener {

    /**
     * 广告跳转点击，可下载应用商店
     */
    fun onAdVideoBarClick() {}

    /**
     * 广告关闭
     */
    fun onAdClose()

    /**
     * 广告视频播放完成
     */
    fun onVideoComplete() {}

    /**
     * 广告视频播放失败
     */
    fun onVideoError()

    /**
     * 广告视频准备好
     */
    fun onAdPrepare()

    /**
     * 广告是否是审核过程
     */
    fun onIsReview() {}
}
