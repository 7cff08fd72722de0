/*
 * Runs as the bound foreground service for a call. onCreate registers the ongoing-call channel and
 * connects the injected AudioRouter to Bluetooth headset and connection events. onDestroy undoes
 * that and resets audio. Binders reach the instance through CallBinder.
 * showOngoingCallNotification does nothing until mutableCallState holds a call; after that it
 * builds a call-style notification from that state and the router's current route, and promotes
 * the service to the foreground. callState exposes the same value read-only.
 */
package com.ralravan.consumer.repository.call.platform

import android.bluetooth.BluetoothProfile
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.os.Binder
import android.os.IBinder
import android.os.SystemClock
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.Person
import androidx.core.content.ContextCompat
import audio.AudioRouteState
import app.call.audio2.AudioRouter
import app.call.audio2.CallNotifier
import callplatform.CallServiceBase
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.call.AudioDevice
import com.ralravan.consumer.core.model.call.CallDetails
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import logging.ErrorLogger

private const val ONGOING_CALL_CHANNEL_ID = "notification-channel-ongoing-call"
/**
 * Every build reuses this ID, so each call to showOngoingCallNotification replaces the
 * notification instead of adding another.
 */
private const val ONGOING_CALL_NOTIFICATION_ID = 2097146592

@AndroidEntryPoint
class CallService : CallServiceBase() {
    /**
     * The inner class lets a bound client reach this service instance directly.
     */
    inner class CallBinder : Binder() { val callService: CallService get() = this@CallService }

    @Inject
    lateinit var notificationManager: CallNotifier

    @Inject
    lateinit var audioDeviceManager: AudioRouter

    /**
     * Public and writable by anyone holding the service; null means there is no call.
     */
    val mutableCallState = MutableStateFlow<CallDetails?>(null)
    val callState: StateFlow<CallDetails?> = mutableCallState.asStateFlow()

    /**
     * Reads one snapshot of the call state and the audio route. The notification does not follow
     * later changes, so this must run again after either one changes.
     */
    fun showOngoingCallNotification() {
        (mutableCallState.value ?: return).let { currentCallState ->
            val audioState: AudioRouteState = audioDeviceManager.routeState.value
            val callIntent = notificationManager.buildPendingIntent("ACTION_SHOW_CALL_UI")
            val disconnectFromCallIntent = notificationManager.buildPendingIntent("ACTION_DISCONNECT_CALL")
            val toggleSpeakerIntent = notificationManager.buildPendingIntent("ACTION_TOGGLE_SPEAKER")
            val context = notificationManager.context

            val person = Person.Builder()
                .setName(currentCallState.params.tradeName)
                .setImportant(true)
                .build()

            // connectTimeMillis is on the elapsedRealtime clock. With connectTimeMillis = 10000
            // and elapsedRealtime() = 70000, when is now minus 60000 ms, so the chronometer starts
            // at 1:00. A value of 0 turns the chronometer off.
            val builder = NotificationCompat.Builder(context, ONGOING_CALL_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification_call)
                .setContentTitle(context.getString(R.string.call_with_person, currentCallState.params.tradeName))
                .setContentText(context.getString(R.string.call_notification_channel_ongoing_call_name))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setOngoing(true)
                .setAutoCancel(false)
                // Backdate the timestamp so the chronometer shows the time since the call connected
                .setWhen(System.currentTimeMillis() - (SystemClock.elapsedRealtime() - currentCallState.connectTimeMillis))
                .setUsesChronometer(currentCallState.connectTimeMillis > 0L)
                .setContentIntent(callIntent)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setStyle(NotificationCompat.CallStyle.forOngoingCall(person, disconnectFromCallIntent))
                .setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
                .setColorized(true)
                .setColor(Color.Black.toArgb())

            // Offer the speaker toggle only when the speaker is an available output
            if (audioState.availableDevices.contains(AudioDevice.Speaker)) {
                // The icon and label name what a tap will do: while the speaker is active, the
                // action offers to turn it off.
                val speakerActive = audioState.activeDevice == AudioDevice.Speaker
                builder.addAction(
                    NotificationCompat.Action.Builder(
                        if (speakerActive) R.drawable.ic_notification_volume_off else R.drawable.ic_notification_volume_up,
                        context.getString(if (speakerActive) R.string.call_speaker_off else R.string.call_speaker_on),
                        toggleSpeakerIntent,
                    ).build(),
                )
            }

            val notification = builder.build()
            // A failure here is only logged, so the caller cannot tell whether the service reached
            // the foreground.
            try {
                startForeground(ONGOING_CALL_NOTIFICATION_ID, notification)
            } catch (e: Exception) {
                ErrorLogger.logger.logException(e)
            }
        }
    }

