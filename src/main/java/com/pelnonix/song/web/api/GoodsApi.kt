/*
 * Declares the Retrofit calls for the points-exchange store: browsing goods, confirming an
 * exchange, submitting and paying orders, managing delivery addresses, and listing orders and
 * exchange records. Goods are identified by goods_id, addresses by id, and orders by order_sn
 * across the pay, detail and cancel calls. Listing calls are paged with an Int page, except
 * exchange records, which take an Int number.
 */
package com.pelnonix.song.web.api

import com.pelnonix.song.data.AddressBean
import com.pelnonix.song.data.AddressInfoBean
import com.pelnonix.song.data.BaseResponse
import com.pelnonix.song.data.CodeResponse
import com.pelnonix.song.data.ExchangeConfirmBean
import com.pelnonix.song.data.ExchangeGoodsBean
import com.pelnonix.song.data.ExchangeLogItem
import com.pelnonix.song.data.OrderInfoBean
import com.pelnonix.song.data.OrderListBean
import com.pelnonix.song.data.OrderSubmitBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * postDeliverAdd and postDeliverEdit post to the same user/deliveradd endpoint, and only the extra
 * id field marks a request as an edit. is_default is sent as an Int. deleteDeliver removes an
 * address with a GET carrying the id as a query parameter.
 */
interface GoodsApi {
    /**
     * 获取积分兑换商品列表
     */
    @GET("exchange/goodslist")
    suspend fun getGoodsList(
        @Query("page") page: Int
    ): BaseResponse<ExchangeGoodsBean>

    /**
     * 获取兑换页面所需信息
     */
    @FormUrlEncoded
    @POST("exchange/comfirm")
    suspend fun confirmExchange(
        @Field("goods_id") id: String
    ): BaseResponse<ExchangeConfirmBean>

    /**
     * 提交订单
     */
    @FormUrlEncoded
    @POST("exchange/ordersubmit")
    suspend fun postOrderSubmit(
        @Field("goods_id") goodsId: String,
        @Field("address_id") addressId: String,
        @Field("payment") payType: String
    ): BaseResponse<OrderSubmitBean>

    /**
     * 提交订单(支付)
     */
    @FormUrlEncoded
    @POST("exchange/orderpay")
    suspend fun postOrderPay(
        @Field("order_sn") orderSn: String,
    ): BaseResponse<OrderSubmitBean>

    /**
     * 获取收获地址列表
     */
    @GET("user/deliverlist")
    suspend fun getDeliverList(
        @Query("page") page: Int
    ): BaseResponse<AddressBean>

    /**
     * 获取收货地址详情
     */
    @GET("user/deliverdetail")
    suspend fun getDeliverDetail(
        @Query("id") id: String
    ): BaseResponse<AddressInfoBean>

    /**
     * 添加新收货地址
     */
    @FormUrlEncoded
    @POST("user/deliveradd")
    suspend fun postDeliverAdd(
        @Field("linkman") name: String,
        @Field("tel") phone: String,
        @Field("province") province: String,
        @Field("city") city: String,
        @Field("area") area: String,
        @Field("address") address: String,
        @Field("is_default") isDefault: Int
    ): CodeResponse

    /**
     * 编辑收货地址
     */
    @FormUrlEncoded
    @POST("user/deliveradd")
    suspend fun postDeliverEdit(
        @Field("id") id: String,
        @Field("linkman") name: String,
        @Field("tel") phone: String,
        @Field("province") province: String,
        @Field("city") city: String,
        @Field("area") area: String,
        @Field("address") address: String,
        @Field("is_default") isDefault: Int
    ): CodeResponse

    /**
     * 删除收货地址
     */
    @GET("user/deliverdel")
    suspend fun deleteDeliver(
        @Query("id") id: String
    ): CodeResponse

    /**
     * 获取兑换记录
     */
    @GET("exchange/lists")
    suspend fun getExchangeLogs(
        @Query("number") number: Int
    ): BaseResponse<List<ExchangeLogItem>>

    /**
     * 获取全部订单列表
     */
    @GET("exchange/orderlist")
    suspend fun getOrderList(
        @Query("page") page: Int
    ): BaseResponse<OrderListBean>

    /**
     * 获取订单详情
     */
    @GET("exchange/orderdetail")
    suspend fun getOrderDetail(
        @Query("order_sn") orderSn: String
    ): BaseResponse<OrderInfoBean>

    /**
     * 取消订单
     */
    @FormUrlEncoded
    @POST("exchange/ordercancle")
    suspend fun cancelOrder(
        @Field("order_sn") orderSn: String
    ): CodeResponse
}
