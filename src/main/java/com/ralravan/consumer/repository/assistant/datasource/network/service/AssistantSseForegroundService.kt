/*
 * AssistantSseClient starts this service while a stream is open and stops it from close. On
 * creation it registers a silent low-importance channel, goes to the foreground with an ongoing
 * notification, and takes a partial wake lock that times out after five minutes. onDestroy
 * releases the lock if it is still held and removes the notification.
 */
package com.ralravan.consumer.repository.assistant.datasource.network.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.os.IBinder
import android.os.PowerManager
import androidx.core.app.NotificationCompat
import app.assistant4.AssistantSseServiceBase
import com.ralravan.consumer.R
import dagger.hilt.android.AndroidEntryPoint
import logging.ErrorLogger

/**
 * Foreground service to keep the Assistant SSE connection alive when the app is in background.
 */
@AndroidEntryPoint
class AssistantSseForegroundService : AssistantSseServiceBase() {
    private var wakeLock: PowerManager.WakeLock? = null

    companion object {
        /**
         * startForeground and the cancel in onDestroy share this ID, so they address the same
         * notification.
         */
        private const val ASSISTANT_NOTIFICATION_ID = 1001
        private const val CHANNEL_ID = "assistant_channel"
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        ErrorLogger.logger.info("AssistantSseForegroundService - onCreate")

        // Create notification channel - LOW importance keeps it silent but visible
        val channel = NotificationChannel(
            CHANNEL_ID,
            "Assistant",
            NotificationManager.IMPORTANCE_LOW,
        ).apply {
            description = "Keeps Assistant SSE connection alive"
            setShowBadge(false)
        }

        val nm = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel that already exists with this ID does not add a second one, so
        // calling this on every onCreate is harmless.
        nm.createNotificationChannel(channel)

        // Build notification
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle("Ralravan Assistant")
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setOngoing(true)
            .setSilent(true)
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .build()

        // The client starts this service with startForegroundService, so it must call
        // startForeground soon after. Doing it in onCreate covers the first start.
        startForeground(ASSISTANT_NOTIFICATION_ID, notification)

        // Acquire partial wake lock
        try {
            val powerManager = getSystemService(POWER_SERVICE) as PowerManager
            // 5min release timeout
            wakeLock = powerManager.newWakeLock(
                PowerManager.PARTIAL_WAKE_LOCK,
                "Ralravan::AssistantSseWakeLock",
            ).apply {
                // 5 * 60 * 1000 = 300000 ms. If onDestroy has not run by then, the lock releases
                // itself, and a stream longer than five minutes carries on without it.
                acquire(5 * 60 * 1000L)
            }
            ErrorLogger.logger.info("AssistantSseForegroundService - Wake lock acquired")
        } catch (e: Exception) {
            ErrorLogger.logger.error("AssistantSseForegroundService - Failed to acquire wake lock", e)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        ErrorLogger.logger.info("AssistantSseForegroundService - onStartCommand")
        // START_STICKY asks the system to recreate the service after killing it, with a null
        // intent. onCreate then builds the notification and wake lock again.
        return START_STICKY
    }

    override fun onDestroy() {
        ErrorLogger.logger.info("AssistantSseForegroundService - onDestroy")

        // Release wake lock
        try {
            wakeLock?.let {
                // A timed lock may already have expired, and releasing a lock that is not held
                // throws. Checking isHeld first avoids that.
                if (it.isHeld) {
                    it.release()
                    ErrorLogger.logger.info("AssistantSseForegroundService - Wake lock released")
                }
            }
            wakeLock = null
        } catch (e: Exception) {
            ErrorLogger.logger.error("AssistantSseForegroundService - Failed to release wake lock", e)
        }

        // Removes the notification along with the foreground state. The cancel below clears it by
        // ID as well.
        stopForeground(STOP_FOREGROUND_REMOVE)
        val nm = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        nm.cancel(ASSISTANT_NOTIFICATION_ID)
        super.onDestroy()
    }
}
