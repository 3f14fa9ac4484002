/*
 * Gates startup behind the privacy agreement, then loads app init data, shows a splash ad and
 * finally opens MainActivity. If consent is already stored in sp.privacyApp the flow starts at
 * once; otherwise AgreementPopupActivity is opened and its answer comes back through
 * shareViewModel.agreementStatusOpenApp. The init result or error reaches observeDataState, which
 * starts displayAds. Every ad outcome, and onResume once forceGoMain is set, ends in startApp.
 * startApp uses the mainStarted flag so that MainActivity is opened and finish() is called only
 * once.
 */
package com.pelnonix.song.ui

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.MainThread
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.pelnonix.song.App
import com.pelnonix.song.R
import com.pelnonix.song.core.base.DataState
import com.pelnonix.song.core.base.ErrorState
import com.pelnonix.song.core.constant.Constant
import com.pelnonix.song.core.extension.convertToDp
import com.pelnonix.song.core.extension.getPhoneHeight
import com.pelnonix.song.core.extension.getPhoneWidth
import com.pelnonix.song.core.extension.show
import com.pelnonix.song.core.model.BaseProperties
import com.pelnonix.song.core.model.enums.AgreementStatus
import com.pelnonix.song.databinding.ActivityWelcomeBinding
import com.pelnonix.song.ui.base.BaseFeatureActivity
import com.pelnonix.song.util.Logger
import com.pelnonix.song.viewmodel.UserViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.system.exitProcess

/**
 * 启动页：同意隐私协议后先加载应用初始化信息，再展示开屏广告，最后跳转主页面。
 */
class WelcomeActivity : BaseFeatureActivity() {

