/*
 * Declares the Retrofit task calls, all form-encoded POSTs. They fetch the task list for a type
 * and report task completion and sign-in. The two reporting calls each send id, time and sign and
 * return VideoRewardData.
 */
package com.pelnonix.song.web.api

import com.pelnonix.song.data.BaseResponse
import com.pelnonix.song.data.TaskData
import com.pelnonix.song.data.VideoRewardData
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface TaskApi {
    /**
     * 获取任务列表
     */
    @FormUrlEncoded
    @POST("song/tasks")
    suspend fun getTasks(
        @Field("type") type: String
    ): BaseResponse<TaskData>

    /**
     * 完成任务
     */
    @FormUrlEncoded
    @POST("song/taskover")
    suspend fun postTaskOver(
        @Field("id") id: String,
        @Field("time") time: String,
        @Field("sign") sign: String
    ): BaseResponse<VideoRewardData>

    /**
     * 完成签到
     */
    @FormUrlEncoded
    @POST("user/sign")
    suspend fun postSign(
        @Field("id") id: String,
        @Field("time") time: String,
        @Field("sign") sign: String
    ): BaseResponse<VideoRewardData>
}
