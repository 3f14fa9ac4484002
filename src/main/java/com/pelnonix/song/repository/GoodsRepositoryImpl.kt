/*
 * Wraps each GoodsApi call for goods, exchanges, delivery addresses and orders in a cold Kotlin
 * Flow, so the request runs only when a collector collects it, and again on every new collection.
 * Each method follows the same path: call the API inside the flow builder, emit the single
 * response, and route any thrown Exception to tryCatchException instead of letting it reach the
 * collector. The class holds no state of its own, so calls may be made in any order.
 */
package com.pelnonix.song.repository

import com.pelnonix.song.core.extension.tryCatchException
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
import com.pelnonix.song.web.api.GoodsApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The injected GoodsApi is the only dependency, and every method reads from it without caching
 * results.
 */
class GoodsRepositoryImpl @Inject constructor(
    private val goodsApi: GoodsApi
) : GoodsRepository {

    /**
     * The page number is passed through unchanged, so any paging range or start value is whatever
     * GoodsApi accepts.
     */
    override suspend fun getGoodsList(page: Int): Flow<BaseResponse<ExchangeGoodsBean>> = flow {
        try {
            val response = goodsApi.getGoodsList(page)
            emit(response)
        } catch (e: Exception) {
            // When the call throws, the flow completes after emitting nothing, so a collector sees
            // either exactly one response or an empty flow.
            tryCatchException(e)
        }
    }

    override suspend fun getExchangeLogs(): Flow<BaseResponse<List<ExchangeLogItem>>> = flow {
        try {
            // A fixed argument of 50 is always sent here, and callers have no way to change it.
            val response = goodsApi.getExchangeLogs(50)
            emit(response)
        } catch (e: Exception) {
            tryCatchException(e)
        }
    }

    override suspend fun confirmExchange(goodsId: String): Flow<BaseResponse<ExchangeConfirmBean>> = flow {
        try {
            val response = goodsApi.confirmExchange(goodsId)
            emit(response)
        } catch (e: Exception) {
            tryCatchException(e)
        }
    }

    /**
     * The three strings are forwarded to GoodsApi in the same order they arrive, so swapping
     * arguments at a call site is not caught here.
     */
    override suspend fun postOrderSubmit(
        goodsId: String,
        addressId: String,
        payType: String
    ): Flow<BaseResponse<OrderSubmitBean>> = flow {
        try {
            val response = goodsApi.postOrderSubmit(goodsId, addressId, payType)
            emit(response)
        } catch (e: Exception) {
            tryCatchException(e)
        }
    }

    override suspend fun getDeliverList(page: Int): Flow<BaseResponse<AddressBean>> = flow {
        try {
            emit(goodsApi.getDeliverList(page))
        } catch (e: Exception) {
            tryCatchException(e)
        }
    }

    override suspend fun getDeliverDetail(id: String): Flow<BaseResponse<AddressInfoBean>> = flow {
        try {
            emit(goodsApi.getDeliverDetail(id))
        } catch (e: Exception) {
            tryCatchException(e)
        }
    }

    /**
     * Returns a plain CodeResponse rather than a BaseResponse, so collectors get a result code
     * with no typed payload.
     */
    override suspend fun deleteDeliver(id: String): Flow<CodeResponse> = flow {
        try {
            emit(goodsApi.deleteDeliver(id))
        } catch (e: Exception) {
            tryCatchException(e)
        }
    }

    /**
     * Differs from postDeliverAdd only by the leading id, and isDefault is forwarded as the raw
     * Int without any range check.
     */
    override suspend fun postDeliverEdit(
        id: String,
        name: String,
        phone: String,
        province: String,
        city: String,
        area: String,
        address: String,
        isDefault: Int
    ): Flow<CodeResponse> = flow {
        try {
            emit(goodsApi.postDeliverEdit(id, name, phone, province, city, area, address, isDefault))
        } catch (e: Exception) {
            tryCatchException(e)
        }
    }

    override suspend fun postDeliverAdd(
        name: String,
        phone: String,
        province: String,
        city: String,
        area: String,
        address: String,
        isDefault: Int
    ): Flow<CodeResponse> = flow {
        try {
            emit(goodsApi.postDeliverAdd(name, phone, province, city, area, address, isDefault))
        } catch (e: Exception) {
            tryCatchException(e)
        }
    }

    override suspend fun getOrderList(page: Int): Flow<BaseResponse<OrderListBean>> = flow {
        try {
            emit(goodsApi.getOrderList(page))
        } catch (e: Exception) {
            tryCatchException(e)
        }
    }

    override suspend fun getOrderDetail(orderSn: String): Flow<BaseResponse<OrderInfoBean>> = flow {
        try {
            emit(goodsApi.getOrderDetail(orderSn))
        } catch (e: Exception) {
            tryCatchException(e)
        }
    }

    override suspend fun cancelOrder(orderSn: String): Flow<CodeResponse> = flow {
        try {
            emit(goodsApi.cancelOrder(orderSn))
        } catch (e: Exception) {
            tryCatchException(e)
        }
    }

    /**
     * Emits the same OrderSubmitBean type as postOrderSubmit, so one consumer can handle the
     * result of both submitting and paying an order.
     */
    override suspend fun postOrderPay(orderSn: String): Flow<BaseResponse<OrderSubmitBean>> = flow {
        try {
            emit(goodsApi.postOrderPay(orderSn))
        } catch (e: Exception) {
            tryCatchException(e)
        }
    }
}
