/*
 * Connects wallet screens to WalletRepository. Alipay account info is pushed into a LiveData that
 * observers watch. Changing the Alipay account, loading withdrawal records and exchanging are
 * suspend calls that return their result straight to the caller. Observers of the LiveData receive
 * nothing until getAliPayInfo() has been called.
 */
package com.pelnonix.song.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelnonix.song.data.AliPayBean
import com.pelnonix.song.data.BaseResponse
import com.pelnonix.song.data.CodeResponse
import com.pelnonix.song.data.ExchangeBean
import com.pelnonix.song.data.WithdrawLogBean
import com.pelnonix.song.repository.WalletRepository
import com.pelnonix.song.service.SharedPrefService
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 *
 * Description: 钱包VM
 */
class WalletViewModel @Inject constructor(
    private val walletRepository: WalletRepository,
    private val sp: SharedPrefService
) : ViewModel() {
    /**
     * Passes the call through and returns the CodeResponse unchanged. It does not refresh the
     * LiveData, so getAliPayInfo() must be called again to show the new account.
     */
    suspend fun modifyAliPay(aliPay: String, realName: String): CodeResponse {
        return walletRepository.modifyAliPay(aliPay, realName)
    }

    /**
     * The property shares its name with the function below, which is the only writer shown. It is
     * created lazily on first access.
     */
    val getAliPayInfo: MutableLiveData<BaseResponse<AliPayBean>> by lazy {
        MutableLiveData<BaseResponse<AliPayBean>>()
    }

    /**
     * Each call starts a new collection of the repository flow in viewModelScope, which runs on
     * the main thread, so setting value directly is allowed. Each emission replaces the previous
     * value, and collection stops when the ViewModel is cleared.
     */
    fun getAliPayInfo() {
        viewModelScope.launch {
            walletRepository.getAliPayInfo().onEach {
                getAliPayInfo.value = it
            }.launchIn(viewModelScope)
        }
    }

    /**
     * 提现记录: the page's data, or null when the request failed.
     */
    suspend fun getWithdrawLog(page: String): WithdrawLogBean? {
        return walletRepository.getWithdrawLog(page)?.data
    }

    /**
     * 兑换: the response is returned directly, null when the request failed.
     */
    suspend fun postExchange(type: String): BaseResponse<ExchangeBean>? {
        return walletRepository.postExchange(type)
    }

    companion object {
        private const val TAG = "WalletViewModel"
    }
}
