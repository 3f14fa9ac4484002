package com.pelnonix.song

import java.io.File
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import kotlin.system.exitProcess

/**
 * The start: the server stand-in and the app under Robolectric as a phone would bring it up
 * (App, then the launcher activity, then each activity the app starts); prints what the screen
 * shows and saves a screenshot. Not part of the test run (surefire does not match its name).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp {
    @Test
    fun start() {
        val phone = Phone()
        try {
            phone.launch()
            // Allows up to eight seconds for the launch to reach a quiet screen before the shot.
            phone.settle(8)
            val top = phone.top
            // The path can be set with -Dscreenshot. Otherwise it is relative to the working
            // directory.
            val shot = File(System.getProperty("screenshot", "target/screenshots/launch.png"))
            Phone.savePng(top, shot)
            println("APP ${phone.app.packageName} (server stand-in at ${phone.server.baseUrl()})")
            println("ACTIVITY ${top.javaClass.name}")
            Phone.visibleTexts(top).forEach { println("TEXT $it") }
            println("SCREENSHOT ${shot.absolutePath}")
        } finally {
            // Runs even when a step throws, so the server is always shut down.
            phone.stop()
        }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            // Exits with 0 only when the test passed, so scripts can check the result.
            exitProcess(if (JUnitCore.runClasses(LaunchApp::class.java).wasSuccessful()) 0 else 1)
        }
    }
}
