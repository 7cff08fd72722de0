/*
 * The real Firehose sink, built from the application's generated component, a review submitter on
 * its own preferences file and a consumer repository are wired into AnalyticsManagerImpl, all on
 * the IO dispatcher. Events go in through track, and the outcome is read from two places: the
 * recorder's file in the app's kinesis directory and a counter bumped by the submitter's
 * onComplete hook. The second event is tracked on the same manager, so the count it must leave
 * unchanged is the one the first event set.
 */
package analytics.events

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import app.analytics.events.JobSubmittedEvent
import app.analytics.events.RAQJobSubmittedEvent
import app.datastore.EncryptedStore
import app.di5.ApplicationComponentImpl
import app.profile.network.ConsumerRepository
import app.review.metric.QuaveTraDataStore
import com.ralravan.consumer.App
import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import com.ralravan.consumer.host.AndroidKeyStoreStandIn
import com.ralravan.frontendanalytics.JobSubmitted
import com.ralravan.frontendanalytics.JobType
import com.ralravan.frontendanalytics.RAQJobSubmitted
import config.ConfigProvider
import installation.InstallationIdSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import quavetra.submit.UserQuaveTraSubmitterImpl
import securestorage.SecurePreferences
import java.io.File
import java.util.Base64

/**
 * AnalyticsManager hands each tracked event to its tools (here the Firehose sink, whose recorder
 * stores it) and asks for a review after a positive completion, except for the event types
 * TypeRegistry lists (JobSubmittedEvent).
 */
@RunWith(RobolectricTestRunner::class)
class AnalyticsManagerTest {

    @Before
    fun setUp() {
        // The stream name the recorded lines carry comes from this property; it is cleared after
        // the test so others start without it.
        System.setProperty("consumer.firehoseStreamName", "consumer-events")
        // Installed before the component's providers are asked for the sink's collaborators.
        AndroidKeyStoreStandIn.install()
    }

    @After
    fun clear() {
        System.clearProperty("consumer.firehoseStreamName")
    }

    @Test
    fun trackedEventReachesTheSinkAndPositiveCompletionAsksForReview() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<App>()
        val component = app.generatedComponent() as ApplicationComponentImpl
        val sink = FirehoseEventSink(
            component.installationIdSourceProvider.get() as InstallationIdSource,
            app,
            component.configProvider.get() as ConfigProvider,
            Dispatchers.IO,
            component.securePreferencesProvider.get() as SecurePreferences,
        )
        val started = System.currentTimeMillis()
        // Polls every 20 ms for up to ten seconds until the sink has its recorder; the loop ends
        // quietly at the limit, leaving the file checks below to fail instead.
        while (sink.kinesisRecorder == null && System.currentTimeMillis() - started < 10_000) Thread.sleep(20)
        val reviewMetrics = UserQuaveTraSubmitterImpl(
            QuaveTraDataStore(PreferenceDataStoreFactory.create { File(app.filesDir, "review_metrics.preferences_pb") }),
        )
        var reviewRequests = 0
        // Counts review requests: each call of onComplete is one ask for a review.
        reviewMetrics.onComplete = { reviewRequests++ }
        val users = ConsumerRepository(
            component.bffApiServiceProvider.get() as BFFApiService,
            component.encryptedStoreProvider.get() as EncryptedStore,
        )
        val manager = AnalyticsManagerImpl(listOf(sink), users, reviewMetrics, Dispatchers.IO)

        manager.track(
            RAQJobSubmittedEvent(
                extraParams = RAQJobSubmitted(
                    chatChannelIds = emptyList(), jobId = "job-1", jobType = JobType.DirectMessage,
                    postcode = "AB1 2CD", searchKey = "plumber", telroTro = 3L, tradesContacted = listOf("t-1"),
                ),
            ),
        )
        // Each stored record is one line of stream name, a space and the Base64 payload, hence
        // split index 1 for the payload.
        val lines = File(app.getDir("kinesis", 0), "kinesis_firehose_records").readLines()
        assertEquals(1, lines.size)
        val record = String(Base64.getDecoder().decode(lines[0].split(" ")[1]))
        assertTrue(record, record.contains("raq.job_submitted") && record.contains("job-1"))
        // Read right after track returns, so the review request from this positive completion has
        // already happened inside the suspending call.
        assertEquals(1, reviewRequests)

        // A job submitted is a positive completion that TypeRegistry keeps from asking again.
        manager.track(
            JobSubmittedEvent(
                isPositiveCompletion = true,
                extraParams = JobSubmitted(jobId = "job-2", postcode = "AB1 2CD", searchKey = "plumber", telroTro = 3L),
            ),
        )
        assertEquals(1, reviewRequests)
    }
}
