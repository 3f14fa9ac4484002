/*
 * Declares the home-screen song, reward, gold and log operations. Most return a Flow of DataState
 * to collect. The two red-packet calls instead suspend and return a nullable BaseResponse
 * directly, so callers must handle null.
 */
package com.pelnonix.song.repository

import com.pelnonix.song.core.base.DataState
import com.pelnonix.song.data.BaseResponse
import com.pelnonix.song.data.ComboRewardData
import com.pelnonix.song.data.VideoRewardData

import kotlinx.coroutines.flow.Flow

interface HomeRepository {
    fun getHomeSong(): Flow<DataState>
    fun getHomeSongWithResurrection(uuid: String): Flow<DataState>
    fun guessSong(id: String, answer: String): Flow<DataState>
    fun pickWallReward(index: String,time:String,sign:String): Flow<DataState>
    fun syncUserGold(): Flow<DataState>
    fun getExchangeLogs(): Flow<DataState>
    suspend fun hitsRedPacket(): BaseResponse<ComboRewardData>?
    suspend fun pickHitsRedPacket(index: String, time: String, sign: String): BaseResponse<VideoRewardData>?
}
