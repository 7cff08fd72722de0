/*
 * The sink is built from the application's generated component, and the test waits up to ten
 * seconds for its recorder before sending anything. User context is set with flowFor and dropped
 * with asFlow between two collected AppOpen events, and the two resulting lines of the recorder's
 * file are decoded and searched as text.
 */
package analytics.events

import androidx.test.core.app.ApplicationProvider
import app.analytics.events.AppOpenEvent
import app.di5.ApplicationComponentImpl
import app.model2.User2
import com.ralravan.consumer.App
import com.ralravan.consumer.host.AndroidKeyStoreStandIn
import com.ralravan.frontendanalytics.AppOpen
import config.ConfigProvider
import installation.InstallationIdSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import securestorage.SecurePreferences
import java.io.File
import java.util.Base64

/**
 * An event tracked through the Firehose sink is stored by its recorder for the app's delivery
 * stream, with the device id and the signed-in user's id; once the user is cleared, records carry
 * no user id.
 */
@RunWith(RobolectricTestRunner::class)
class FirehoseEventSinkTest {

    @Before
    fun setUp() {
        System.setProperty("consumer.firehoseStreamName", "consumer-events")
        AndroidKeyStoreStandIn.install()
    }

    @After
    fun clear() {
        System.clearProperty("consumer.firehoseStreamName")
    }

    @Test
    fun trackedEventIsStoredForTheDeliveryStream() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<App>()
        val component = app.generatedComponent() as ApplicationComponentImpl
        val sink = FirehoseEventSink(
            component.installationIdSourceProvider.get() as InstallationIdSource,
            app,
            component.configProvider.get() as ConfigProvider,
            Dispatchers.IO,
            component.securePreferencesProvider.get() as SecurePreferences,
        )
        // The recorder comes with the AWS client's start (here: its failure, offline).
        val started = System.currentTimeMillis()
        while (sink.kinesisRecorder == null && System.currentTimeMillis() - started < 10_000) Thread.sleep(20)

        // flowFor with a user makes that user's id part of each record collected after it.
        sink.flowFor(User2("user-7", "a@b.c", "Ann", "Bee", "Ann B", "0700", "AB1 2CD", emptyList(), emptyList()))
        sink.collect(AppOpenEvent(extraParams = AppOpen("ad-1")))
        // asFlow drops the user again, so the next record must come out without a user_id key.
        sink.asFlow()
        sink.collect(AppOpenEvent(extraParams = AppOpen()))

        val lines = File(app.getDir("kinesis", 0), "kinesis_firehose_records").readLines()
        // One line per collected event, in collection order.
        assertEquals(2, lines.size)
        // Each line is the stream name and the Base64 payload separated by one space; the stream
        // must match the property set in setUp.
        val (stream, first) = lines[0].split(" ")
        assertEquals("consumer-events", stream)
        val record = String(Base64.getDecoder().decode(first))
        assertTrue(record, record.contains("\"user_id\":\"user-7\"") && record.contains("app_open") && record.contains("ad-1"))
        // Only the presence of the device_id key is checked, not its value.
        assertTrue(record, record.contains("\"device_id\""))
        val second = String(Base64.getDecoder().decode(lines[1].split(" ")[1]))
        assertFalse(second, second.contains("user_id"))
    }
}
