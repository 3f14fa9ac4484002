/*
 * Forwards each screen request about exchangeable goods, exchange history, delivery addresses and
 * orders to GoodsRepository and republishes every response into the LiveData field that matches
 * the request. Each public method launches a coroutine in viewModelScope, asks the repository for
 * a Flow, and collects it there with onEach and launchIn, writing each emitted value into its
 * field. Screens observe the fields and call the methods, in no fixed order. Add and edit both
 * write postDeliverSave, so one observer sees either result.
 */
package com.pelnonix.song.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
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
import com.pelnonix.song.repository.GoodsRepository
import com.pelnonix.song.service.SharedPrefService
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Dependencies arrive through constructor injection, so a DI container must be able to supply both
 * GoodsRepository and SharedPrefService.
 */
class GoodsViewModel @Inject constructor(
    private val goodsRepository: GoodsRepository, private val sp: SharedPrefService
) : ViewModel() {

    companion object {
        private const val TAG = "GoodsViewModel"
    }

    /*商品*/
    /**
     * 商品列表
     */
    val getGoodsList: MutableLiveData<BaseResponse<ExchangeGoodsBean>> by lazy { MutableLiveData<BaseResponse<ExchangeGoodsBean>>() }

    /**
     * 历史兑换列表
     */
    val getExchangeLogsCallback: MutableLiveData<BaseResponse<List<ExchangeLogItem>>> by lazy { MutableLiveData<BaseResponse<List<ExchangeLogItem>>>() }

    /**
     * 立即兑换
     */
    val confirmExchange: MutableLiveData<BaseResponse<ExchangeConfirmBean>> by lazy { MutableLiveData<BaseResponse<ExchangeConfirmBean>>() }

    /**
     * 提交订单
     */
    val postOrderSubmit: MutableLiveData<BaseResponse<OrderSubmitBean>> by lazy { MutableLiveData<BaseResponse<OrderSubmitBean>>() }

    /**
     * 获取收货地址列表
     */
    val getDeliverList: MutableLiveData<BaseResponse<AddressBean>> by lazy { MutableLiveData<BaseResponse<AddressBean>>() }

    /**
     * 获取收货地址详情
     */
    val getDeliverDetail: MutableLiveData<BaseResponse<AddressInfoBean>> by lazy { MutableLiveData<BaseResponse<AddressInfoBean>>() }

    /**
     * 删除收货地址
     */
    val deleteDeliver: MutableLiveData<CodeResponse> by lazy { MutableLiveData<CodeResponse>() }

    /**
     * 添加编辑收货地址
     */
    val postDeliverSave: MutableLiveData<CodeResponse> by lazy { MutableLiveData<CodeResponse>() }

    /**
     * 订单列表
     */
    val getOrderList: MutableLiveData<BaseResponse<OrderListBean>> by lazy { MutableLiveData<BaseResponse<OrderListBean>>() }

    /**
     * 订单详情
     */
    val getOrderDetail: MutableLiveData<BaseResponse<OrderInfoBean>> by lazy { MutableLiveData<BaseResponse<OrderInfoBean>>() }

    /**
     * 取消订单
     */
    val cancelOrder: MutableLiveData<CodeResponse> by lazy { MutableLiveData<CodeResponse>() }

    /**
     * 调起支付
     */
    val postOrderPay: MutableLiveData<BaseResponse<OrderSubmitBean>> by lazy { MutableLiveData<BaseResponse<OrderSubmitBean>>() }

    /**
     * The method and the property share a name; Kotlin tells them apart, and this method writes
     * the property. Each call starts a new, independent collection, so two quick calls with
     * different pages both reach getGoodsList, and LiveData keeps only the last value to arrive.
     */
    fun getGoodsList(page: Int) {
        viewModelScope.launch {
            // launchIn starts the collection as another child of viewModelScope, so the outer
            // launch returns right away. Collection ends when the flow completes or when the scope
            // is cancelled as the ViewModel is cleared.
            goodsRepository.getGoodsList(page).onEach {
                // Setting value must happen on the main thread, and viewModelScope runs on the
                // main dispatcher, so the value is assigned synchronously and observers see it
                // immediately.
                getGoodsList.value = it
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Takes no page, so whatever the repository emits replaces the whole history list in
     * getExchangeLogsCallback.
     */
    fun getExchangeLogs() {
        viewModelScope.launch {
            goodsRepository.getExchangeLogs().onEach {
                getExchangeLogsCallback.value = it
            }.launchIn(viewModelScope)
        }
    }

    /**
     * The id is passed to the repository unchanged, and the result goes to the confirmExchange
     * property of the same name.
     */
    fun confirmExchange(id: String) {
        viewModelScope.launch {
            goodsRepository.confirmExchange(id).onEach {
                confirmExchange.value = it
            }.launchIn(viewModelScope)
        }
    }

    /**
     * goodsId, addressId and payType are passed through unchanged, with no checks on empty strings
     * here.
     */
    fun postOrderSubmit(
        goodsId: String, addressId: String, payType: String,
    ) {
        viewModelScope.launch {
            goodsRepository.postOrderSubmit(goodsId, addressId, payType).onEach {
                postOrderSubmit.value = it
            }.launchIn(viewModelScope)
        }
    }

    fun getDeliverList(page: Int) {
        viewModelScope.launch {
            goodsRepository.getDeliverList(page).onEach {
                getDeliverList.value = it
            }.launchIn(viewModelScope)
        }
    }

    fun getDeliverDetail(id: String) {
        viewModelScope.launch {
            goodsRepository.getDeliverDetail(id).onEach {
                getDeliverDetail.value = it
            }.launchIn(viewModelScope)
        }
    }

    /**
     * The result is only a CodeResponse, so the deleted id is not carried back. A caller that must
     * update its list has to keep the id itself.
     */
    fun deleteDeliver(id: String) {
        viewModelScope.launch {
            goodsRepository.deleteDeliver(id).onEach {
                deleteDeliver.value = it
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Writes to postDeliverSave, the same field postDeliverEdit uses. An observer cannot tell from
     * the value alone whether the result came from an add or an edit.
     */
    fun postDeliverAdd(
        name: String,
        phone: String,
        province: String,
        city: String,
        area: String,
        address: String,
        isDefault: Int,
    ) {
        viewModelScope.launch {
            goodsRepository.postDeliverAdd(
                name, phone, province, city, area, address, isDefault
            ).onEach {
                postDeliverSave.value = it
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Identical to postDeliverAdd except for the leading id, which the repository receives first.
     * isDefault stays an Int and is passed through unchanged.
     */
    fun postDeliverEdit(
        id: String,
        name: String,
        phone: String,
        province: String,
        city: String,
        area: String,
        address: String,
        isDefault: Int,
    ) {
        viewModelScope.launch {
            goodsRepository.postDeliverEdit(
                id, name, phone, province, city, area, address, isDefault
            ).onEach {
                postDeliverSave.value = it
            }.launchIn(viewModelScope)
        }
    }

    fun getOrderList(page: Int) {
        viewModelScope.launch {
            goodsRepository.getOrderList(page).onEach {
                getOrderList.value = it
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Detail, cancel and pay all take the same orderSn, but each publishes to its own field.
     */
    fun getOrderDetail(orderSn: String) {
        viewModelScope.launch {
            goodsRepository.getOrderDetail(orderSn).onEach {
                getOrderDetail.value = it
            }.launchIn(viewModelScope)
        }
    }

    fun cancelOrder(orderSn: String) {
        viewModelScope.launch {
            goodsRepository.cancelOrder(orderSn).onEach {
                cancelOrder.value = it
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Publishes the same OrderSubmitBean type as postOrderSubmit, but into the separate
     * postOrderPay field, so an observer of one never sees the other's result.
     */
    fun postOrderPay(orderSn: String) {
        viewModelScope.launch {
            goodsRepository.postOrderPay(orderSn).onEach {
                postOrderPay.value = it
            }.launchIn(viewModelScope)
        }
    }

}
