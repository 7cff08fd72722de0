package app.analytics.di

import android.content.Intent
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.chat.compose3.toUserCredentials
import app.datastore.EncryptedStore
import app.di5.ActivityComponentImpl
import app.di9.SolmeRexViewModel
import app.di9.toggleSavedTrade
import app.featureflags3.FeatureFlagSource
import app.model2.User2
import app.profile.network.UserRepository
import backend.BackendServer
import com.braze.support.BrazeLogger
import com.ralravan.consumer.datasource.networkapi.service.OpenIdApiService
import com.ralravan.consumer.host.AndroidKeyStoreStandIn
import com.ralravan.consumer.host.Connectivity
import com.ralravan.consumer.ui.activities.main.MainActivity
import java.io.File
import java.util.Base64
import java.util.TimeZone
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import landing.BackendSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/**
 * The component's analytics manager, built by AnalyticsModule on its four tools: an event the trade
 * profile's ViewModel tracks reaches Braze (the real SDK, offline), the Firehose recorder with its
 * properties and the signed-in user, and the analytics gateway at the backend stand-in only while
 * the local analytics gateway flag is on.
 */
@RunWith(RobolectricTestRunner::class)
class AnalyticsModuleTest {

    private lateinit var server: BackendServer
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * A copy-on-write list, so the Braze callback can append to it while awaitMain iterates over
     * it on another thread without a ConcurrentModificationException.
     */
    private val brazeLog = CopyOnWriteArrayList<String>()
    /**
     * The properties start sets, which stop clears one by one; it must stay in step with the
     * setProperty calls.
     */
    private val settings = listOf("consumer.backend", "consumer.firehoseStreamName", "consumer.brazeApiKey", "consumer.brazeEndpoint")

