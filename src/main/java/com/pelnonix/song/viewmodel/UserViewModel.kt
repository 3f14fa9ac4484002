/*
 * Gives the UI access to user-related repository calls. Most methods collect a repository flow in
 * viewModelScope and pass each emission to setDataState, so screens get results through the base
 * class rather than as return values. MineState declares DataState variants that wrap the response
 * types used here. The suspend methods instead hand the repository result straight back to the
 * caller's coroutine.
 */
package com.pelnonix.song.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelnonix.song.core.base.BaseViewModel
import com.pelnonix.song.core.base.DataState
import com.pelnonix.song.data.BaseResponse
import com.pelnonix.song.data.CodeResponse
import com.pelnonix.song.data.IndexResponse
import com.pelnonix.song.data.MineData
import com.pelnonix.song.data.UploadBean
import com.pelnonix.song.data.UserData
import com.pelnonix.song.repository.UserRepository
import com.pelnonix.song.service.SharedPrefService
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class UserViewModel @Inject constructor(
    private val userRepository: UserRepository, private val sp: SharedPrefService
) : BaseViewModel() {

    sealed class MineState : DataState {
        data class IndexResponseState(val result: IndexResponse) : MineState()

        data class MineDataState(val result: BaseResponse<MineData>) : MineState()

        data class SendSMSState(val result: Boolean) : MineState()

        data class LoginSuccessState(val result: BaseResponse<UserData>) : MineState()

        data class UploadPathState(val result: UploadBean) : MineState()

        data class FeedbackSuccessState(val result: CodeResponse) : MineState()

        /**
         * Carries no payload, so it reports only that an upload failed and gives no reason.
         */
        object UploadFailureState : MineState()
    }

    /**
     * Reads the version name and channel from preferences at call time. Each call starts a new
     * collection that is never cancelled here, so overlapping calls each deliver their own states.
     */
    fun loadAppInit() {
        userRepository.getIndexResponse(sp.versionName, sp.channel).onEach {
            setDataState(it)
        }.launchIn(viewModelScope)
    }

    fun getMine() {
        userRepository.getMine().onEach {
            setDataState(it)
        }.launchIn(viewModelScope)
    }

    fun sendSMS(mobile: String, event: String) {
        userRepository.sendSMS(mobile, event).onEach {
            setDataState(it)
        }.launchIn(viewModelScope)
    }

    fun loginWithSMS(mobile: String, code: String) {
        userRepository.loginWithSMS(mobile, code).onEach {
            setDataState(it)
        }.launchIn(viewModelScope)
    }

    fun loginWithWX(code: String) {
        userRepository.loginWithWX(code).onEach {
            setDataState(it)
        }.launchIn(viewModelScope)
    }

    fun uploadPic(path: String) {
        userRepository.uploadPic(path).onEach {
            setDataState(it)
        }.launchIn(viewModelScope)
    }

    fun postFeedback(type: Int, content: String, contact: String, images: String) {
        userRepository.postFeedback(type, content, contact, images).onEach {
            setDataState(it)
        }.launchIn(viewModelScope)
    }

    /**
     * A null upload result returns an empty string and leaves preferences untouched. Otherwise the
     * URL is stored locally before it is returned. The server-side avatar is not changed here;
     * that is done by modifyUserAvatar.
     */
    suspend fun uploadAvatar(path: String): String {
        val result = userRepository.upload(path) ?: return ""
        sp.updateUserAvatar(result.url)
        return result.url
    }

    /**
     * The empty default is forwarded unchanged, and a null result is returned as is.
     */
    suspend fun modifyUserAvatar(url: String = ""): CodeResponse? =
        userRepository.modifyUserAvatar(url)

    suspend fun modifyUserNick(nickname: String = ""): CodeResponse? =
        userRepository.modifyUserNick(nickname)

    /**
     * Only forwards to the repository; no stored preference is cleared in this class.
     */
    suspend fun logout(): CodeResponse? = userRepository.logout()

    suspend fun removeUser(): CodeResponse? = userRepository.removeUser()

}
