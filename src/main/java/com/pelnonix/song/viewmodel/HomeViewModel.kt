/*
 * Exposes the home screen's requests to the UI. Most methods start a repository Flow in
 * viewModelScope and hand each emission to setDataState, so results reach observers through the
 * base class's state channel rather than through return values. The two suspend methods instead
 * return the repository response straight to the caller's coroutine. Reward claims send a
 * timestamp in seconds together with a signature computed from the index and that same timestamp.
 * HomeState declares typed wrappers for the home results.
 */
package com.pelnonix.song.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelnonix.song.core.base.BaseViewModel
import com.pelnonix.song.core.base.DataState
import com.pelnonix.song.data.BaseResponse
import com.pelnonix.song.data.ComboRewardData
import com.pelnonix.song.data.ExchangeLogItem
import com.pelnonix.song.data.GuessData
import com.pelnonix.song.data.HomeData
import com.pelnonix.song.data.VideoRewardData
import com.pelnonix.song.repository.HomeRepository
import com.pelnonix.song.service.SharedPrefService
import com.pelnonix.song.util.DataEncryptionUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class HomeViewModel @Inject constructor(private val homeRepository: HomeRepository, private val sp: SharedPrefService) : BaseViewModel() {

    /**
     * 判断相应的歌曲index
     */
    fun getSongIndex(isResurrection: Boolean = false, uuid: String? = null) {
        // The flag alone picks the request; a null uuid is sent as an empty string by orEmpty, so
        // getSongIndex(true) still takes the resurrection path.
        if (isResurrection) {
            getHomeSongWithResurrection(uuid.orEmpty())
        } else {
            getHomeSong()
        }
    }

    /**
     * 获取每日主页内容
     */
    fun getHomeSong() {
        // The returned Job is discarded, so repeated calls start parallel collectors that run
        // until the ViewModel's scope is cancelled.
        homeRepository.getHomeSong().onEach { setDataState(it) }.launchIn(viewModelScope)
    }

    /**
     * 重生获取每日主页
     */
    private fun getHomeSongWithResurrection(uuid: String? = null) {
        homeRepository.getHomeSongWithResurrection(uuid.orEmpty()).onEach { setDataState(it) }.launchIn(viewModelScope)
    }

    /**
     * 猜歌
     */
    fun guessSong(id: String, answer: String) {
        homeRepository.guessSong(id, answer).onEach { setDataState(it) }.launchIn(viewModelScope)
    }

    /**
     * 领取奖励
     */
    fun pickWallReward(index:String) {
        // The clock is read once so the signed timestamp and the sent timestamp match; for
        // example, 1700000000123 ms becomes 1700000000.
        val ts=System.currentTimeMillis()/1000
        val sign:String=DataEncryptionUtil().signEncode(index,"$ts")
        // The same index and timestamp string that went into the signature are passed on with it.
        homeRepository.pickWallReward(index,"$ts",sign).onEach { setDataState(it) }.launchIn(viewModelScope)
    }

    /**
     * 首页中同步用户金币数量
     */
    fun syncUserGold() {
        homeRepository.syncUserGold().onEach { setDataState(it) }.launchIn(viewModelScope)
    }

    /**
     * 提现记录
     */
    fun getExchangeLogs() {
        homeRepository.getExchangeLogs().onEach { setDataState(it) }.launchIn(viewModelScope)
    }

    /**
     * 连击红包列表
     */
    suspend fun hitsRedPacket(): BaseResponse<ComboRewardData>? = homeRepository.hitsRedPacket()

    /**
     * 领取连击红包，签名方式同 pickWallReward
     */
    suspend fun pickHitsRedPacket(index: String): BaseResponse<VideoRewardData>? {
        // Same signing as pickWallReward, but the response, which may be null, is returned to the
        // caller instead of going through setDataState.
        val ts=System.currentTimeMillis()/1000
        val sign:String=DataEncryptionUtil().signEncode(index,"$ts")
        return homeRepository.pickHitsRedPacket(index,"$ts",sign)
    }

    /**
     * 更新状态
     */
    sealed class HomeState : DataState {
        data class HomeSongState(val result: BaseResponse<HomeData>): HomeState()
        data class GuessSongState(val result: BaseResponse<GuessData>): HomeState()
        data class PickWallRewardState(val result: BaseResponse<VideoRewardData>): HomeState()
        /**
         * Unlike its siblings, this state carries a plain String rather than a BaseResponse.
         */
        data class HomeSyncGoldState(val result: String): HomeState()
        data class ExchangeLogsState(val result: BaseResponse<List<ExchangeLogItem>>): HomeState()
    }
}
