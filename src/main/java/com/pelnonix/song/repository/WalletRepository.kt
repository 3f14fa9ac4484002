/*
 * Declares the wallet calls: setting and reading the payout account, paging the withdrawal log and
 * posting an exchange.
 */
package com.pelnonix.song.repository

import com.pelnonix.song.data.AliPayBean
import com.pelnonix.song.data.BaseResponse
import com.pelnonix.song.data.CodeResponse
import com.pelnonix.song.data.ExchangeBean
import com.pelnonix.song.data.WithdrawLogBean
import kotlinx.coroutines.flow.Flow

/**
 * 钱包
 */
interface WalletRepository {
    /**
     * Unlike the other calls, this one declares a non-null result.
     */
    suspend fun modifyAliPay(aliPay: String, realName: String): CodeResponse
    suspend fun getAliPayInfo(): Flow<BaseResponse<AliPayBean>>
    suspend fun getWithdrawLog(page: String): BaseResponse<WithdrawLogBean>?
    suspend fun postExchange(type: String): BaseResponse<ExchangeBean>?
}
