package com.pelnonix.song.repository

import com.pelnonix.song.core.base.DataState
import kotlinx.coroutines.flow.Flow

/**
 * 任务: each call returns a cold flow of TaskViewModel.TaskState values.
 */
interface TaskRepository {
    fun getTasks(type: String): Flow<DataState>
    fun postTaskOver(id: String, time: String, sign: String): Flow<DataState>
    fun postSign(day: String, time: String, sign: String): Flow<DataState>
    /**
     * Unlike the other calls, this one emits no loading value, and it may complete without
     * emitting at all.
     */
    fun syncUserGold(): Flow<DataState>
}
