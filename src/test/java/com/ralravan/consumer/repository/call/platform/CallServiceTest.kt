package com.ralravan.consumer.repository.call.platform

import android.app.Application
import android.app.NotificationManager
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di5.ApplicationComponentImpl
import app.di5.ServiceComponentImpl
import com.ralravan.consumer.App
import com.ralravan.consumer.core.model.call.AudioDevice
import com.ralravan.consumer.core.model.call.CallDetails
import com.ralravan.consumer.core.model.call.CallParams
import com.ralravan.consumer.ui.activities.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The ongoing-call service is a Hilt lifecycle service: created, it is injected through its
 * ServiceComponent with the app's call notifier and its one audio router, reads the audio devices
 * and listens for Bluetooth headsets; with a call it shows the ongoing-call notification, whose
 * speaker action follows the route; destroyed, it resets the audio and removes the notification.
 */
@RunWith(RobolectricTestRunner::class)
class CallServiceTest {

    private val app get() = ApplicationProvider.getApplicationContext<App>()
    private val call = CallParams.Outgoing("t-1", "Ann's Plumbing", null, "channel-1", null)

    @Test
    fun anOngoingCallShowsItsNotificationAndTheSpeakerActionFollowsTheRoute() {
        val controller = Robolectric.buildService(CallService::class.java).create()
        val service = controller.get()
        val component = service.generatedComponent() as ServiceComponentImpl
        val appComponent = app.generatedComponent() as ApplicationComponentImpl
        assertSame(appComponent, component.singletonComponent)
        assertSame(appComponent.audioRouterProvider.get(), service.audioDeviceManager)
        assertSame(MainActivity::class.java, service.notificationManager.mainClass)
        val binder = service.onBind(Intent(app, CallService::class.java)) as CallService.CallBinder
        assertSame(service, binder.callService)

        // the devices were read: earpiece and speaker, no headset without the Bluetooth permission
        val router = service.audioDeviceManager
        assertEquals(setOf(AudioDevice.Earpiece, AudioDevice.Speaker), router.routeState.value.availableDevices)
        assertEquals(AudioDevice.Earpiece, router.routeState.value.activeDevice)

        // no call yet: nothing is shown
        service.showOngoingCallNotification()
        val shadow = shadowOf(service)
        assertNull(shadow.lastForegroundNotification)

        service.mutableCallState.value = CallDetails(params = call)
        service.showOngoingCallNotification()
        assertEquals(2097146592, shadow.lastForegroundNotificationId)
        var notification = shadow.lastForegroundNotification
        assertEquals("notification-channel-ongoing-call", notification.channelId)
        // the call style shows the trade's name as its title
        assertEquals("Ann's Plumbing", shadowOf(notification).contentTitle)
        assertEquals(listOf("Hang Up", "Call speaker on"), notification.actions.map { it.title.toString() })
        // hanging up from the notification brings the app up to disconnect
        val hangUp = shadowOf(notification.actions[0].actionIntent).savedIntent
        assertEquals("ACTION_DISCONNECT_CALL", hangUp.action)
        assertEquals(MainActivity::class.java.name, hangUp.component?.className)
        // not connected yet: no chronometer
        assertFalse(notification.extras.getBoolean("android.showChronometer"))

        // in the call, the speaker is chosen: the route and the notification change
        router.audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        router.switchToDevice(AudioDevice.Speaker)
        assertTrue(router.audioManager.isSpeakerphoneOn)
        service.showOngoingCallNotification()
        notification = shadow.lastForegroundNotification
        assertEquals(listOf("Hang Up", "Call speaker off"), notification.actions.map { it.title.toString() })

        controller.destroy()
        assertEquals(AudioManager.MODE_NORMAL, router.audioManager.mode)
        assertFalse(router.audioManager.isSpeakerphoneOn)
        assertNull(shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotification(2097146592))
    }

    @Test
    fun aConnectedHeadsetIsOfferedAndItsDisconnectFallsBackToTheEarpiece() {
        shadowOf(app as Application).grantPermissions("android.permission.BLUETOOTH_CONNECT")
        val controller = Robolectric.buildService(CallService::class.java).create()
        val router = controller.get().audioDeviceManager
        router.audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        val headset = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:AA:BB")

        app.sendBroadcast(Intent("android.bluetooth.device.action.ACL_CONNECTED").putExtra("android.bluetooth.device.extra.DEVICE", headset))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(setOf(AudioDevice.Earpiece, AudioDevice.Speaker, AudioDevice.Bluetooth), router.routeState.value.availableDevices)
        router.switchToDevice(AudioDevice.Bluetooth)
        assertEquals(AudioDevice.Bluetooth, router.routeState.value.activeDevice)
        assertTrue(router.audioManager.isBluetoothScoOn)

        // choosing the device already in use goes back to the earpiece
        router.switchToDevice(AudioDevice.Bluetooth)
        assertEquals(AudioDevice.Earpiece, router.routeState.value.activeDevice)
        router.switchToDevice(AudioDevice.Bluetooth)

        app.sendBroadcast(Intent("android.bluetooth.device.action.ACL_DISCONNECTED"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(setOf(AudioDevice.Earpiece, AudioDevice.Speaker), router.routeState.value.availableDevices)
        assertEquals(AudioDevice.Earpiece, router.routeState.value.activeDevice)
        assertFalse(router.audioManager.isBluetoothScoOn)

        // once destroyed the receiver is gone: a headset connecting later changes nothing
        controller.destroy()
        app.sendBroadcast(Intent("android.bluetooth.device.action.ACL_CONNECTED").putExtra("android.bluetooth.device.extra.DEVICE", headset))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(setOf(AudioDevice.Earpiece, AudioDevice.Speaker), router.routeState.value.availableDevices)
    }
}
