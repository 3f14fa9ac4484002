/*
 * Login entry screen. It clears the stored session on start and offers a button that calls
 * authLoginToWx and one that opens LoginVerificationActivity. It watches
 * shareViewModel.loginCallback for the result posted elsewhere, opening MainActivity on success
 * and showing the message as a toast on failure.
 */
package com.pelnonix.song.ui.login

import android.content.Intent

import com.pelnonix.song.R
import com.pelnonix.song.core.extension.makeShortToast
import com.pelnonix.song.core.extension.setOnSingleClickListener
import com.pelnonix.song.core.extension.show
import com.pelnonix.song.core.model.BaseProperties
import com.pelnonix.song.databinding.ActivityLoginAuthThirdBinding
import com.pelnonix.song.ui.MainActivity
import com.pelnonix.song.ui.base.BaseFeatureActivity

import kotlin.LazyThreadSafetyMode

class LoginAuthThirdActivity : BaseFeatureActivity() {
    companion object {
        const val CODE = "code"
    }

    override fun getBaseProperties(): BaseProperties =
        BaseProperties(
            layoutResource = R.layout.activity_login_auth_third,
            false,
        )

    /**
     * NONE skips locking; the binding is read only from initView and the LiveData observer, both
     * on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityLoginAuthThirdBinding.bind(viewParent)
    }

    override fun initView() {
        super.initView()
        // sp.logout runs each time the screen initializes, before the observer is set.
        sp.logout()
        shareViewModel.loginCallback.observe(this) {
            // A result is reset at once so it is not replayed when observation resumes; Default
            // itself is not posted again, which would deliver it again without end.
            if (it != LoginState.Default) shareViewModel.initLoginCallback()
            when (it) {
                is LoginState.LoginSuccess -> {
                    // The loading indicator is shown only as MainActivity starts and this screen
                    // finishes.
                    binding.pbLoading.show()
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                }
                is LoginState.LoginFailure -> {
                    makeShortToast(it.msg)
                }
                is LoginState.Default -> {}
            }
        }
        binding.btnLoginWeixin.setOnSingleClickListener {
            authLoginToWx()
        }
        binding.btnLoginPhone.setOnSingleClickListener {
            startActivity(Intent(this, LoginVerificationActivity::class.java))
        }
    }
}
