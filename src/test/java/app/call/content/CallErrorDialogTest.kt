package app.call.content

import android.Manifest
import android.content.Intent
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.call.CallManager
import app.call2.navigateToCall
import com.ralravan.consumer.core.model.call.CallParams
import com.ralravan.consumer.core.model.call.CallStatus
import com.ralravan.consumer.ui.activities.main.MainActivity
import com.twilio.voice.VoiceStandIn
import landing.AppSession
import landing.waitForApp
import landing.waitForTag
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
 * A call that cannot be made: the backend stand-in refuses the voice token, so the call screen shows the call-inactive dialog (`CallErrorDialog`)
 * instead of leaving at once. Cancel leaves the call screen; OK leaves it too and opens the phone's
 * dialer on the trade's number (`PhoneErrorDialog`). A call whose token was given but whose
 * connection the voice SDK then refuses (`onConnectFailure`) is such a call too, not an ended one.
 */
@RunWith(RobolectricTestRunner::class)
class CallErrorDialogTest {

    @get:Rule(order = 0) val session = AppSession()
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    private val manager get() = session.component.callManagerProvider.get() as CallManager

    // The harmless mistake: the trade gave no photo, so the screen shows no image.
    private val params = CallParams.Outgoing("trade-1", "Flow Right Plumbing", null, "channel-1", "020 7946 0000")

    @Before
    fun start() {
        shadowOf(session.app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Binding a service the manifest declares creates it, as the device does.
        System.setProperty("robolectric.bindRealServices", "true")
    }

    @After
    fun stop() {
        runCatching { VoiceStandIn.currentCall()?.disconnect() }
        VoiceStandIn.failNextConnect = false
        System.clearProperty("robolectric.bindRealServices")
    }

    private fun openCall(scenario: ActivityScenario<MainActivity>, call: CallParams.Outgoing = params) {
        compose.waitForTag("NavigationBar")
        scenario.onActivity { it.routeHandler.navController!!.navigateToCall(call) }
        compose.waitForTag("CallScreen")
    }

    private fun waitUntilGone(tag: String) =
        compose.waitForApp { compose.onAllNodes(hasTestTag(tag)).fetchSemanticsNodes().isEmpty() }

    @Test
    fun aRefusedTokenShowsTheCallInactiveDialogAndCancelLeavesTheCallScreen() {
        session.signIn()
        session.server.voiceTokenRefused = true
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            openCall(scenario)
            compose.waitForApp { compose.onAllNodes(hasText("Call inactive")).fetchSemanticsNodes().isNotEmpty() }
            // The call was torn down: no call up and the status back to idle.
            assertNull(VoiceStandIn.currentCall())
            assertNull(manager.activeCall)
            compose.onNodeWithText("Cancel").performClick()
            waitUntilGone("CallScreen")
            compose.waitForTag("NavigationBar")
            compose.onNodeWithText("Call inactive").assertDoesNotExist()
            assertEquals(CallStatus.Idle, manager.callStatusFlow.value)
            // Cancel dials nothing.
            assertTrue(generateSequence { shadowOf(session.app).nextStartedActivity }.none { it.action == Intent.ACTION_DIAL })
        }
    }

    @Test
    fun okOnTheDialogOpensTheDialerOnTheTradesNumberAndLeaves() {
        session.signIn()
        session.server.voiceTokenRefused = true
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            openCall(scenario)
            compose.waitForApp { compose.onAllNodes(hasText("Call inactive")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Ok").performClick()
            waitUntilGone("CallScreen")
            val dial = generateSequence { shadowOf(session.app).nextStartedActivity }.first { it.action == Intent.ACTION_DIAL }
            assertEquals("tel:020 7946 0000", dial.data.toString())
        }
    }

    @Test
    fun aConnectFailureAfterTheTokenShowsTheDialogInsteadOfLeavingAsAnEndedCall() {
        session.signIn()
        VoiceStandIn.failNextConnect = true
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            openCall(scenario)
            compose.waitForApp { compose.onAllNodes(hasText("Call inactive")).fetchSemanticsNodes().isNotEmpty() }
            // The token was given and the connection refused (Twilio's 31005): the call is down and the
            // screen stays for the dialog rather than going back as after a hang-up.
            assertEquals(31005, manager.connectFailure?.errorCode)
            assertNull(VoiceStandIn.currentCall())
            assertNull(manager.activeCall)
            compose.waitForTag("CallScreen")
            compose.onNodeWithText("Cancel").performClick()
            waitUntilGone("CallScreen")
            compose.waitForTag("NavigationBar")
            assertEquals(CallStatus.Idle, manager.callStatusFlow.value)
        }
    }

    @Test
    fun aTradeWithNoNumberGetsTheDialogButOkOpensNoDialer() {
        session.signIn()
        VoiceStandIn.failNextConnect = true
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            // The harmless mistake here: the trade gave no number, so there is nothing to dial.
            openCall(scenario, params.copy(contactNumber = null))
            compose.waitForApp { compose.onAllNodes(hasText("Call inactive")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Ok").performClick()
            waitUntilGone("CallScreen")
            compose.waitForTag("NavigationBar")
            assertFalse(generateSequence { shadowOf(session.app).nextStartedActivity }.any { it.action == Intent.ACTION_DIAL })
        }
    }
}