    companion object {
        private const val TAG: String = "WelcomeActivity"
        private const val COARSE_LOCATION_REQUEST = 1001
        private const val REQUEST_CODE = 100
        private val CHECK_PERMISSIONS: Array<String> = arrayOf(

        )
    }

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the binding must first be touched from a single
     * thread; it binds to viewParent rather than inflating a layout.
     */
    private val binding: ActivityWelcomeBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityWelcomeBinding.bind(viewParent)
    }

    private val userViewModel: UserViewModel by viewModels()
    /**
     * Set by an ad click or by onStop; onResume then sends the user to the main screen when they
     * come back.
     */
    private var forceGoMain = false
    /**
     * Guard shared by all startApp coroutines so MainActivity is started at most once.
     */
    private var mainStarted = false
    private var isReview: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.welcomeTitle.text = getString(R.string.app_name)
        sp.homePopupApp = true

        // Consent was already stored, so no popup is shown.
        if (sp.privacyApp) {
            loadAppAfterPrivacy()
        } else {
            // The observer is registered before the popup is started, so the answer posted by the
            // popup is delivered when this activity is active again.
            shareViewModel.agreementStatusOpenApp.observe(this) { agreementStatus: AgreementStatus ->
                if (agreementStatus == AgreementStatus.Agree) {
                    // Resetting to Default means a later delivery of the value does not repeat
                    // this branch; the observer sees Default and ignores it.
                    shareViewModel.agreementStatusOpenApp.postValue(AgreementStatus.Default)
                    sp.privacyApp = true

                    loadAppAfterPrivacy()
                } else if (agreementStatus == AgreementStatus.UnAgree) {
                    shareViewModel.agreementStatusOpenApp.postValue(AgreementStatus.Default)
                    sp.privacyApp = false
                    // Refusal ends the app instead of continuing the startup.
                    finishApp()
                }
            }

            startActivity(Intent(this, AgreementPopupActivity::class.java))
        }
    }

    /**
     * Order matters: SDKs are initialised with the stored review flag, the device id is saved, and
     * then the init request runs; its result arrives in observeDataState.
     */
    private fun loadAppAfterPrivacy(){
        App.instance.initAnySDK(sp.isReview)
        initDeviceId()
        userViewModel.loadAppInit()
    }

    private fun finishApp() {
        // The 200 ms delay comes before finish(), and then exitProcess(0) ends the whole process.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(200)
            finish()
            exitProcess(0)
        }
    }

    override fun observeDataState() {
        super.observeDataState()
        userViewModel.dataState.observe(this) { state: DataState ->
            when (state) {
                is UserViewModel.MineState.IndexResponseState -> {
                    sp.toSyncReview(state.result)
                    // A missing audit value defaults to "1", so isReview stays true; any other
                    // string such as "0" makes it false.
                    val reviewCode = state.result.data?.audit ?: "1"
                    isReview = reviewCode == "1"
                    displayApp()

                }
                is ErrorState -> {
                    // A failed init request still shows the ad, so startup is not blocked.
                    displayApp()
                }
            }
        }
    }

    private fun initDeviceId() {
        try {
            // If reading ANDROID_ID throws, the error is logged and sp.deviceId keeps its previous
            // value.
            val deviceId: String = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
            Logger.d(TAG,"deviceId =" + deviceId)
            sp.deviceId = deviceId
        } catch (ex: Exception) {
            Logger.e(TAG,"Problem getting userId from SecureAndroidIdProvider")
        }
    }

    private fun requestPermissions() {
        ActivityCompat.requestPermissions(this, CHECK_PERMISSIONS, COARSE_LOCATION_REQUEST)
    }

    private fun displayApp() {
        displayAds()
    }

    private fun displayAds() {
        val ttAdNative: TTAdNative = TTAdSdk.getAdManager().createAdNative(this)
        val adSlot = AdSlot.Builder()
            .setCodeId("您申请的广告代码位ID")
            .setSplashButtonType(2)
            .setImageAcceptedSize(getPhoneWidth(this), getPhoneHeight(this)-convertToDp(this, 75))
            .build()
        // Each load outcome ends in startApp: an error waits 1000 ms, a timeout after
        // Constant.AD_TIME_OUT waits 0 ms, and a null ad waits 1000 ms.
        ttAdNative.loadSplashAd(adSlot, object : TTAdNative.SplashAdListener {
            override fun onError(p0: Int, p1: String?) {
                startApp(1000)
            }

            @MainThread
            override fun onTimeout() {
                startApp(0)
            }

            override fun onSplashAdLoad(ad: TTSplashAd?) {
                if (ad == null) {
                    startApp(1000)
                    return
                }

                val splashView: View = ad.splashView
                // When the activity is already finishing, the ad view is not attached and the app
                // goes to the main screen right away.
                if (!isFinishing) {
                    binding.splashContainer.show()
                    binding.splashContainer.removeAllViews()
                    binding.splashContainer.addView(splashView)
                    ad.setSplashInteractionListener(object : TTSplashAd.AdInteractionListener {
                        override fun onAdClicked(view: View, type: Int) {
                            // A click does not navigate here; the main screen opens once the
                            // activity resumes.
                            forceGoMain = true
                        }

                        override fun onAdShow(view: View, type: Int) {
                        }

                        // A skip waits 500 ms, while the end of the countdown continues at once.
                        override fun onAdSkip() {
                            startApp(500)
                        }

                        override fun onAdTimeOver() {
                            startApp(0)
                        }
                    })
                } else {
                    startApp()
                }
            }
        }, Constant.AD_TIME_OUT)
    }

    /**
     * Several paths can call this, such as timeout, skip, time-over and onResume. Each call
     * launches its own coroutine, but only the first one to get there starts MainActivity and
     * calls finish().
     */
    fun startApp(delayMillis: Long = 0) {
        // The coroutine is tied to the activity lifecycle, so a pending delay is cancelled if the
        // activity is destroyed.
        lifecycleScope.launch {
            delay(delayMillis)
            // MainActivity is only started inside the block passed to checkLoginAuth.
            checkLoginAuth {
                if (!mainStarted) {
                    mainStarted = true
                    startActivity(Intent(this@WelcomeActivity, MainActivity::class.java))
                    finish()
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any non-empty result, whether granted or denied, goes on to displayApp.
        if (requestCode == COARSE_LOCATION_REQUEST) {
            if (grantResults.isNotEmpty()) {
                displayApp()
            }
        }
    }

    private fun allPermissionsGranted(): Boolean {
        CHECK_PERMISSIONS.forEach {
            // Returns false at the first permission not granted; with no entries it returns true.
            if (ContextCompat.checkSelfPermission(baseContext, it) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    override fun getBaseProperties(): BaseProperties =
        BaseProperties(R.layout.activity_welcome)

    override fun onResume() {
        // Both flags must be set: returning after an ad click or a stop only jumps ahead once
        // consent is stored.
        if (forceGoMain && sp.privacyApp) {
            startApp()
        }
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        // Set on every stop, so leaving the screen and coming back triggers startApp from
        // onResume.
        forceGoMain = true
    }
}
