package com.pelnonix.song

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pelnonix.song.di.WebModule
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import standin.ServerStandIn

/**
 * Drives the app under Robolectric as a phone would: the server stand-in on loopback, the
 * activities the app starts brought up in turn, the main looper run until the screen settles.
 */
class Phone {
    /**
     * Property initialisers run in order, so the server is up and its URL is set before the init
     * block runs or any test launches the app that reads it.
     */
    val server: ServerStandIn = ServerStandIn.start().also {
        System.setProperty(WebModule.SERVER_URL_PROPERTY, it.baseUrl())
    }
    val app: App get() = RuntimeEnvironment.getApplication() as App

    init {
        // Frames run only as the test moves the clock on, so the app's endless animations
        // (the heartbeat buttons) don't keep the looper busy for ever.
        ShadowChoreographer.setPaused(true)
        // As a phone's decoder would: every sound, song and video prepares and plays to the end,
        // taking the looper's clock. The app's own sounds are short; a song from the server lasts
        // longer than any countdown, so a looping song never completes within a test.
        ShadowMediaPlayer.setMediaInfoProvider { source ->
            val fromServer = sourceName.get(source).toString().startsWith("http")
            // Durations are in ms of the looper's clock; the second argument is the preparation
            // delay, 0 so prepare completes at once.
            ShadowMediaPlayer.MediaInfo(if (fromServer) SONG_MILLIS else MEDIA_MILLIS, 0)
        }
    }
    /**
     * Every activity ever started, in order, finished ones included; it is never pruned. Public
     * because the public inline topIs and opened read it.
     */
    val started = mutableListOf<Activity>()

