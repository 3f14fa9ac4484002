/*
 * Keeps the app's dependency component and exposes the running application as App.instance.
 * onCreate stores the instance and then has the component inject App. The ad and push SDKs start
 * only when initAnySDK is called, and onCreate does not call it.
 */
package com.pelnonix.song

import android.app.Application
import cn.jpush.android.api.JPushInterface
import com.pelnonix.song.util.ttad.TTAdManagerHolder
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * The application: owns the app's component, which the Hilt_ screens reach through
 * [generatedComponent].
 */
class App : Application(), GeneratedComponentManagerHolder {

    /**
     * ApplicationContextModule(this) gives the graph the application as its Context.
     */
    private val componentManager = ApplicationComponentManager {
        DaggerApp_HiltComponents_SingletonC.builder()
            .applicationContextModule(ApplicationContextModule(this))
            .build()
    }

    override fun componentManager(): ApplicationComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        super.onCreate()
        // Set before injection, so code run by injectApp can already read it; reading it before
        // onCreate throws, since it is lateinit.
        instance = this
        (generatedComponent() as App_HiltComponents.App_GeneratedInjector).injectApp(this)
    }

    /** Starts the SDKs once the user has agreed to the privacy terms. */
    fun initAnySDK(isReview: Boolean) {
        TTAdManagerHolder.init(this, isReview)
        JPushInterface.init(this)
    }

    companion object {
        lateinit var instance: App
            private set
    }
}
