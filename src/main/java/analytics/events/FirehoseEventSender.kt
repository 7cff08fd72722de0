/*
 * Builds one session-tagged Firehose record per event from the state held by a FirehoseEventSink:
 * device id, user id, app config, JSON codec and encrypted preferences. Preferences hold a session
 * id and the time of the last event. The id is replaced when it is missing, when the stored time
 * is missing or unreadable, or when at least 30 minutes have passed. The event is then encoded as
 * a KinesisEvent and passed to the recorder with the config's delivery stream name. If the sink
 * has no recorder, nothing is read or written.
 */
package analytics.events

import androidx.core.content.edit
import app.analytics.events.AnalyticsEvent
import app.startup.SecurePreferencesStore
import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisFirehoseRecorder
import com.amazonaws.util.StringUtils
import logging.ErrorLogger
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.TimeUnit

class FirehoseEventSender(
    private val sink: FirehoseEventSink,
    private val userContext: AnalyticsEvent
) {
    // Stores the event in the Firehose recorder and submits the pending records.
    fun send(): KinesisFirehoseRecorder? {
        val firehoseRecorder = sink.kinesisRecorder
        firehoseRecorder?.let { firehoseRecorder ->
            val deviceId = sink.deviceId
            val appConfig = sink.configProvider
            val userId = sink.userId

            // The cast throws ClassCastException if the sink holds any other SecurePreferences
            // implementation.
            val prefs = (sink.sharedPrefsManager as SecurePreferencesStore).encryptedPrefs
            var sessionId = prefs.getString("session_id", null)
            val lastVisitedTimestamp = prefs.getString("lastVisitTimestamp", null)

            val lastVisitDate = lastVisitedTimestamp?.let {
                val sdf = SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss'Z'",
                    Locale.getDefault()
                )
                sdf.timeZone = TimeZone.getTimeZone("UTC")
                try {
                    // A stored value that does not parse becomes null rather than failing, and
                    // that later forces a new session.
                    sdf.parse(it)
                } catch (e: ParseException) {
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
                // toMinutes truncates, so 29 min 59 s gives 29 and keeps the session, while
                // exactly 30 min resets it. A stored time in the future gives a negative
                // difference and keeps the session.
                shouldReset = TimeUnit.MILLISECONDS.toMinutes(timeDiff) >= 30
            } else {
                shouldReset = true
            }

            // Check if session should be reset (no session ID or 30+ minutes of inactivity).
            if (sessionId == null || shouldReset) {
                // Generate new session ID.
                sessionId = UUID.randomUUID().toString()
                // Saved before the event is built, so later events inside the window reuse this
                // id.
                prefs.edit { putString("session_id", sessionId) }
            }

            // Update last visit timestamp.
            val nowTs = FirehoseEventSink.getFormattedTime()
            // lastVisitTimestamp is written on every event, so the 30 minutes
            // count from the latest event.
            prefs.edit {
                putString("lastVisitTimestamp", nowTs)
            }

            val appVersion = appConfig.appVersion
            val environment = appConfig.environment

            // Lowercased, so event names that differ only in case produce the same event_name.
            val eventName = userContext.eventName.lowercase()
            val extraParams = userContext.params
            val event = KinesisEvent(
                deviceId = deviceId,
                session = sessionId,
                userId = userId,
                eventName = eventName,
                extraParams = extraParams,
                appVersion = appVersion,
                environment = environment,
            )
            val eventJson = sink.json.encodeToString(KinesisEvent.serializer(), event)
            ErrorLogger.log("logEvent: $eventJson")
            // The record is handed over as the UTF-8 bytes of the JSON text, not as the object.
            firehoseRecorder.b(
                appConfig.deliveryStreamName,
                eventJson.toByteArray(StringUtils.UTF8)
            )

            try {
                // Anything thrown here is printed and swallowed, so send still returns the
                // recorder and the updated session state stays stored.
                firehoseRecorder.c()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        // Null only when the sink had no recorder.
        return firehoseRecorder
    }
}
