/*
 * Declares the account calls the app makes, in two styles: calls that return a Flow of DataState
 * for the caller to collect, and suspend calls that return one result directly. sendSMS and
 * loginWithSMS both take a mobile, so a caller can request a code and then log in with it.
 */
package com.pelnonix.song.repository

import com.pelnonix.song.core.base.DataState
import com.pelnonix.song.data.CodeResponse
import com.pelnonix.song.data.UploadBean
import kotlinx.coroutines.flow.Flow

/**
 * 用户: the flows emit UserViewModel.MineState values; the suspend calls return null when the
 * request fails.
 */
interface UserRepository {
    fun getIndexResponse(version: String, platform: String): Flow<DataState>
    fun getMine(): Flow<DataState>
    suspend fun saveUser(nickname: String, avatar: String, gender: String): Boolean
    fun uploadPic(path: String): Flow<DataState>
    fun postFeedback(type: Int, content: String, contact: String, images: String): Flow<DataState>
    /**
     * The suspend counterpart to uploadPic: the same path in, one UploadBean out instead of a
     * flow.
     */
    suspend fun upload(path: String): UploadBean?
    fun sendSMS(mobile: String, event: String): Flow<DataState>
    fun loginWithSMS(mobile: String, code: String): Flow<DataState>
    fun loginWithWX(code: String): Flow<DataState>
    suspend fun modifyUserAvatar(avatar: String): CodeResponse?
    suspend fun modifyUserNick(nickname: String): CodeResponse?
    suspend fun logout(): CodeResponse?
    suspend fun removeUser(): CodeResponse?
}
