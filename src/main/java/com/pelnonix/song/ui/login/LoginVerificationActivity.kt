/*
 * Runs the SMS-code login screen for a phone number. Text watchers on both fields decide whether
 * the login button is enabled. The code button asks UserViewModel to send an SMS and then starts a
 * countdown that keeps the button disabled. One dataState observer handles the view model's
 * replies: it shows or hides progress and toasts, and after a login reply it stores the user and
 * token, posts a LoginState to shareViewModel.loginCallback and finishes. The countdown state
 * lives in codeTimer and downTime: onStop cancels the timer, and onResume restarts it from the
 * seconds that were left.
 */
package com.pelnonix.song.ui.login

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.pelnonix.song.R
import com.pelnonix.song.core.base.ErrorState
import com.pelnonix.song.core.base.LoadingState
import com.pelnonix.song.core.extension.adaptStatusBarHeight
import com.pelnonix.song.core.extension.makeShortToast
import com.pelnonix.song.core.extension.setOnSingleClickListener
import com.pelnonix.song.core.extension.setTextColorRes
import com.pelnonix.song.core.extension.toCodeTrue
import com.pelnonix.song.core.model.BaseProperties
import com.pelnonix.song.core.model.enums.SMSEvent
import com.pelnonix.song.databinding.ActivityLoginVerificationBinding
import com.pelnonix.song.ui.base.BaseFeatureActivity
import com.pelnonix.song.viewmodel.UserViewModel
import kotlin.LazyThreadSafetyMode

/**
 * 验证码登录
 */
class LoginVerificationActivity : BaseFeatureActivity() {

    /**
     * Holds the running countdown so cancelTimer can stop it before a new one starts or when the
     * screen stops.
     */
    var codeTimer: CountDownTimer? = null

    /**
     * Whole seconds left at the last tick, kept after onStop so onResume can resume from them.
     */
    private var downTime: Long = 0

    private val userViewModel: UserViewModel by viewModels()

    /**
     * The binding is created on first use from viewParent, so it must not be touched before
     * the content view exists.
     */
    private val binding: ActivityLoginVerificationBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityLoginVerificationBinding.bind(viewParent)
    }

    override fun getBaseProperties(): BaseProperties {
        return BaseProperties(R.layout.activity_login_verification, false)
    }

    override fun observeDataState() {
        super.observeDataState()
        // One observer handles every reply; LoginSuccessState is a login reply whether the code
        // says success or failure.
        userViewModel.dataState.observe(this) {
            when (it) {
                is UserViewModel.MineState.LoginSuccessState -> {
                    stopProgressBar()
                    // The user and token are saved only when the response carries them, but
                    // LoginSuccess is posted even if data is null.
                    if (it.result.code.toCodeTrue()) {
                        it.result.data?.let { userData ->
                            userData.user?.let { user ->
                                sp.saveUser(user)
                            }
                            userData.token?.let { token ->
                                sp.token = token
                            }
                        }
                        shareViewModel.loginCallback.postValue(LoginState.LoginSuccess)
                    } else {
                        // Failure reaches other screens through the shared callback with the
                        // server message.
                        shareViewModel.loginCallback.postValue(LoginState.LoginFailure(it.result.msg))
                    }
                    // Reached on both success and failure, so the screen always closes after a
                    // login reply.
                    finish()
                }
                is UserViewModel.MineState.SendSMSState -> {
                    stopProgressBar()
                    if (it.result) {
                        // A sent code is confirmed with the entered phone number, then the button
                        // is dimmed and a 60-second countdown starts.
                        val msg = getString(R.string.phone_code, binding.etPhone.text.toString())
                        makeShortToast(msg)
                        refreshCodeBtn(false)
                        refreshSendCodeBtn()
                    } else {
                        // A failed send re-enables the button so the user can retry at once.
                        refreshCodeBtn(true)
                        makeShortToast("获取验证码失败,请重试.")
                    }
                }
                is LoadingState -> {
                    startProgressBar()
                }
                is ErrorState -> {
                    stopProgressBar()
                }
                else -> {}
            }
        }
    }

    override fun initView() {
        super.initView()
        binding.layoutStatusBar.adaptStatusBarHeight()
        binding.ivBack.setOnClickListener { finish() }
        // Both watchers call refreshLoginBtn after every edit, so the button tracks the two fields
        // together.
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                refreshLoginBtn()
            }
        })
        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                refreshLoginBtn()
            }
        })

        binding.codeBtn.setOnSingleClickListener {
            // With an empty phone field the click is silently ignored and no request is made.
            if (!binding.etPhone.text.isNullOrEmpty()) {
                checkSendSMS()
            }
        }

        binding.btnLogin.setOnSingleClickListener {
            loginWithSMS()
        }
    }

    private fun checkSendSMS() {
        userViewModel.sendSMS(binding.etPhone.text.toString(), SMSEvent.Login.type)
    }

    private fun loginWithSMS() {
        userViewModel.loginWithSMS(binding.etPhone.text.toString(), binding.etCode.text.toString())
    }

    /**
     * countTime is in seconds and ticks come every second, so the default 60 gives 60000 ms; a
     * tick at 59400 ms left shows 59 because integer division truncates.
     */
    private fun refreshSendCodeBtn(countTime: Long = 60) {
        // Cancelling first keeps two timers from writing to the button at once.
        cancelTimer()
        binding.codeBtn.isEnabled = false
        codeTimer = object : CountDownTimer(countTime * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                downTime = (millisUntilFinished / 1000)
                binding.codeBtn.text = getString(R.string.phone_re_code, downTime)
            }

            // The label is reset and the button re-enabled when the count runs out.
            override fun onFinish() {
                binding.codeBtn.text = getString(R.string.phone_re_code_btn)
                refreshCodeBtn(true)
            }
        }.start()
    }

    /**
     * Login needs both fields non-empty; otherwise the button is dimmed to 0.4 and disabled.
     */
    private fun refreshLoginBtn() {
        if (!binding.etPhone.text.isNullOrEmpty() && !binding.etCode.text.isNullOrEmpty()) {
            binding.btnLogin.alpha = 1f
            binding.btnLogin.isEnabled = true
        } else {
            binding.btnLogin.alpha = 0.4f
            binding.btnLogin.isEnabled = false
        }
    }

    /**
     * false gives the waiting look (0.7 alpha, black text); true restores the main colour.
     */
    private fun refreshCodeBtn(isEnabled: Boolean) {
        if (isEnabled) {
            binding.codeBtn.alpha = 1f
            binding.codeBtn.isEnabled = true
            binding.codeBtn.setTextColorRes(R.color.colorMain)
        } else {
            binding.codeBtn.alpha = 0.7f
            binding.codeBtn.isEnabled = false
            binding.codeBtn.setTextColorRes(R.color.colorBlack)
        }
    }

    private fun cancelTimer() {
        codeTimer?.cancel()
        codeTimer = null
    }
    /**
     * If the screen stopped with 42 seconds left, a new 42-second countdown starts here.
     */
    override fun onResume() {
        super.onResume()
        if (downTime > 0) {
            refreshSendCodeBtn(downTime)
        }
    }
    /**
     * The timer is cancelled while the screen is hidden, but downTime is kept for onResume.
     */
    override fun onStop() {
        super.onStop()
        cancelTimer()
    }
}