    /**
     * The result of super.onBind is ignored, and each bind returns a new CallBinder.
     */
    override fun onBind(intent: Intent): IBinder {
        super.onBind(intent)
        return CallBinder()
    }

    override fun onCreate() {
        super.onCreate()

        val context = notificationManager.context
        // Maximum importance with no sound and no vibration keeps the call notification prominent
        // but quiet.
        val channel = NotificationChannelCompat.Builder(
            ONGOING_CALL_CHANNEL_ID,
            NotificationManagerCompat.IMPORTANCE_MAX,
        )
            .setName(context.getString(R.string.call_notification_channel_ongoing_call_name))
            .setDescription(context.getString(R.string.call_notification_channel_description))
            .setLightColor(Color.Red.toArgb())
            .setSound(null, null)
            .setVibrationEnabled(false)
            .setShowBadge(true)
            .build()
        notificationManager.notificationManager.createNotificationChannelsCompat(listOf(channel))

        val audioRouter = audioDeviceManager
        val audioContext = audioRouter.context
        audioRouter.audioManager.mode = AudioManager.MODE_NORMAL
        // The headset proxy is delivered later to headsetListener. onDestroy closes it again under
        // the same permission check.
        if (audioRouter.hasBluetoothPermission()) {
            audioRouter.bluetoothAdapter?.getProfileProxy(
                audioContext,
                audioRouter.headsetListener,
                BluetoothProfile.HEADSET,
            )
        }
        val filter = IntentFilter().apply {
            addAction("android.bluetooth.device.action.ACL_CONNECTED")
            addAction("android.bluetooth.device.action.ACL_DISCONNECTED")
        }
        // Exported so that the system's Bluetooth ACL connect and disconnect broadcasts reach
        // audioCallback.
        ContextCompat.registerReceiver(
            audioContext,
            audioRouter.audioCallback,
            filter,
            ContextCompat.RECEIVER_EXPORTED,
        )
        // Fills the device list right away instead of waiting for the first broadcast.
        audioRouter.updateAvailableDevices()
    }

    override fun onDestroy() {
        val audioRouter = audioDeviceManager
        // unregisterReceiver throws IllegalArgumentException if the receiver is not registered.
        // That case is logged instead of crashing onDestroy.
        try {
            audioRouter.context.unregisterReceiver(audioRouter.audioCallback)
        } catch (e: IllegalArgumentException) {
            ErrorLogger.logger.logException(e)
        }
        if (audioRouter.hasBluetoothPermission()) {
            audioRouter.headset?.let { headset ->
                audioRouter.bluetoothAdapter?.closeProfileProxy(BluetoothProfile.HEADSET, headset)
            }
        }
        audioRouter.headsetDevice = null
        audioRouter.resetAudio()

        // Cancels the ongoing-call notification by its fixed ID.
        notificationManager.notificationManager.cancel(ONGOING_CALL_NOTIFICATION_ID)
        super.onDestroy()
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int,
    ): Int {
        super.onStartCommand(intent, flags, startId)
        // Unlike the assistant service, the system does not recreate this one after killing it.
        return START_NOT_STICKY
    }
}
