/*
 * Wraps task and user API calls in cold flows of DataState: the three task calls emit
 * LoadingState, await one request and emit the response in the matching TaskViewModel.TaskState,
 * and every flow passes through catchFlowOnIO. Collecting a flow again repeats its request.
 */
package com.pelnonix.song.repository

import com.pelnonix.song.core.base.DataState
import com.pelnonix.song.core.base.LoadingState
import com.pelnonix.song.core.base.LoginState
import com.pelnonix.song.core.extension.catchFlowOnIO
import com.pelnonix.song.core.extension.checkCodeForLogin
import com.pelnonix.song.viewmodel.TaskViewModel
import com.pelnonix.song.web.api.TaskApi
import com.pelnonix.song.web.api.UserApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TaskRepositoryImpl @Inject constructor(
    private val taskApi: TaskApi,
    private val userApi: UserApi
) : TaskRepository {

    override fun getTasks(type: String): Flow<DataState> = flow {
        emit(LoadingState)
        taskApi.getTasks(type).let {
            emit(TaskViewModel.TaskState.TaskDataState(it))
        }
    }.catchFlowOnIO()

    override fun postTaskOver(id: String, time: String, sign: String): Flow<DataState> = flow {
        emit(LoadingState)
        taskApi.postTaskOver(id, time, sign).let {
            emit(TaskViewModel.TaskState.VideoRewardState(it))
        }
    }.catchFlowOnIO()

    override fun postSign(day: String, time: String, sign: String): Flow<DataState> = flow {
        emit(LoadingState)
        taskApi.postSign(day, time, sign).let {
            emit(TaskViewModel.TaskState.SignState(it))
        }
    }.catchFlowOnIO()

    /**
     * No LoadingState is emitted here. A code accepted by checkCodeForLogin yields LoginState;
     * otherwise gold is emitted only when data, user and gold are all non-null, so a missing field
     * lets the flow complete with no value.
     */
    override fun syncUserGold(): Flow<DataState> = flow {
        val result = userApi.getMine()
        if (checkCodeForLogin(result.code)) {
            emit(LoginState)
        } else {
            result.data?.user?.gold?.also {
                emit(TaskViewModel.TaskState.TaskSyncGoldState(it))
            }
        }
    }.catchFlowOnIO()
}
