/*
 * Handles Firebase Cloud Messaging callbacks. Incoming messages from Stream are ignored, the rest
 * are offered to Braze, and every new device token is registered with Braze.
 */
package com.ralravan.consumer.pushMessaging

import com.braze.Braze
import com.braze.push.BrazeFirebaseMessagingService
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import logging.ErrorLogger
import streampush.isStream

class CustomFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * Skips Stream messages, then sends the message to
     * [BrazeFirebaseMessagingService.handleBrazeRemoteMessage] to display the notification if applicable.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        // Only IllegalStateException is caught and logged; any other exception still escapes the
        // callback.
        try {
            if (message.isStream) {
                ErrorLogger.logger.info("onMessageReceived: was Stream")
                return
            }
            // A true result means Braze took the message as its own; false falls through to
            // logging.
            if (BrazeFirebaseMessagingService.handleBrazeRemoteMessage(this, message)) {
                ErrorLogger.logger.info("onMessageReceived: was Braze")
                return
            }
            // A message that is neither Stream's nor Braze's only gets logged, with its full text,
            // and no notification is shown for it.
            ErrorLogger.logger.info("onMessageReceived: was not Stream, $message")
        } catch (e: IllegalStateException) {
            ErrorLogger.logger.logException(e)
        }
    }

    /**
     * Forwards the FCM device token to the Braze SDK.
     */
    override fun onNewToken(token: String) {
        try {
            // Runs on every token refresh, so Braze always holds the latest token.
            Braze.getInstance(this).registeredPushToken = token
        } catch (e: IllegalStateException) {
            ErrorLogger.logger.logException(e)
        }
    }
}
