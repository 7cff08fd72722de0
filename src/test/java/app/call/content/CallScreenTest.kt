package app.call.content

import android.Manifest
import android.app.Application
import android.media.AudioManager
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import app.call.CallManager
import app.call2.navigateToCall
import app.chat.compose3.toUserCredentials
import app.datastore.EncryptedStore
import app.di5.ApplicationComponentImpl
import app.preferences3.AppStateRepository
import app.profile.network.UserRepository
import backend.BackendServer
import com.ralravan.consumer.App
import com.ralravan.consumer.core.model.call.CallParams
import com.ralravan.consumer.datasource.networkapi.service.OpenIdApiService
import com.ralravan.consumer.host.AndroidKeyStoreStandIn
import com.ralravan.consumer.host.Connectivity
import com.ralravan.consumer.ui.activities.main.MainActivity
import com.twilio.voice.VoiceStandIn
import java.io.File
import kotlinx.coroutines.runBlocking
import landing.BackendSession
import landing.SCREEN_WAIT_MS
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The call screen opened on MainActivity's root NavController with a trade's call params: it dials
 * through CallViewModel (from the component) and the app's CallManager on the Twilio voice
 * stand-in, shows the trade and the call's state, and its mute, speaker and hang-up buttons drive
 * the call; the ended call takes the screen back to the landing.
 */
@RunWith(RobolectricTestRunner::class)
class CallScreenTest {

    @get:Rule val compose = createEmptyComposeRule()

    private lateinit var server: BackendServer
    private val app get() = ApplicationProvider.getApplicationContext<Application>() as App
    private val component get() = app.generatedComponent() as ApplicationComponentImpl
    private val manager get() = component.callManagerProvider.get() as CallManager

    // The harmless mistake: the trade has neither a photo nor a number, so the screen names it.
    private val params = CallParams.Outgoing("trade-1", "Flow Right Plumbing", null, "channel-1", null)

