package app.main

import android.Manifest
import android.content.pm.PackageManager
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.profile.network.UserRepository
import com.ralravan.consumer.core.model.CommunicationPreferenceTopic
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import landing.firehoseRecords
import landing.waitForApp
import landing.waitForText
import landing.withFirehose
import org.junit.Assert.assertEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onNodeWithTag
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import com.ralravan.consumer.ui.activities.main.MainActivity
import landing.AppSession
import landing.BackendSession
import landing.waitForTag
import main.MainViewModel
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The main screen's notification permission prompt: a signed-in start asks the system for
 * POST_NOTIFICATIONS once (the prompt is consumed as it is shown, so switching tabs does not ask
 * again); with the permission granted, or signed out, nothing is asked. The answer opts the user in
 * or out of the JOBS and MARKETING pushes on the stand-in's profile. Signing out shows the
 * signed-out message in the main screen's snackbar; a start signed out shows none.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationPromptTest {

    @get:Rule(order = 0) val session = AppSession()
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    private fun ActivityScenario<MainActivity>.prompts(): MainViewModel {
        lateinit var viewModel: MainViewModel
        onActivity { viewModel = ViewModelProvider(it)[MainViewModel::class.java] }
        return viewModel
    }

    private fun ActivityScenario<MainActivity>.lastRequested(): Array<String>? {
        var permissions: Array<String>? = null
        onActivity { permissions = shadowOf(it).lastRequestedPermission?.requestedPermissions }
        return permissions
    }

    // The profile as the stand-in last returned it to the app (kept in the app's store).
    private fun pushes() = runBlocking { (session.component.userRepositoryProvider.get() as UserRepository).preferencesFlow.first() }!!
        .elneTra.associate { it.topic to it.channel.push }

    private val signedOutMessage = hasText("You have been signed out") and hasAnyAncestor(hasTestTag("MainSnackbar"))

    // Signed in, the system's request is answered as the user answers it.
    private fun answerThePrompt(granted: Boolean) {
        session.signIn()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.waitForTag("NavigationBar")
            BackendSession.awaitMain { scenario.lastRequested() != null }
            if (granted) shadowOf(session.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
            scenario.onActivity {
                val request = shadowOf(it).lastRequestedPermission
                val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
                it.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
            }
            // JOBS is updated first, then MARKETING, then the opt-in (or out) is tracked.
            compose.waitForApp { session.firehoseRecords().any { it.contains("\"profile.notifications_optin\"") } }
        }
    }

    @Test
    fun grantingTheNotificationPermissionOptsIntoJobAndMarketingPushes() = session.withFirehose(compose) {
        answerThePrompt(granted = true)
        assertEquals(mapOf(CommunicationPreferenceTopic.MARKETING to true, CommunicationPreferenceTopic.JOBS to true), pushes())
    }

    @Test
    fun refusingTheNotificationPermissionOptsOutOfBoth() = session.withFirehose(compose) {
        answerThePrompt(granted = false)
        assertEquals(mapOf(CommunicationPreferenceTopic.MARKETING to false, CommunicationPreferenceTopic.JOBS to false), pushes())
    }

    @Test
    fun signingOutShowsTheSignedOutMessage() {
        shadowOf(session.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        session.signIn()
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitForTag("NavigationBar")
            compose.onNode(hasText("Bottom nav profile") and hasClickAction()).performClick()
            compose.waitForText("Sam T")
            compose.onAllNodes(signedOutMessage).assertCountEquals(0)
            compose.onNodeWithText("Sign out").performScrollTo().performClick()
            compose.waitForApp { compose.onAllNodes(signedOutMessage).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    @Test
    fun aSignedInStartAsksForTheNotificationPermissionOnce() {
        session.signIn()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.waitForTag("NavigationBar")
            val viewModel = scenario.prompts()
            BackendSession.awaitMain { scenario.lastRequested() != null }
            assertArrayEquals(arrayOf(Manifest.permission.POST_NOTIFICATIONS), scenario.lastRequested())
            compose.waitForApp { viewModel.state.value.message.events.isEmpty() }

            // Asked once: the consumed prompt is not shown again as the landing recomposes (a new
            // request would replace the one recorded).
            var first: Any? = null
            scenario.onActivity { first = shadowOf(it).lastRequestedPermission }
            compose.onNodeWithTag("NavigationBar").assertExists()
            compose.waitForIdle()
            scenario.onActivity { assertSame(first, shadowOf(it).lastRequestedPermission) }
        }
    }

    @Test
    fun withThePermissionGrantedOrSignedOutNothingIsAsked() {
        shadowOf(session.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        session.signIn()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.waitForTag("NavigationBar")
            val viewModel = scenario.prompts()
            // The prompt came and went without a request.
            compose.waitForApp { viewModel.state.value.message.events.isEmpty() }
            compose.waitForIdle()
            assertNull(scenario.lastRequested())
        }
    }

    @Test
    fun aSignedOutStartAsksNothing() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.waitForTag("NavigationBar")
            compose.waitForIdle()
            assertNull(scenario.lastRequested())
            compose.onAllNodes(signedOutMessage).assertCountEquals(0)
        }
    }
}
