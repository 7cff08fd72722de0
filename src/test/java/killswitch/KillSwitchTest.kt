package killswitch

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import com.ralravan.consumer.ui.activities.main.MainActivity
import landing.AppSession
import landing.waitForTag
import landing.waitForText
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The kill switch from MainActivity: the startup checks read the app configuration from the
 * backend stand-in (minimum version code 1, maintenance off); an installed app older than that
 * gets the kill-switch screen with the configuration's update content and never the landing, as
 * does any app while maintenance is on (its own content, no update), and one at exactly the
 * minimum goes on to the landing.
 */
@RunWith(RobolectricTestRunner::class)
class KillSwitchTest {

    @get:Rule(order = 0) val session = AppSession()
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    private fun installedVersion(code: Long) {
        shadowOf(session.app.packageManager).getInternalMutablePackageInfo(session.app.packageName).longVersionCode = code
    }

    @Test
    fun anAppOlderThanTheMinimumVersionIsBlockedOnTheKillSwitchScreen() {
        installedVersion(0)
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitForTag("KillSwitchScreen")
            compose.onNodeWithText("Update needed").assertExists()
            compose.onNodeWithText("Please update the app to carry on.").assertExists()
            compose.onNodeWithText("Update").assertExists()
            // The landing is not below it: nothing of the tab shell was composed.
            compose.waitForIdle()
            compose.onNodeWithTag("NavigationBar").assertDoesNotExist()
            compose.onNodeWithTag("SearchHome").assertDoesNotExist()
            // Back has nothing to return to below it: it leaves the app.
            var finishing = false
            it.onActivity { activity -> activity.onBackPressedDispatcher.onBackPressed(); finishing = activity.isFinishing }
            assertTrue(finishing)
        }
    }

    @Test
    fun maintenanceBlocksAnUpToDateAppWithItsOwnContentAndNoUpdate() {
        session.server.maintenance(true)
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitForTag("KillSwitchScreen")
            compose.onNodeWithText("We'll be back soon").assertExists()
            compose.onNodeWithText("The app is being updated.").assertExists()
            // The app itself is recent enough: there is nothing to update.
            compose.onNodeWithText("Update").assertDoesNotExist()
            compose.onNodeWithTag("NavigationBar").assertDoesNotExist()
        }
    }

    @Test
    fun anAppAtTheMinimumVersionGoesOnToTheLanding() {
        // The harmless mistake: the installed version equals the minimum, which is still allowed.
        installedVersion(1)
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitForTag("NavigationBar")
            compose.onNodeWithTag("KillSwitchScreen").assertDoesNotExist()
        }
    }
}
