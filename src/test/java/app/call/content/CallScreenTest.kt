package app.call.content

import android.Manifest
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
import androidx.test.platform.app.InstrumentationRegistry
import app.call.CallManager
import app.call2.navigateToCall
import com.ralravan.consumer.core.model.call.CallParams
import com.ralravan.consumer.core.model.call.CallStatus
import com.ralravan.consumer.ui.activities.main.MainActivity
import com.twilio.voice.Call
import com.twilio.voice.VoiceStandIn
import landing.AppSession
import landing.firehoseRecords
import landing.waitForApp
import landing.withFirehose
import org.junit.After
import org.junit.Assert.assertEquals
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

    @get:Rule(order = 0) val session = AppSession()
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    private val app get() = session.app
    private val manager get() = session.component.callManagerProvider.get() as CallManager

    // The harmless mistake: the trade has neither a photo nor a number, so the screen names it.
    private val params = CallParams.Outgoing("trade-1", "Flow Right Plumbing", null, "channel-1", null)

    @Before
    fun start() {
        // Binding a service the manifest declares creates it, as the device does.
        System.setProperty("robolectric.bindRealServices", "true")
        // Signed in, with the profile the call names the consumer from.
        session.signIn()
    }

    @After
    fun stop() {
        // A call a failed test left up does not reach the next test.
        runCatching { VoiceStandIn.currentCall()?.disconnect() }
        System.clearProperty("robolectric.bindRealServices")
    }

    // The first call in a fresh sandbox loads the voice SDK's classes: it gets more time.
    private fun waitFor(matcher: SemanticsMatcher) =
        compose.waitForApp { compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }

    private fun waitUntilGone(matcher: SemanticsMatcher) =
        compose.waitForApp { compose.onAllNodes(matcher).fetchSemanticsNodes().isEmpty() }

    private fun openCall(scenario: ActivityScenario<MainActivity>) {
        waitFor(hasTestTag("NavigationBar"))
        scenario.onActivity { it.routeHandler.navController!!.navigateToCall(params) }
        waitFor(hasTestTag("CallScreen"))
    }

    private fun recorded(name: String) = session.firehoseRecords().filter { it.contains("\"$name\"") }

    @Test
    fun theCallScreenShowsTheTradeMutesGoesOnSpeakerAndHangsUp() = session.withFirehose(compose) {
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
            compose.waitForApp { service.audioDeviceManager.audioManager.mode == AudioManager.MODE_IN_COMMUNICATION }

            compose.onNodeWithContentDescription("Call mute").performClick()
            waitFor(hasContentDescription("Call unmute"))
            assertTrue(call.isMuted)
            // The on event is tracked before the button is pressed again, as for the speaker below.
            compose.waitForApp { recorded("call.mute_toggled").isNotEmpty() }
            // Pressed again, each button turns its setting back off.
            compose.onNodeWithContentDescription("Call unmute").performClick()
            waitFor(hasContentDescription("Call mute"))
            assertFalse(call.isMuted)

            compose.onNodeWithContentDescription("Call speaker").performClick()
            // The route changes before the on event is tracked: both, before it is pressed again.
            compose.waitForApp { service.audioDeviceManager.audioManager.isSpeakerphoneOn && recorded("call.speaker_toggled").isNotEmpty() }
            compose.onNodeWithContentDescription("Call speaker").performClick()
            compose.waitForApp { !service.audioDeviceManager.audioManager.isSpeakerphoneOn }

            compose.onNodeWithContentDescription("Call hangup").performClick()
            // The call ends and the screen goes back to the landing.
            waitUntilGone(hasTestTag("CallScreen"))
            waitFor(hasTestTag("NavigationBar"))
            compose.waitForApp { shadowOf(service).isStoppedBySelf }
            assertNull(VoiceStandIn.currentCall())
            assertNull(manager.activeCall)
            // The call's analytics (CallManager's and the buttons'): each with the call and the trade's channel,
            // a toggle's on and then its off.
            val events = listOf("call.started", "call.mute_toggled", "call.speaker_toggled", "call.ended")
            compose.waitForApp { events.all { recorded(it).isNotEmpty() } && events.subList(1, 3).all { recorded(it).size > 1 } }
            events.forEach { name -> assertTrue(name, recorded(name).all { it.contains(call.sid!!) && it.contains("\"channelId\":\"channel-1\"") }) }
            val enabled = { name: String -> recorded(name).map { Regex("\"isEnabled\":(\\w+)").find(it)?.groupValues?.get(1) } }
            assertEquals(listOf(listOf("true", "false"), listOf("true", "false")), listOf(enabled("call.mute_toggled"), enabled("call.speaker_toggled")))
            assertEquals(listOf(1, 1), listOf(recorded("call.started").size, recorded("call.ended").size))
        }
    }

    @Test
    fun theTradeHangingUpTakesTheScreenBack() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            // The trade hangs up while the user is away from the call screen: the next call still rings.
            openCall(scenario)
            waitFor(hasText("Flow Right Plumbing"))
            scenario.onActivity { it.routeHandler.navController!!.popBackStack() }
            waitUntilGone(hasTestTag("CallScreen"))
            val first = VoiceStandIn.currentCall()!!
            VoiceStandIn.hangUpFromFarEnd()
            compose.waitForApp { shadowOf(manager.callService!!).isStoppedBySelf }
            // Nothing but a call screen sets the ended status back to idle.
            assertEquals(CallStatus.Disconnected, manager.callStatusFlow.value)

            openCall(scenario)
            waitFor(hasText("Flow Right Plumbing"))
            compose.waitForApp { VoiceStandIn.currentCall().let { it != null && it !== first && it.state == Call.State.CONNECTED } }
            compose.onNodeWithContentDescription("Call hangup").assertExists()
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
            compose.waitForApp { shadowOf(manager.callService!!).lastForegroundNotification?.actions?.size == 2 }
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
            compose.waitForApp { service.audioDeviceManager.audioManager.isSpeakerphoneOn }
            deliver(notification.actions[1].actionIntent)
            compose.waitForApp { !service.audioDeviceManager.audioManager.isSpeakerphoneOn }

            deliver(notification.actions[0].actionIntent)
            waitUntilGone(hasTestTag("CallScreen"))
            compose.waitForApp { shadowOf(service).isStoppedBySelf }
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
