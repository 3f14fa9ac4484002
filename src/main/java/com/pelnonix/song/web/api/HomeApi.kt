package com.pelnonix.song.web.api

import com.pelnonix.song.data.BaseResponse
import com.pelnonix.song.data.CodeResponse
import com.pelnonix.song.data.ComboRewardData
import com.pelnonix.song.data.GuessData
import com.pelnonix.song.data.HomeData
import com.pelnonix.song.data.PiggyBankBean
import com.pelnonix.song.data.VideoRewardData
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 首页接口
 */
interface HomeApi {
    /**
     * 获取首页数据
     */
    @GET("song/index")
    suspend fun getSongIndex(): BaseResponse<HomeData>

    /**
     * 猜歌
     */
    @FormUrlEncoded
    @POST("song/guesssong")
    suspend fun guessSong(
        @Field("id") id: String,
        @Field("answer") answer: String
    ): BaseResponse<GuessData>

    /**
     * 复活后继续猜歌
     */
    @FormUrlEncoded
    @POST("song/resur")
    suspend fun guessSongWithResurrection(
        @Field("uuid") id: String
    ): BaseResponse<HomeData>


    /**
     * 领取存钱罐积分
     */
    @GET("user/spotget")
    suspend fun getPiggyBank(
        @Query("id") id: String
    ): CodeResponse

    /**
     * 获取存钱罐积分信息
     */
    @GET("user/spot")
    suspend fun getPiggyBankInfo(): BaseResponse<PiggyBankBean>

    /**
     * 领取首页轮盘红包
     */
    @GET("song/hitsredpacket")
    suspend fun hitsRedPacket(): BaseResponse<ComboRewardData>


    /**
     * 领取首页轮盘红包（视频）
     */
    @FormUrlEncoded
    @POST("song/pickhitsredpacket")
    suspend fun pickHitsRedPacket(
        @Field("index") id: String,
        @Field("time") time: String,
        @Field("sign") sign: String
    ): BaseResponse<VideoRewardData>

    /**
     * 领取红包墙红包
     */
    @FormUrlEncoded
    @POST("song/pickwallrpt")
    suspend fun pickWallRpt(
        @Field("index") id: String,
        @Field("time") time: String,
        @Field("sign") sign: String
    ): BaseResponse<VideoRewardData>

}
