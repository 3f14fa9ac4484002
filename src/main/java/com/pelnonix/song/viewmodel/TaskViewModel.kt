/*
 * ViewModel for task actions. Each public method starts a repository flow, passes every emitted
 * value to setDataState, and collects it in viewModelScope, so collection stops when the ViewModel
 * is cleared. postTaskOver and postSign also sign their payload with a nonce in seconds.
 */
package com.pelnonix.song.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelnonix.song.core.base.BaseViewModel
import com.pelnonix.song.core.base.DataState
import com.pelnonix.song.core.extension.transToString
import com.pelnonix.song.data.BaseResponse
import com.pelnonix.song.data.TaskData
import com.pelnonix.song.data.VideoRewardData
import com.pelnonix.song.repository.TaskRepository
import com.pelnonix.song.service.SharedPrefService
import com.pelnonix.song.util.DataEncryptionUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class TaskViewModel @Inject constructor(
    private val taskRepository: TaskRepository,
    private val sp: SharedPrefService
) : BaseViewModel() {

    companion object {
        private const val TAG = "HomeViewModel"
    }

    fun postTaskOver(id: String) {
        // Signed with the current time in seconds as nonce
        val nonce = System.currentTimeMillis() / 1000
        val sign = DataEncryptionUtil().signEncode(id, nonce.toString())
        // The same nonce string is both signed and sent, so the signature matches the request's
        // parameters.
        taskRepository.postTaskOver(id, nonce.toString(), sign).onEach(this::setDataState).launchIn(viewModelScope)
    }

    fun getTasks(type: String) {
        taskRepository.getTasks(type).onEach(this::setDataState).launchIn(viewModelScope)
    }

    fun postSign() {
        // The day is formatted as an eight-digit year-month-day string, and that exact string is
        // what gets signed.
        val signDay = transToString(System.currentTimeMillis(), "yyyyMMdd")
        val nonce = System.currentTimeMillis() / 1000
        // The signature covers the day and the nonce, so neither may be changed after this line
        // without re-signing.
        val sign = DataEncryptionUtil().signEncode(signDay, nonce.toString())
        taskRepository.postSign(signDay, nonce.toString(), sign).onEach(this::setDataState).launchIn(viewModelScope)
    }

    fun syncUserGold() {
        taskRepository.syncUserGold().onEach(this::setDataState).launchIn(viewModelScope)
    }

    /**
     * Because TaskState is sealed, observers can match every state exhaustively in a when
     * expression.
     */
    sealed class TaskState : DataState {
        data class VideoRewardState(val data: BaseResponse<VideoRewardData>) : TaskState()
        data class TaskDataState(val data: BaseResponse<TaskData>) : TaskState()
        data class TaskSyncGoldState(val result: String) : TaskState()
        data class SignState(
            val result:BaseResponse<VideoRewardData>
        ): TaskState()
    }
}
