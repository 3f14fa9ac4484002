/*
 * Declares the goods-exchange contract, which covers listing goods, exchange logs, delivery
 * addresses, confirming an exchange and orders. Every method is a suspend function that returns a
 * Flow, not a DataState stream. Reads and submissions carry a typed BaseResponse, while delete,
 * add, edit and cancel carry a CodeResponse. Submit and pay both yield an OrderSubmitBean, and
 * pay, detail and cancel all identify the order by orderSn.
 */
package com.pelnonix.song.repository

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

import kotlinx.coroutines.flow.Flow

interface GoodsRepository {
    /**
     * Goods, deliveries and orders are fetched page by page through the page argument.
     */
    suspend fun getGoodsList(page: Int): Flow<BaseResponse<ExchangeGoodsBean>>
    suspend fun getExchangeLogs(): Flow<BaseResponse<List<ExchangeLogItem>>>
    suspend fun getDeliverList(page: Int): Flow<BaseResponse<AddressBean>>
    suspend fun getDeliverDetail(id: String): Flow<BaseResponse<AddressInfoBean>>
    suspend fun deleteDeliver(id: String): Flow<CodeResponse>
    /**
     * isDefault is an Int flag, not a Boolean. postDeliverEdit takes the same fields plus the id
     * of the address to change.
     */
    suspend fun postDeliverAdd(name: String, phone: String, province: String, city: String, area: String, address: String, isDefault: Int): Flow<CodeResponse>
    suspend fun postDeliverEdit(id: String, name: String, phone: String, province: String, city: String, area: String, address: String, isDefault: Int): Flow<CodeResponse>
    suspend fun confirmExchange(id: String): Flow<BaseResponse<ExchangeConfirmBean>>
    suspend fun postOrderSubmit(goodsId: String, addressId: String, payType: String): Flow<BaseResponse<OrderSubmitBean>>
    suspend fun postOrderPay(orderSn: String): Flow<BaseResponse<OrderSubmitBean>>
    suspend fun getOrderList(page: Int): Flow<BaseResponse<OrderListBean>>
    suspend fun getOrderDetail(orderSn: String): Flow<BaseResponse<OrderInfoBean>>
    suspend fun cancelOrder(orderSn: String): Flow<CodeResponse>
}
