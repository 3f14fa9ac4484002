package com.pelnonix.song.web.api

import com.pelnonix.song.data.BaseResponse
import com.pelnonix.song.data.CodeResponse
import com.pelnonix.song.data.IndexResponse
import com.pelnonix.song.data.MineData
import com.pelnonix.song.data.RefreshMineData
import com.pelnonix.song.data.UploadBean
import com.pelnonix.song.data.UserData
import okhttp3.MultipartBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * 用户部分接口
 */
interface UserApi {


    /**
     * 获取发送短信Code
     */
    @FormUrlEncoded
    @POST("sms/send")
    suspend fun sendSMS(
        @Field("mobile") mobile: String,
        @Field("event") event: String
    ): CodeResponse


    /**
     * 短信验证码登录
     */
    @FormUrlEncoded
    @POST("login/tellogin")
    suspend fun loginWithSMS(
        @Field("tel") mobile: String,
        @Field("code") code: String
    ): BaseResponse<UserData>

    /**
     * 微信登录
     */
    @FormUrlEncoded
    @POST("login/wxlogin")
    suspend fun loginWithWX(
        @Field("code") code: String
    ): BaseResponse<UserData>

    /**
     * 退出登录
     */
    @POST("login/logout")
    suspend fun logout(): CodeResponse

    /**
     * 删除账号
     */
    @POST("login/selfkill")
    suspend fun removeUser(): CodeResponse

    /**
     * 提交意见反馈
     */
    @FormUrlEncoded
    @POST("user/feed")
    suspend fun postFeedback(
        @Field("type") type: Int,
        @Field("content") content: String,
        @Field("contact") contact: String,
        @Field("images") images: String
    ): CodeResponse

    /**
     * 修改用户信息
     */
    @FormUrlEncoded
    @POST("user/profile")
    suspend fun modifyUser(
        @Field("nickname") nickname: String,
        @Field("avatar") avatar: String,
        @Field("gender") gender: String
    ): CodeResponse

    /**
     * 修改用户头像
     */
    @FormUrlEncoded
    @POST("user/profile")
    suspend fun modifyUserAvatar(
        @Field("avatar") avatar: String
    ): CodeResponse

    /**
     * 修改用户昵称
     */
    @FormUrlEncoded
    @POST("user/profile")
    suspend fun modifyUserNick(
        @Field("nickname") nickname: String
    ): CodeResponse


    /**
     * 获取用户信息（刷新）
     */
    @GET("song/my")
    suspend fun getSimpleMine(): BaseResponse<RefreshMineData>

    /**
     * 获取用户信息
     */
    @GET("user/myself")
    suspend fun getMine(): BaseResponse<MineData>

    /**
     * 获取应用初始化信息
     */
    @GET("common/appinit")
    suspend fun getIndexResponse(
        @Query("version") version: String,
        @Query("platform") platform: String
    ): IndexResponse

    /**
     * 上传文件
     */
    @Multipart
    @POST("common/upload")
    suspend fun uploadFile(
        @Part file: MultipartBody.Part
    ): BaseResponse<UploadBean>


}
