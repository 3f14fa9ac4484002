package com.pelnonix.song.util.jpush

import android.content.Intent
import android.os.Looper
import cn.jpush.android.api.JPushInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The push receivers the manifest declares, run by the broadcasts the push service would send. */
@RunWith(RobolectricTestRunner::class)
class MyReceiverTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Sends the push service's broadcast to the app and returns what MyReceiver logged. */
    private fun push(action: String, fill: Intent.() -> Unit): List<String> {
        // Cleared first, so only this broadcast's lines are returned.
        ShadowLog.clear()
        app.sendBroadcast(Intent(action).setPackage(app.packageName).addCategory(app.packageName).apply(fill))
        // Runs the receiver before the log is read.
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowLog.getLogsForTag(MyReceiver.TAG).map { it.msg }
    }

    @Test
    fun myReceiverLogsEachPushBroadcastWithWhatItCarries() {
        val registered = push(JPushInterface.ACTION_REGISTRATION_ID) { putExtra(JPushInterface.EXTRA_REGISTRATION_ID, "1a0018970a") }
        // One line: the action, then for each extra "\nkey:K, value:V".
        assertEquals(listOf("[MyReceiver] onReceive - ${JPushInterface.ACTION_REGISTRATION_ID}, extras: \nkey:${JPushInterface.EXTRA_REGISTRATION_ID}, value:1a0018970a"), registered)
        val message = push(JPushInterface.ACTION_MESSAGE_RECEIVED) {
            putExtra(JPushInterface.EXTRA_MESSAGE, "新歌上线").putExtra(JPushInterface.EXTRA_EXTRA, "{\"song\":\"12\"}")
        }.single()
        // A JSON extra is logged entry by entry, as " [key - value]".
        assertTrue(message, message.contains("value:新歌上线") && message.contains("key:${JPushInterface.EXTRA_EXTRA}, value: [song - 12]"))
        val received = push(JPushInterface.ACTION_NOTIFICATION_RECEIVED) { putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 7) }.single()
        // Extras that are not strings log as their own text: 7, true.
        assertTrue(received, received.endsWith("key:${JPushInterface.EXTRA_NOTIFICATION_ID}, value:7"))
        val opened = push(JPushInterface.ACTION_NOTIFICATION_OPENED) { putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 7) }.single()
        assertTrue(opened, opened.startsWith("[MyReceiver] onReceive - ${JPushInterface.ACTION_NOTIFICATION_OPENED}"))
        val connection = push(JPushInterface.ACTION_CONNECTION_CHANGE) { putExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, true) }.single()
        assertTrue(connection, connection.endsWith("key:${JPushInterface.EXTRA_CONNECTION_CHANGE}, value:true"))
    }

    @Test
    fun anEmptyOrBadExtraIsLoggedAsSuchAndAddsNoLine() {
        val empty = push(JPushInterface.ACTION_MESSAGE_RECEIVED) { putExtra(JPushInterface.EXTRA_EXTRA, "") }
        // With an empty extra, a notice comes first and the main line ends with no key added.
        assertEquals("This message has no Extra data", empty.first())
        assertTrue(empty.last(), empty.last().endsWith("extras: "))
        val bad = push(JPushInterface.ACTION_MESSAGE_RECEIVED) { putExtra(JPushInterface.EXTRA_EXTRA, "{song") }
        // Unparsable JSON gives its own notice and likewise adds no key line.
        assertEquals("Get message extra JSON error!", bad.first())
        assertTrue(bad.last(), bad.last().endsWith("extras: "))
    }

    @Test
    fun theManifestDeclaresThePushReceiverAndServiceForTheHost() {
        val pm = app.packageManager
        // Exactly one receiver and one service must answer the push actions, and they must be the
        // app's own.
        val receivers = pm.queryBroadcastReceivers(Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").setPackage(app.packageName), 0)
        assertEquals(listOf(PushMessageReceiver::class.java.name), receivers.map { it.activityInfo.name })
        val services = pm.queryIntentServices(Intent("cn.jiguang.user.service.action").setPackage(app.packageName), 0)
        assertEquals(listOf(PushService::class.java.name), services.map { it.serviceInfo.name })
    }
}
