/*
 * Implements HomeRepository over the injected HomeApi, UserApi and GoodsApi. Each Flow method
 * builds a flow that emits LoadingState, makes one API call and wraps the response in the matching
 * HomeViewModel.HomeState, and the flow is then passed through catchFlowOnIO. syncUserGold differs
 * because it emits no LoadingState and may emit LoginState instead. The two red-packet methods
 * call HomeApi directly and return null when an Exception is caught.
 */
package com.pelnonix.song.repository

import com.pelnonix.song.core.base.DataState
import com.pelnonix.song.core.base.LoadingState
import com.pelnonix.song.core.base.LoginState
import com.pelnonix.song.core.extension.catchFlowOnIO
import com.pelnonix.song.core.extension.checkCodeForLogin
import com.pelnonix.song.core.extension.tryCatchException
import com.pelnonix.song.data.BaseResponse
import com.pelnonix.song.data.ComboRewardData
import com.pelnonix.song.data.VideoRewardData
import com.pelnonix.song.viewmodel.HomeViewModel
import com.pelnonix.song.web.api.GoodsApi
import com.pelnonix.song.web.api.HomeApi
import com.pelnonix.song.web.api.UserApi

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class HomeRepositoryImpl @Inject constructor(
    private val homeApi: HomeApi,
    private val userApi: UserApi,
    private val goodsApi: GoodsApi
) : HomeRepository {

    override fun getHomeSong(): Flow<DataState> = flow {
        emit(LoadingState)
        homeApi.getSongIndex().let {
            emit(HomeViewModel.HomeState.HomeSongState(it))
        }
    }.catchFlowOnIO()

    override fun getHomeSongWithResurrection(uuid: String): Flow<DataState> = flow {
        emit(LoadingState)
        homeApi.guessSongWithResurrection(uuid).let {
            emit(HomeViewModel.HomeState.HomeSongState(it))
        }
    }.catchFlowOnIO()

    override fun guessSong(id: String, answer: String): Flow<DataState> = flow {
        emit(LoadingState)
        homeApi.guessSong(id, answer).let {
            emit(HomeViewModel.HomeState.GuessSongState(it))
        }
    }.catchFlowOnIO()

    override fun pickWallReward(index: String,time:String,sign:String): Flow<DataState> = flow {
        emit(LoadingState)
        homeApi.pickWallRpt(index,time,sign).let {
            emit(HomeViewModel.HomeState.PickWallRewardState(it))
        }
    }.catchFlowOnIO()

    override fun syncUserGold(): Flow<DataState> = flow {
        val result = userApi.getMine()
        // When checkCodeForLogin returns true, only LoginState is emitted and the response data is
        // ignored.
        if (checkCodeForLogin(result.code)) {
            emit(LoginState)
        } else {
            // If data, user or gold is null, the flow completes without emitting anything, so
            // collectors see no state for this sync.
            result.data?.user?.gold?.also {
                emit(HomeViewModel.HomeState.HomeSyncGoldState(it))
            }
        }
    }.catchFlowOnIO()

    override fun getExchangeLogs(): Flow<DataState> = flow {
        emit(LoadingState)
        // Passes the fixed value 50 to getExchangeLogs; it is never taken from the caller.
        goodsApi.getExchangeLogs(50).let {
            emit(HomeViewModel.HomeState.ExchangeLogsState(it))
        }
    }.catchFlowOnIO()

    /**
     * A null result means an exception was caught.
     */
    override suspend fun hitsRedPacket(): BaseResponse<ComboRewardData>? {
        try {
            // also { return it } returns the response from inside the try, so the trailing return
            // null is reached only after a caught exception.
            homeApi.hitsRedPacket().also { return it }
        } catch (e: Exception) {
            e.tryCatchException()
        }
        return null
    }

    override suspend fun pickHitsRedPacket(index: String, time: String, sign: String): BaseResponse<VideoRewardData>? {
        try {
            // Same pattern as hitsRedPacket, with index, time and sign handed straight to HomeApi.
            homeApi.pickHitsRedPacket(index, time, sign).also { return it }
        } catch (e: Exception) {
            e.tryCatchException()
        }
        return null
    }
}