    @Before
    fun start() {
        // Installed first, before the activity and its encrypted store are created.
        AndroidKeyStoreStandIn.install()
        server = BackendServer(File("stubs/backend/data.json")).start()
        // All four properties are set before the activity is created, so the component built
        // during create sees them.
        System.setProperty("consumer.backend", server.baseUrl)
        System.setProperty("consumer.firehoseStreamName", "consumer-events")
        System.setProperty("consumer.brazeApiKey", "braze-test-key")
        System.setProperty("consumer.brazeEndpoint", "127.0.0.1")
        // Verbose logging lets the Braze messages that name the event reach the callback; the
        // check on brazeLog depends on it.
        BrazeLogger.logLevel = Log.VERBOSE
        BrazeLogger.onLoggedCallback = { _, message, _ -> brazeLog += message }
        Connectivity.connect(ApplicationProvider.getApplicationContext())
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java).putExtra("tradeName", "bright-spark-electrics")
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).create()
    }

    @After
    fun stop() {
        BrazeLogger.onLoggedCallback = null
        controller.destroy()
        server.stop()
        settings.forEach(System::clearProperty)
    }

    /**
     * Only valid after create, since it reads the singleton component through the activity's
     * generated component.
     */
    private val component get() = (controller.get().generatedComponent() as ActivityComponentImpl).singletonComponent

    /** Signs in through the component's OpenID service and store, and reads the profile. */
    private fun signIn(): User2 = runBlocking {
        val store = component.encryptedStoreProvider.get() as EncryptedStore
        val openId = component.openIdApiServiceProvider.get() as OpenIdApiService
        // The credentials are saved before fetchCurrent runs; getOrThrow makes a failed profile
        // fetch fail the test.
        store.saveFile(BackendSession.authorize(openId).toUserCredentials())
        (component.userRepositoryProvider.get() as UserRepository).fetchCurrent().getOrThrow()
    }

    private fun firehoseRecords(): List<String> {
        // Each line holds space-separated fields, the second being the Base64 of one record; the
        // decoded records are returned.
        val file = File(controller.get().getDir("kinesis", 0), "kinesis_firehose_records")
        // A missing file reads as no records, so awaitMain keeps polling instead of throwing.
        if (!file.exists()) return emptyList()
        return file.readLines().map { String(Base64.getDecoder().decode(it.split(" ")[1])) }
    }

    @Test
    fun aSavedTradeIsTrackedToBrazeFirehoseAndTheGatewayWhileItsFlagIsOn() {
        val user = signIn()
        val viewModel = ViewModelProvider(controller.get())[SolmeRexViewModel::class.java]

        // The gateway flag is off: Braze and Firehose get the event, the gateway nothing.
        runBlocking { viewModel.toggleSavedTrade(false, 1002L) }
        // Records are written asynchronously, so the test polls until the event shows up.
        BackendSession.awaitMain { firehoseRecords().any { it.contains("trader_profile.save_click") } }
        val record = firehoseRecords().single { it.contains("trader_profile.save_click") }
        // The record is passed as the message, so a failure prints it; traderId is a JSON number
        // here.
        assertTrue(record, record.contains("\"traderId\":1002") && record.contains(user.userId))
        BackendSession.awaitMain { brazeLog.any { it.contains("trader_profile.save_click") } }
        assertEquals(emptyList<Any>(), server.analyticsEvents())

        // The flag source's storage is cast to FeatureFlagRepository so the test can override the
        // flag directly.
        val overrides = (component.featureFlagSourceProvider.get() as FeatureFlagSource).storage as app.featureflags2.FeatureFlagRepository
        runBlocking { overrides.setFlagValue("LOCAL_ANALYTICS_GATEWAY", true) }
        try {
            // As the two calls show, passing true is tracked as unsave_click and false as
            // save_click.
            runBlocking { viewModel.toggleSavedTrade(true, 1002L) }
            BackendSession.awaitMain { server.analyticsEvents().isNotEmpty() }
            // The earlier save was sent while the flag was off, so the unsave is the only event at
            // the gateway.
            val event = server.analyticsEvents().single().jsonObject
            assertEquals("trader_profile.unsave_click", event["event_name"]!!.jsonPrimitive.content)
            assertEquals(user.userId, event["user_id"]!!.jsonPrimitive.content)
            // The gateway carries the trader id as the string "1002" inside extra_params.
            assertEquals("1002", event["extra_params"]!!.jsonObject["trader_id"]!!.jsonPrimitive.content)
        } finally {
            // The flag store is one per process: later tests see the flag off again.
            runBlocking { overrides.setFlagValue("LOCAL_ANALYTICS_GATEWAY", false) }
        }
    }

    @Test
    fun twoEventsInARowShareOneGatewaySessionOnADeviceAheadOfUtc() {
        // The device zone is saved so that finally can restore it for later tests.
        val zone = TimeZone.getDefault()
        // Tokyo is ahead of UTC, so both events are tracked on a device whose local time is ahead
        // of UTC.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"))
        signIn()
        val viewModel = ViewModelProvider(controller.get())[SolmeRexViewModel::class.java]
        val overrides = (component.featureFlagSourceProvider.get() as FeatureFlagSource).storage as app.featureflags2.FeatureFlagRepository
        runBlocking { overrides.setFlagValue("LOCAL_ANALYTICS_GATEWAY", true) }
        try {
            runBlocking { viewModel.toggleSavedTrade(false, 1002L) }
            // Each count is awaited before the next toggle, so the two events arrive in order.
            BackendSession.awaitMain { server.analyticsEvents().size == 1 }
            runBlocking { viewModel.toggleSavedTrade(true, 1002L) }
            BackendSession.awaitMain { server.analyticsEvents().size == 2 }
            val sessions = server.analyticsEvents().map { it.jsonObject["session"]!!.jsonPrimitive.content }
            // Both gateway events carry the same session value.
            assertEquals(sessions[0], sessions[1])
        } finally {
            runBlocking { overrides.setFlagValue("LOCAL_ANALYTICS_GATEWAY", false) }
            TimeZone.setDefault(zone)
        }
    }
}
