/*
 * Finishes the third-party login. initView reads the authorization code from the intent, starts
 * the progress bar and asks UserViewModel to log in with it, and the observer set in
 * observeDataState handles the answer. A success, a failed result code, an error or a missing code
 * is each posted to shareViewModel.loginCallback as a LoginState, and the screen then closes, so
 * listeners of that shared LiveData learn the result.
 */
package com.pelnonix.song.ui.login

import androidx.activity.viewModels

import com.pelnonix.song.R
import com.pelnonix.song.core.base.ErrorState
import com.pelnonix.song.core.base.LoadingState
import com.pelnonix.song.core.extension.toCodeTrue
import com.pelnonix.song.core.model.BaseProperties
import com.pelnonix.song.ui.base.BaseFeatureActivity
import com.pelnonix.song.viewmodel.UserViewModel

class AuthThirdLoadingActivity : BaseFeatureActivity() {
    override fun getBaseProperties(): BaseProperties = BaseProperties(
        layoutResource = R.layout.activity_auth_third_loading,
        false,
    )

    companion object {
        // Intent extra key under which the authorization code is passed in.
        const val CODE = "code"
    }


    private val userViewModel by viewModels<UserViewModel>()


    /**
     * 观察数据状态，观察数据 DataState 状态中的 Result
     */
    override fun observeDataState() {
        super.observeDataState()
        userViewModel.dataState.observe(this) {
            when (it) {
                is UserViewModel.MineState.LoginSuccessState -> {
                    stopProgressBar()
                    if (it.result.code.toCodeTrue()) {
                        // User and token are each saved only when present, so a success with no
                        // data still reports LoginSuccess.
                        it.result.data?.let { data ->
                            data.user?.let { user -> sp.saveUser(user) }
                            data.token?.let { token -> sp.token = token }
                        }
                        shareViewModel.loginCallback.postValue(LoginState.LoginSuccess)
                    } else {
                        shareViewModel.loginCallback.postValue(LoginState.LoginFailure(it.result.msg))
                    }
                    finish()
                }
                is LoadingState -> {
                    startProgressBar()
                }
                is ErrorState -> {
                    // An error hides the progress, posts a failure to loginCallback and closes the
                    // screen.
                    stopProgressBar()
                    shareViewModel.loginCallback.postValue(LoginState.LoginFailure("登录失败,请重试."))
                    finish()
                }
                else -> {}
            }
        }
    }

    override fun initView() {
        super.initView()
        startProgressBar()
        val code = intent.getStringExtra(CODE)
        // A null or empty code fails at once without a request, posting a failure and finishing.
        if (!code.isNullOrEmpty()) {
            userViewModel.loginWithWX(code)
        } else {
            shareViewModel.loginCallback.postValue(LoginState.LoginFailure("微信授权失败,请重试."))
            finish()
        }
    }
}
