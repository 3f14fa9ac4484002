/*
 * Wraps UserApi calls for the user account screens, using two error styles. The Flow methods emit
 * LoadingState (except getIndexResponse), then wrap the API reply in a UserViewModel.MineState,
 * and leave exceptions to catchFlowOnIO. The suspend methods catch exceptions themselves, pass
 * them to tryCatchException, and return null or false. uploadPic goes through upload, which sends
 * a local file as a multipart part.
 */
package com.pelnonix.song.repository

import android.text.TextUtils
import com.pelnonix.song.core.base.DataState
import com.pelnonix.song.core.base.LoadingState
import com.pelnonix.song.core.extension.catchFlowOnIO
import com.pelnonix.song.core.extension.tryCatchException
import com.pelnonix.song.data.CodeResponse
import com.pelnonix.song.data.UploadBean
import com.pelnonix.song.viewmodel.UserViewModel
import com.pelnonix.song.web.api.UserApi
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class UserRepositoryImpl @Inject constructor(
    private val userApi: UserApi
) : UserRepository {


    /**
     * Emits no LoadingState first, so collectors receive just the single result state.
     */
    override fun getIndexResponse(version: String, platform: String): Flow<DataState> = flow<DataState> {
        val response = userApi.getIndexResponse(version, platform)
        emit(UserViewModel.MineState.IndexResponseState(response))
    }.catchFlowOnIO()

    override fun getMine(): Flow<DataState> = flow<DataState> {
        emit(LoadingState)
        val response = userApi.getMine()
        emit(UserViewModel.MineState.MineDataState(response))
    }.catchFlowOnIO()

    /**
     * True only when the reply code is 0; a nonzero code or a thrown exception both end in false.
     */
    override suspend fun saveUser(nickname: String, avatar: String, gender: String): Boolean {
        try {
            userApi.modifyUser(nickname, avatar, gender).also {
                return it.code == 0
            }
        } catch (e: Exception) {
            e.tryCatchException()
        }
        return false
    }

    override fun uploadPic(path: String): Flow<DataState> = flow<DataState> {
        emit(LoadingState)
        val uploadBean = upload(path)
        // A null here covers three cases from upload: a missing file, a nonzero reply code, or a
        // caught exception.
        if (uploadBean == null) {
            emit(UserViewModel.MineState.UploadFailureState)
        } else {
            emit(UserViewModel.MineState.UploadPathState(uploadBean))
        }
    }.catchFlowOnIO()

    override fun postFeedback(
        type: Int,
        content: String,
        contact: String,
        images: String
    ): Flow<DataState> = flow<DataState> {
        emit(LoadingState)
        val response = userApi.postFeedback(type, content, contact, images)
        emit(UserViewModel.MineState.FeedbackSuccessState(response))
    }.catchFlowOnIO()

    /**
     * Returns null without calling the API when the path has no file behind it.
     */
    override suspend fun upload(path: String): UploadBean? {
        try {
            val fileSrc: File = File(path)
            if (!fileSrc.exists()) {
                return null
            }
            // File extension is used as the image subtype, defaulting to jpg
            val suffix =
                if (-1 != path.lastIndexOf(".")
                    && path.lastIndexOf(".") < path.length
                ) path.substring(path.lastIndexOf(".") + 1)
                else "jpg"
            // The second check holds whenever a dot exists, so a path ending in a dot gives an
            // empty suffix; the isEmpty fallback turns that into jpg. For example, "/x/a.png"
            // becomes image/png, "/x/a." becomes image/jpg, and "/x/a" becomes image/jpg.
            val body = fileSrc.asRequestBody(
                "image/${if (!TextUtils.isEmpty(suffix)) suffix else "jpg"}".toMediaTypeOrNull()
            )
            // The server receives the part under form field "file", with the file's own name as
            // the filename.
            val part = MultipartBody.Part.createFormData("file", fileSrc.name, body)
            userApi.uploadFile(part).apply {
                // Only a reply code of 0 yields the uploaded data; any other code yields null.
                return if (this.code == 0) this.data else null
            }
        } catch (e: Exception) {
            e.tryCatchException()
        }
        return null
    }

    override fun sendSMS(mobile: String, event: String): Flow<DataState> = flow<DataState> {
        emit(LoadingState)
        val response = userApi.sendSMS(mobile, event)
        // Only success as a boolean (code equals 0) reaches the collector; the response object
        // itself is dropped.
        emit(UserViewModel.MineState.SendSMSState(response.code == 0))
    }.catchFlowOnIO()

    override fun loginWithSMS(mobile: String, code: String): Flow<DataState> = flow<DataState> {
        emit(LoadingState)
        val response = userApi.loginWithSMS(mobile, code)
        emit(UserViewModel.MineState.LoginSuccessState(response))
    }.catchFlowOnIO()

    /**
     * Emits the same LoginSuccessState as loginWithSMS, so collectors handle both login routes in
     * one branch.
     */
    override fun loginWithWX(code: String): Flow<DataState> = flow<DataState> {
        emit(LoadingState)
        val response = userApi.loginWithWX(code)
        emit(UserViewModel.MineState.LoginSuccessState(response))
    }.catchFlowOnIO()

    /**
     * The reply is passed back whatever its code, so callers must check it; null means an
     * exception was caught.
     */
    override suspend fun modifyUserAvatar(avatar: String): CodeResponse? {
        try {
            userApi.modifyUserAvatar(avatar).also { return it }
        } catch (e: Exception) {
            e.tryCatchException()
        }
        return null
    }

    override suspend fun modifyUserNick(nickname: String): CodeResponse? {
        try {
            userApi.modifyUserNick(nickname).also { return it }
        } catch (e: Exception) {
            e.tryCatchException()
        }
        return null
    }

    /**
     * Like the other CodeResponse methods, this yields null only when the call throws.
     */
    override suspend fun logout(): CodeResponse? {
        try {
            userApi.logout().also { return it }
        } catch (e: Exception) {
            e.tryCatchException()
        }
        return null
    }

    override suspend fun removeUser(): CodeResponse? {
        try {
            userApi.removeUser().also { return it }
        } catch (e: Exception) {
            e.tryCatchException()
        }
        return null
    }
}
