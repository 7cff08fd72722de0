package app.main

import android.Manifest
import androidx.compose.ui.test.junit4.createEmptyComposeRule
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
 * again); with the permission granted, or signed out, nothing is asked.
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

    @Test
    fun aSignedInStartAsksForTheNotificationPermissionOnce() {
        session.signIn()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.waitForTag("NavigationBar")
            val viewModel = scenario.prompts()
            BackendSession.awaitMain { scenario.lastRequested() != null }
            assertArrayEquals(arrayOf(Manifest.permission.POST_NOTIFICATIONS), scenario.lastRequested())
            compose.waitUntil(5_000) { viewModel.state.value.message.events.isEmpty() }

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
            compose.waitUntil(10_000) { viewModel.state.value.message.events.isEmpty() }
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
        }
    }
}