    /** Starts the launcher activity the manifest names. */
    fun launch(): Activity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return bringUp(intent)
    }

    fun <T : Activity> bringUp(intent: Intent): T {
        val activity = start<T>(intent)
        settle()
        return activity
    }

    /**
     * Only live activities have a controller; pauseFinished removes an entry once its activity
     * finished, so each is stopped and destroyed once.
     */
    private val controllers = mutableMapOf<Activity, ActivityController<out Activity>>()
    /**
     * Activities paused because another came over them; resumeTop resumes only these.
     */
    private val paused = mutableSetOf<Activity>()

    /** Brings the activity up over the current top, which is paused as a phone would. */
    private fun <T : Activity> start(intent: Intent): T {
        // CLEAR_TASK (with NEW_TASK) finishes every earlier activity before the new one starts.
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
            // No activity comes back below the new task, so the finished ones are paused, stopped
            // and destroyed at once rather than in settle.
            started.filter { !it.isFinishing }.forEach { it.finish() }
            destroy(pauseFinished())
        }
        // CLEAR_TOP finishes an earlier instance of the class and all above it; it is then made anew.
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0) {
            // The latest live instance of the intent's class; it and all above it finish, and
            // settle tears them down later.
            val at = started.indexOfLast { !it.isFinishing && it.javaClass.name == intent.component!!.className }
            if (at >= 0) started.drop(at).filter { !it.isFinishing }.forEach { it.finish() }
        }
        // A phone's pause comes in behind what is already queued, and behind the next frame that
        // lets queued work past a pending layout; both run first.
        ShadowLooper.idleMainLooper(ShadowChoreographer.getFrameDelay().toMillis(), TimeUnit.MILLISECONDS)
        // The old top pauses before the new activity is created, in the platform's order.
        started.lastOrNull { !it.isFinishing }?.let { below ->
            controllers[below]?.pause()
            paused += below
        }
        // The cast is unchecked; a caller asking for the wrong T fails only where the result is
        // used.
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<T>
        val controller = Robolectric.buildActivity(type, intent)
        // Keyed before setup, so an activity that finishes while being created is still found by
        // pauseFinished.
        controllers[controller.get()] = controller
        val activity = controller.setup().get()
        started += activity
        return activity
    }

    /** Pauses each activity that finished; the phone stops and destroys them once the one below is back ([destroy]). */
    private fun pauseFinished() = started.filter { it.isFinishing && it in controllers }.map { finished ->
        val controller = controllers.remove(finished)!!
        // An activity already paused because it was covered is not paused twice; the remove also
        // drops it from the set.
        if (!paused.remove(finished)) controller.pause()
        controller
    }

    /**
     * Run after resumeTop, so the activity below is back before the finished ones stop.
     */
    private fun destroy(finished: List<ActivityController<out Activity>>) = finished.forEach { it.stop().destroy() }

    /** Resumes the activity that is on top again once those above it finished. */
    private fun resumeTop() {
        val top = started.lastOrNull { !it.isFinishing } ?: return
        if (paused.remove(top)) controllers[top]?.resume()
    }

    /** Runs the main looper, and the activities the app starts, until nothing more happens for a while, or until [done] when it is given. */
    fun settle(seconds: Long = 5, done: (() -> Boolean)? = null) {
        // A bound in wall-clock time, not the looper's: each pass also moves the looper on 100 ms.
        val end = System.currentTimeMillis() + seconds * 1000
        // Passes in a row that started no activity; 25 of them, each 100 ms of looper clock and 20
        // ms of real sleep, end a settle without [done].
        var quiet = 0
        // Each step runs before [done] is asked, so finished screens are gone and the one below is resumed.
        do {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            val next = shadowOf(app).nextStartedActivity
            // Intents for other packages are taken off the queue and dropped.
            if (next != null && next.component?.packageName == app.packageName) {
                start<Activity>(next)
                quiet = 0
            } else {
                // Pause the finished ones, resume the one now on top, only then stop and destroy:
                // the platform's order.
                val finished = pauseFinished()
                resumeTop()
                destroy(finished)
                // Real time for replies and work on other threads to reach the main looper.
                Thread.sleep(20)
                quiet++
            }
        } while (System.currentTimeMillis() < end && if (done == null) quiet < 25 else !done())
    }

    /** The user leaves the app (home) for [seconds] of the looper's clock, then comes back to the activity on top. */
    fun leaveAndComeBack(seconds: Long = 3) {
        // Throws if the top activity has no controller.
        val controller = controllers.getValue(top)
        controller.pause().stop()
        // The looper's clock moves on, so timers and countdowns run while the user is away.
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS)
        controller.restart().resume()
    }

    /** The activity on top: the last one started that is not finishing. */
    val top: Activity get() = started.last { !it.isFinishing }

    inline fun <reified T : Activity> topIs(): Boolean = started.lastOrNull { !it.isFinishing } is T

    /**
     * The last started T, finishing or not; throws when none was started.
     */
    inline fun <reified T : Activity> opened(): T = started.filterIsInstance<T>().last()

    /** A call to the server as the app would have made it earlier: a POST of [fields], or a GET when there are none; returns the reply. */
    fun call(token: String?, path: String, vararg fields: Pair<String, String>): String {
        val request = Request.Builder().url(server.baseUrl() + path)
        // The header is sent only for a signed-in call.
        token?.let { request.header("token", it) }
        if (fields.isNotEmpty()) request.post(FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build())
        // use closes the response once its body is read.
        return OkHttpClient().newCall(request.build()).execute().use { it.body!!.string() }
    }

    /** Signs a user in on the server, as a login through the app would, and stores consent and token as the app does. */
    fun signIn(mobile: String = "13800138000"): String {
        // The SMS is sent first so that the server holds a code for this mobile to give back.
        call(null, "sms/send", "mobile" to mobile, "event" to "login")
        val reply = call(null, "login/tellogin", "tel" to mobile, "code" to server.smsCodeFor(mobile))
        // The token is taken from the raw JSON reply; the !! fails the test when the login reply
        // has none.
        val token = Regex("\"token\":\"([^\"]+)\"").find(reply)!!.groupValues[1]
        // The app's own preference file and keys; consent is stored too so the launch skips the
        // agreement. commit writes before the launch reads it.
        app.getSharedPreferences("com.pelnonix.song.SHARED_PREF_release", 0).edit()
            .putBoolean("com.pelnonix.song.SHARED_PREF.APP_PRIVACY", true)
            .putString("com.pelnonix.song.SHARED_PREF.USER_TOKEN", token).commit()
        return token
    }

    /** Right guesses the user made earlier, sent to the server as the app sends them. */
    fun guessRight(token: String, times: Int) {
        repeat(times) {
            // Asked each time, because each right guess moves the user to another song.
            val songId = server.currentSongId(token)
            call(token, "song/guesssong", "id" to songId, "answer" to server.songAnswer(songId))
        }
    }

    fun stop() {
        server.stop()
    }

    companion object {
        /** How long each of the app's own sounds (res/raw) plays on the test phone, in ms of the looper's clock. */
        const val MEDIA_MILLIS = 500
        /** How long a song or video from the server plays: ten minutes. */
        const val SONG_MILLIS = 600_000
        /** The URL, path or descriptor a media source was made from; Robolectric keeps it private. */
        private val sourceName = DataSource::class.java.getDeclaredField("dataSource").apply { isAccessible = true }
        /** The texts a person sees on the activity, in layout order. */
        fun visibleTexts(activity: Activity): List<String> {
            val texts = mutableListOf<String>()
            fun walk(view: View) {
                // isShown is false for a hidden view or one under a hidden parent, so the whole
                // subtree is skipped.
                if (!view.isShown) return
                if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
                if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
            }
            walk(activity.window.decorView)
            return texts
        }

        fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()
        fun text(screen: Activity, id: Int) = text(screen.window.decorView, id)

        fun savePng(activity: Activity, file: File) {
            val view = activity.window.decorView
            // createBitmap throws for a zero width or height, as the view has before layout.
            val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            file.parentFile?.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
