/*
 * Declares the Retrofit calls for challenge mode: home data, starting or continuing a question,
 * submitting an answer, and current and previous rankings. Three methods post to the same
 * race/startrace endpoint with different field sets, so the server tells them apart only by which
 * fields arrive. Every call is a suspend function returning a BaseResponse.
 */
package com.pelnonix.song.web.api

import com.pelnonix.song.data.BaseResponse
import com.pelnonix.song.data.ChallengeAnswerBean
import com.pelnonix.song.data.ChallengeData
import com.pelnonix.song.data.ChallengeLastBean
import com.pelnonix.song.data.ChallengeQuestionBean
import com.pelnonix.song.data.ChallengeRankingData
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ChallengeApi {


    @GET("race/index")
    suspend fun getHomeChallenge(
    ): BaseResponse<ChallengeData>

    @FormUrlEncoded//正常开始答题
    @POST("race/startrace")
    suspend fun startChallenge(
        @Field("type") type: String,
        @Field("subject_id") subjectId: String,
        @Field("force") force: Int
    ): BaseResponse<ChallengeQuestionBean>

    /**
     * Sends num, time and sign in place of force, all as strings.
     */
    @FormUrlEncoded//复活继续答题
    @POST("race/startrace")
    suspend fun fetchChallengeWithResurrection(
        @Field("type") type: String,
        @Field("subject_id") subjectId: String,
        @Field("num")  num: String,
        @Field("time") time: String,
        @Field("sign") sign: String
    ): BaseResponse<ChallengeQuestionBean>

    /**
     * Same endpoint and fields as startChallenge, minus force.
     */
    @FormUrlEncoded
    @POST("race/startrace")
    suspend fun nextQuestion(
        @Field("type") type: String,
        @Field("subject_id") subjectId: String
    ): BaseResponse<ChallengeQuestionBean>

    @FormUrlEncoded
    @POST("race/overrace")
    suspend fun answerChallenge(
        @Field("id") id: String,
        @Field("answer") answer: String
    ): BaseResponse<ChallengeAnswerBean>

    @GET("race/bang")
    suspend fun getChallengeRanking(
        @Query("type") type: String,
        @Query("subject_id") subjectId: String
    ): BaseResponse<ChallengeRankingData>


    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path in
     * the base URL, unlike the relative paths above.
     */
    @GET("/race/lastbang")
    suspend fun getLastChallengeRanking(
        @Query("type") type: String,
        @Query("subject_id") subjectId: String
    ): BaseResponse<ChallengeLastBean>
}
