/*
 * Resolves the session for one event and submits it to the analytics gateway, using the device id,
 * user id, encrypted preferences, JSON codec and repository held by AnalyticsManager2. A stored
 * session id is reused unless it is missing, or the stored last-event time is missing, unreadable
 * or at least 30 minutes old. lastVisitTimestamp is then overwritten with the current time. The
 * JSON encoding is used only for the log line; the repository receives the object itself, and its
 * Result is returned.
 */
package analytics.events

import androidx.core.content.edit
import app.analytics.events.AnalyticsEvent
import app.analytics3.KinesisAnalyticsEvent
import app.startup.SecurePreferencesStore
import logging.ErrorLogger
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.TimeUnit

class SendSessionEventJob(
    private val userContext: AnalyticsEvent,
    private val manager: AnalyticsManager2
) {
    // Resolves the current session and submits the event to the analytics gateway.
    suspend fun send(): Result<*> {
        val deviceId = manager.deviceId
        val userId = manager.userId

        // Throws ClassCastException if the manager holds any other SecurePreferences
        // implementation.
        val prefs = (manager.sharedPrefsManager as SecurePreferencesStore).encryptedPrefs
        var sessionId = prefs.getString("session_id", null)
        val lastVisitedTimestamp = prefs.getString("lastVisitTimestamp", null)

        val lastVisitDate = lastVisitedTimestamp?.let {
            val sdf = SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                Locale.getDefault()
            )
            // The stored time is written in UTC, so it is read in UTC whatever the device zone.
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            try {
                sdf.parse(it)
            } catch (e: ParseException) {
                // A value that does not parse counts as no value and starts a new session.
                null
            }
        }

        val lastVisitCal = lastVisitDate?.let {
            Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
                time = it
            }
        }

        val shouldReset: Boolean
        if (lastVisitCal != null) {
            val now = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            val timeDiff = now.timeInMillis - lastVisitCal.timeInMillis
            // Minutes are truncated: 29 min 59 s keeps the session, while 30 min starts a new one.
            shouldReset = TimeUnit.MILLISECONDS.toMinutes(timeDiff) >= 30
        } else {
            shouldReset = true
        }

        if (sessionId == null || shouldReset) {
            // Generate new session ID.
            sessionId = UUID.randomUUID().toString()
            prefs.edit { putString("session_id", sessionId) }
        }

        // Update last visit timestamp.
        val nowTs = AnalyticsManager2.currentTimestamp()
        // Written on every event, so the 30 minutes of inactivity run from the latest event.
        prefs.edit {
            putString("lastVisitTimestamp", nowTs)
        }
        // Read separately from nowTs, so the event time can fall a second later than the stored
        // visit time.
        val timestamp = AnalyticsManager2.currentTimestamp()
        val eventName = userContext.eventName.lowercase()
        val extraParams = userContext.params
        // sessionId is non-null here because it was either read from preferences or just
        // generated.
        val analyticsEvent = KinesisAnalyticsEvent(
            deviceId = deviceId,
            session = sessionId,
            userId = userId,
            eventName = eventName,
            extraParams = extraParams,
            timestamp = timestamp,
            appVersion =  "1.8.19 (1119)",
        )
        val eventJson = manager.json.encodeToString(KinesisAnalyticsEvent.serializer(), analyticsEvent)
        ErrorLogger.log("logEvent: $eventJson")
        // Runs after the preferences are updated, so a failed submit still moves the session
        // window forward.
        return manager.analyticsGatewayRepository.submitEvent(analyticsEvent)
    }
}