    @Before
    fun start() {
        AndroidKeyStoreStandIn.install()
        server = BackendServer(File("stubs/backend/data.json")).start()
        System.setProperty("consumer.backend", server.baseUrl)
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).longVersionCode = 5
        Connectivity.connect(app)
        // Binding a service the manifest declares creates it, as the device does.
        System.setProperty("robolectric.bindRealServices", "true")
        runBlocking {
            (component.appStateRepositoryProvider.get() as AppStateRepository).setOnboardingShown(true)
            // Signed in, with the profile the call names the consumer from.
            (component.encryptedStoreProvider.get() as EncryptedStore)
                .saveFile(BackendSession.authorize(component.openIdApiServiceProvider.get() as OpenIdApiService).toUserCredentials())
            (component.userRepositoryProvider.get() as UserRepository).fetchCurrent().getOrThrow()
        }
    }

    @After
    fun stop() {
        // A call a failed test left up does not reach the next test.
        runCatching { VoiceStandIn.currentCall()?.disconnect() }
        runCatching { server.stop() }
        System.clearProperty("consumer.backend")
        System.clearProperty("robolectric.bindRealServices")
    }

    // The first call in a fresh sandbox loads the voice SDK's classes: it gets more time.
    private fun waitFor(matcher: SemanticsMatcher) =
        compose.waitUntil(SCREEN_WAIT_MS) { compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }

    private fun waitUntilGone(matcher: SemanticsMatcher) =
        compose.waitUntil(SCREEN_WAIT_MS) { compose.onAllNodes(matcher).fetchSemanticsNodes().isEmpty() }

    private fun openCall(scenario: ActivityScenario<MainActivity>) {
        waitFor(hasTestTag("NavigationBar"))
        scenario.onActivity { it.routeHandler.navController!!.navigateToCall(params) }
        waitFor(hasTestTag("CallScreen"))
    }

    @Test
    fun theCallScreenShowsTheTradeMutesGoesOnSpeakerAndHangsUp() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            openCall(scenario)
            // Connected: the trade's name (no number given) over the call's timer.
            waitFor(hasText("Flow Right Plumbing"))
            compose.onNodeWithText("Call status ringing").assertDoesNotExist()
            // The timer counts from the connect time.
            waitFor(SemanticsMatcher("call timer") { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { Regex("\\d+:\\d\\d").matches(it.text) } })
            val call = VoiceStandIn.currentCall()!!
            val service = manager.callService!!
            compose.waitUntil(SCREEN_WAIT_MS) { service.audioDeviceManager.audioManager.mode == AudioManager.MODE_IN_COMMUNICATION }

            compose.onNodeWithContentDescription("Call mute").performClick()
            waitFor(hasContentDescription("Call unmute"))
            assertTrue(call.isMuted)

            compose.onNodeWithContentDescription("Call speaker").performClick()
            compose.waitUntil(SCREEN_WAIT_MS) { service.audioDeviceManager.audioManager.isSpeakerphoneOn }

            compose.onNodeWithContentDescription("Call hangup").performClick()
            // The call ends and the screen goes back to the landing.
            waitUntilGone(hasTestTag("CallScreen"))
            waitFor(hasTestTag("NavigationBar"))
            compose.waitUntil(SCREEN_WAIT_MS) { shadowOf(service).isStoppedBySelf }
            assertNull(VoiceStandIn.currentCall())
            assertNull(manager.activeCall)
            assertFalse(service.audioDeviceManager.audioManager.isSpeakerphoneOn)
        }
    }

    @Test
    fun theTradeHangingUpTakesTheScreenBack() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            openCall(scenario)
            waitFor(hasText("Flow Right Plumbing"))
            VoiceStandIn.hangUpFromFarEnd()
            waitUntilGone(hasTestTag("CallScreen"))
            assertNull(manager.activeCall)
        }
    }

    @Test
    fun theOngoingCallNotificationShowsTheCallTogglesTheSpeakerAndHangsUp() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val notification = ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            openCall(scenario)
            waitFor(hasText("Flow Right Plumbing"))
            compose.waitUntil(SCREEN_WAIT_MS) { shadowOf(manager.callService!!).lastForegroundNotification?.actions?.size == 2 }
            shadowOf(manager.callService!!).lastForegroundNotification
        }
        val service = manager.callService!!
        // The app closed, the notification's tap starts it from nothing: past the startup screen, the call shows.
        ActivityScenario.launch<MainActivity>(android.content.Intent(shadowOf(notification.contentIntent).savedIntent)).use { scenario ->
            waitFor(hasTestTag("CallScreen"))
            waitFor(hasText("Flow Right Plumbing"))
            // The notification's intents, delivered to the running activity as the system does (a copy each time).
            val deliver = { pending: android.app.PendingIntent ->
                scenario.onActivity { InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(it, android.content.Intent(shadowOf(pending).savedIntent)) }
            }
            // Left for the landing, the notification's tap shows the ongoing call again.
            scenario.onActivity { it.routeHandler.navController!!.popBackStack() }
            waitUntilGone(hasTestTag("CallScreen"))
            deliver(notification.contentIntent)
            waitFor(hasTestTag("CallScreen"))
            waitFor(hasText("Flow Right Plumbing"))

            deliver(notification.actions[1].actionIntent)
            compose.waitUntil(SCREEN_WAIT_MS) { service.audioDeviceManager.audioManager.isSpeakerphoneOn }
            deliver(notification.actions[1].actionIntent)
            compose.waitUntil(SCREEN_WAIT_MS) { !service.audioDeviceManager.audioManager.isSpeakerphoneOn }

            deliver(notification.actions[0].actionIntent)
            waitUntilGone(hasTestTag("CallScreen"))
            compose.waitUntil(SCREEN_WAIT_MS) { shadowOf(service).isStoppedBySelf }
            assertNull(VoiceStandIn.currentCall())
        }
    }

    @Test
    fun withoutTheMicrophoneTheScreenAsksForItAndDoesNotDial() {
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            openCall(scenario)
            compose.onNodeWithText("Call permissions required").assertExists()
            compose.onNodeWithText("Open settings").assertExists()
            compose.onNodeWithContentDescription("Call hangup").assertDoesNotExist()
            assertNull(VoiceStandIn.currentCall())
            assertNull(manager.activeCall)
        }
    }
}
