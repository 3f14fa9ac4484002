package com.pelnonix.song.repository

import com.pelnonix.song.data.AliPayBean
import com.pelnonix.song.data.BaseResponse
import com.pelnonix.song.data.CodeResponse
import kotlinx.coroutines.flow.Flow

/**
 * 钱包
 */
interface WalletRepository {
    suspend fun modifyAliPay(aliPay: String, realName: String): CodeResponse
    suspend fun getAliPayInfo(): Flow<BaseResponse<AliPayBean>>
}
