/*
 * Turns analytics events into JSON records and sends them to an AWS Kinesis Firehose stream.
 * Construction starts the AWS mobile client asynchronously, and its callback creates the recorder
 * whether start-up succeeds or fails. Until that callback has run, collect drops events. The user
 * id set by flowFor and cleared by asFlow, together with the device id and a UTC timestamp, is
 * added to each record.
 */
package analytics.events

import android.content.Context
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserStateDetails
import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisFirehoseRecorder
import com.amazonaws.regions.Regions
import com.google.gson.Gson
import config.ConfigProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import installation.InstallationIdSource as DeviceIdSource
import app.analytics.events.AnalyticsEvent
import app.task.FirebaseInstallationIdProvider as InstallationIdProvider
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import prefs.SecurePreferences
import app.model2.User2 as User

/**
 * Records analytics events with an AWS Kinesis Firehose recorder.
 *
 * The recorder is only created once the AWS client has started, so
 * events that arrive before that are dropped.
 */
class FirehoseEventSink @Inject constructor(
    deviceIdSource: DeviceIdSource,
    @ApplicationContext applicationContext: Context,
    val configProvider: ConfigProvider,
    val dispatcher: CoroutineDispatcher,
    val sharedPrefsManager: SecurePreferences,
) : RecorderSource {

    /**
     * Null until flowFor runs, and null again after asFlow; its current value is copied into each
     * record.
     */
    var userId: String? = null
    /**
     * Written from the AWS callback and read by collect on the dispatcher.
     */
    var kinesisRecorder: KinesisFirehoseRecorder? = null
    /**
     * Read once at construction; needs deviceIdSource to be a FirebaseInstallationIdProvider, or
     * the cast throws.
     */
    val deviceId: String = (deviceIdSource as InstallationIdProvider).getInstallationId()
    private val gson by lazy { Gson() }

    init {
        gs0.a_2.a.c("Init")
        AWSMobileClient
            .getInstance()
            .initialize(
                applicationContext,
                object : Callback<UserStateDetails> {
                    private fun initKinesisRecorder(context: Context) {
                        // Guards against building a second recorder if the callback runs more than
                        // once.
                        if (kinesisRecorder == null) {
                            // Records are stored under the app's private "kinesis" directory and
                            // sent with the mobile client's credentials.
                            kinesisRecorder = KinesisFirehoseRecorder(
                                context.getDir("kinesis", Context.MODE_PRIVATE),
                                Regions.US_EAST_1,
                                AWSMobileClient.getInstance(),
                            )
                        }
                    }

                    override fun onResult(result: UserStateDetails?) {
                        initKinesisRecorder(applicationContext)
                    }

                    override fun onError(e: Exception?) {
                        // Creating the recorder on error too lets recording go ahead even when the
                        // client fails to start.
                        initKinesisRecorder(applicationContext)
                    }
                },
            )
    }

    override suspend fun collect(event: AnalyticsEvent) {
        withContext(dispatcher) {
            // Events are dropped, not queued, while the recorder is still null.
            val recorder = kinesisRecorder ?: return@withContext
            val record = gson.toJson(
                mapOf(
                    "process_timestamp" to getFormattedTime(),
                    "event" to event,
                    "user_id" to userId,
                    "device_id" to deviceId,
                ),
            )
            recorder.saveRecord(record, configProvider.firehoseStreamName())
            // Each event is saved and then flushed at once, with any records still pending.
            recorder.submitAllRecords()
        }
    }

    override fun asFlow() {
        userId = null
    }

    override fun flowFor(user: User) {
        userId = user.userId
    }

    companion object {
        /**
         * Gives second precision with a literal Z.
         */
        fun getFormattedTime(): String =
            Calendar
                .getInstance(TimeZone.getTimeZone("UTC"))
                .let {
                    SimpleDateFormat(
                        "yyyy-MM-dd'T'HH:mm:ss'Z'",
                        Locale.US,
                    ).apply {
                        // The formatter's zone decides the output; without it device-local time
                        // would be printed with a Z suffix.
                        timeZone = TimeZone.getTimeZone("UTC")
                    }.format(
                        it.time,
                    )
                }
    }
}
