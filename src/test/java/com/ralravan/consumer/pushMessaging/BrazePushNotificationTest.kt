package com.ralravan.consumer.pushMessaging

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.di5.ApplicationComponentImpl
import com.braze.Braze
import com.braze.push.NotificationTrampolineActivity
import com.google.firebase.messaging.RemoteMessage
import com.ralravan.consumer.App
import com.ralravan.consumer.host.AndroidKeyStoreStandIn
import com.ralravan.consumer.ui.activities.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * A Braze push that Firebase hands to the app's push service, with Braze set up the way the app's
 * BrazeAnalyticsTool sets it up (from the component): the notification is shown on its channel, and
 * tapping it goes through Braze's trampoline to the push's deep link, which MainActivity opens.
 */
@RunWith(RobolectricTestRunner::class)
class BrazePushNotificationTest {

    private val app = ApplicationProvider.getApplicationContext<App>()
    private val manager get() = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val settings = listOf("consumer.brazeApiKey", "consumer.brazeEndpoint")

    @Before
    fun setUpBraze() {
        AndroidKeyStoreStandIn.install()
        System.setProperty("consumer.brazeApiKey", "braze-test-key")
        System.setProperty("consumer.brazeEndpoint", "127.0.0.1")
        // Braze keeps one instance a process: drop one an earlier test made, so the app's settings apply.
        Braze.Companion::class.java.getMethod("clearInstance\$android_sdk_base_release").invoke(Braze.Companion)
        (app.generatedComponent() as ApplicationComponentImpl).brazeAnalyticsToolProvider.get()
    }

    @After
    fun clear() = settings.forEach(System::clearProperty)

    private val service get() = Robolectric.buildService(CustomFirebaseMessagingService::class.java).create().get()

    private fun push(vararg data: Pair<String, String>) =
        RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf(*data)).build()

    private fun shown(): List<Notification> {
        for (i in 0 until 50) {
            ShadowLooper.idleMainLooper()
            val all = shadowOf(manager).allNotifications
            if (all.isNotEmpty()) return all
            Thread.sleep(100)
        }
        return emptyList()
    }

    @Test
    fun aBrazePushShowsItsNotificationAndTheTapOpensItsDeepLinkInMainActivity() {
        val link = "com.ralravan.consumer://jobs/job-42"
        service.onMessageReceived(push("_ab" to "true", "t" to "Your quote is in", "a" to "Bright Spark Electrics sent a quote", "uri" to link))

        val notification = shown().single()
        assertEquals("Your quote is in", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Bright Spark Electrics sent a quote", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertNotNull(manager.getNotificationChannel(notification.channelId))

        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(NotificationTrampolineActivity::class.java.name, tap.component?.className)
        Robolectric.buildActivity(NotificationTrampolineActivity::class.java, tap).setup()

        var opened: Intent? = null
        for (i in 0 until 50) {
            ShadowLooper.idleMainLooper()
            opened = shadowOf(app).nextStartedActivity
            if (opened?.action == Intent.ACTION_VIEW) break
            Thread.sleep(100)
        }
        assertEquals(Uri.parse(link), opened?.data)
        val target = app.packageManager.resolveActivity(opened!!, 0)
        assertEquals(MainActivity::class.java.name, target?.activityInfo?.name)
    }

    @Test
    fun aStreamPushCarryingBrazesMarkShowsNoNotification() {
        service.onMessageReceived(push("sender" to "stream.chat", "_ab" to "true", "t" to "New message", "uri" to "com.ralravan.consumer://inbox/c1"))
        // Braze's handling is asynchronous: wait as long as a Braze push takes, then look for this one
        // (a push of an earlier test may still land in this test's manager).
        shown()
        assertTrue(shadowOf(manager).allNotifications.none { it.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() == "New message" })
    }
}
