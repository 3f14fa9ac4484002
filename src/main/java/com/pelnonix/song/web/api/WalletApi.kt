package com.pelnonix.song.web.api

import com.pelnonix.song.data.AliPayBean
import com.pelnonix.song.data.BaseResponse
import com.pelnonix.song.data.CodeResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * 钱包部分接口
 */
interface WalletApi {
    /**
     * 获取支付宝信息
     */
    @GET("user/alipayinfo")
    suspend fun getAliPayInfo(): BaseResponse<AliPayBean>


    /**
     * 修改支付宝信息
     */
    @FormUrlEncoded
    @POST("user/modifyalipay")
    suspend fun modifyAliPay(
        @Field("alipay") aliPay: String,
        @Field("realName") realName: String
    ): CodeResponse
}
