package com.pelnonix.song.web.api

import com.pelnonix.song.data.AliPayBean
import com.pelnonix.song.data.BaseResponse
import com.pelnonix.song.data.CodeResponse
import com.pelnonix.song.data.ExchangeBean
import com.pelnonix.song.data.WithdrawLogBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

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

    /**
     * 获取提现记录
     */
    @GET("user/withdrawlog")
    suspend fun getWithdrawLog(
        @Query("page") page: String
    ): BaseResponse<WithdrawLogBean>

    /**
     * 兑换
     */
    @FormUrlEncoded
    @POST("user/exchange")
    suspend fun postExchange(
        @Field("type") type: String
    ): BaseResponse<ExchangeBean>
}
