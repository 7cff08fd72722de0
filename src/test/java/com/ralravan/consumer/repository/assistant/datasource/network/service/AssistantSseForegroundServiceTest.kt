package com.ralravan.consumer.repository.assistant.datasource.network.service

import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.os.PowerManager
import androidx.test.core.app.ApplicationProvider
import app.di5.ApplicationComponentImpl
import app.di5.ServiceComponentImpl
import com.ralravan.consumer.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPowerManager

/**
 * The assistant's foreground service is a Hilt service: created, it gets its ServiceComponent from
 * the application component, shows its silent notification in the foreground and holds a wake
 * lock while the assistant's stream is open; destroyed, it lets both go.
 */
@RunWith(RobolectricTestRunner::class)
class AssistantSseForegroundServiceTest {

    @Test
    fun createdServiceIsInjectedThroughTheComponentAndRunsInTheForeground() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val controller = Robolectric.buildService(AssistantSseForegroundService::class.java).create()
        val service = controller.get()

        val component = service.generatedComponent() as ServiceComponentImpl
        assertSame(app.generatedComponent() as ApplicationComponentImpl, component.singletonComponent)
        assertTrue(service.injected)
        // one component a service: asking again gives the same one
        assertSame(component, service.generatedComponent())

        val shadow = shadowOf(service)
        assertEquals(1001, shadow.lastForegroundNotificationId)
        val notification = shadow.lastForegroundNotification
        assertEquals("assistant_channel", notification.channelId)
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertEquals(NotificationManager.IMPORTANCE_LOW, manager.getNotificationChannel("assistant_channel").importance)
        val wakeLock = ShadowPowerManager.getLatestWakeLock()
        assertNotNull(wakeLock)
        assertTrue(wakeLock.isHeld)

        // a restart after the system killed it comes with no intent: the service asks to be kept
        assertEquals(Service.START_STICKY, service.onStartCommand(null, 0, 1))

        controller.destroy()
        assertFalse(wakeLock.isHeld)
        assertTrue(shadow.isForegroundStopped)
        assertNull(shadowOf(manager).getNotification(1001))
    }

    @Test
    fun aSecondServiceGetsItsOwnComponentOnTheSameApplicationComponent() {
        val first = Robolectric.buildService(AssistantSseForegroundService::class.java).create().get()
        val second = Robolectric.buildService(AssistantSseForegroundService::class.java).create().get()
        val a = first.generatedComponent() as ServiceComponentImpl
        val b = second.generatedComponent() as ServiceComponentImpl
        assertTrue(a !== b)
        assertSame(a.singletonComponent, b.singletonComponent)
    }
}
