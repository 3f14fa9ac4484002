/*
 * Implements WalletRepository by passing each call on to the injected WalletApi. Three of the four
 * calls catch exceptions and hand them to tryCatchException. getAliPayInfo then emits no value,
 * and getWithdrawLog and postExchange fall through to null. modifyAliPay has no catch, so an
 * exception from the API reaches its caller.
 */
package com.pelnonix.song.repository

import com.pelnonix.song.core.extension.tryCatchException
import com.pelnonix.song.data.AliPayBean
import com.pelnonix.song.data.BaseResponse
import com.pelnonix.song.data.CodeResponse
import com.pelnonix.song.data.ExchangeBean
import com.pelnonix.song.data.WithdrawLogBean
import com.pelnonix.song.web.api.WalletApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class WalletRepositoryImpl @Inject constructor(
    private val walletApi: WalletApi
) : WalletRepository {

    override suspend fun modifyAliPay(aliPay: String, realName: String): CodeResponse =
        walletApi.modifyAliPay(aliPay, realName)

    override suspend fun getAliPayInfo(): Flow<BaseResponse<AliPayBean>> = flow {
        try {
            emit(walletApi.getAliPayInfo())
        } catch (e: Exception) {
            // The catch branch emits no value, so a collector sees the flow end without a result.
            e.tryCatchException()
        }
    }

    /**
     * A null result means an exception was caught.
     */
    override suspend fun getWithdrawLog(page: String): BaseResponse<WithdrawLogBean>? {
        try {
            return walletApi.getWithdrawLog(page)
        } catch (e: Exception) {
            e.tryCatchException()
        }
        return null
    }

    override suspend fun postExchange(type: String): BaseResponse<ExchangeBean>? {
        try {
            return walletApi.postExchange(type)
        } catch (e: Exception) {
            e.tryCatchException()
        }
        // Reached only after the API call threw, because a successful call has already returned
        // inside the try.
        return null
    }
}
