package notificationsettings

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import app.model2.CommunicationPreference
import app.profile.network.UserRepository
import com.ralravan.consumer.core.model.CommunicationPreferenceTopic
import com.ralravan.consumer.ui.activities.main.MainActivity
import kotlinx.coroutines.runBlocking
import landing.AppSession
import landing.BackendSession
import landing.waitForApp
import landing.waitForTag
import landing.waitForText
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The notification settings from the profile tab's entry (the profile graph's
 * NotificationSettingsDestination on the keyed NotificationSettingsViewModel, 7300): the signed-in
 * user's preferences from the backend stand-in; a switched channel is saved with the profile and
 * shows again when the screen is opened anew; job emails cannot be switched off; a refused save
 * puts the stored choice back with an error.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsTest {

    @get:Rule(order = 0) val session = AppSession()
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    private val users get() = session.component.userRepositoryProvider.get() as UserRepository

    private fun openNotificationSettings() {
        compose.onNode(hasText("Notification settings") and hasClickAction()).performScrollTo().performClick()
        compose.waitForTag("notification_MARKETING_SMS")
    }

    private fun openFromProfileTab() {
        compose.waitForTag("NavigationBar")
        compose.onNode(hasText("Bottom nav profile") and hasClickAction()).performClick()
        compose.waitForTag("ProfileScreen")
        openNotificationSettings()
    }

    private fun stored(topic: CommunicationPreferenceTopic): CommunicationPreference? =
        runBlocking { users.fetchCurrent().getOrThrow() }.elneTra.firstOrNull { it.topic == topic }

    @Test
    fun aSwitchedChannelIsSavedAndShownWhenTheScreenIsOpenedAgain() {
        session.signIn()
        ActivityScenario.launch(MainActivity::class.java).use {
            openFromProfileTab()
            // The stand-in's user allows marketing emails only.
            compose.onNodeWithTag("notification_MARKETING_EMAIL").assertIsOn()
            compose.onNodeWithTag("notification_MARKETING_SMS").assertIsOff()
            // Job emails always go: the switch shows on and a click changes nothing.
            compose.onNodeWithTag("notification_JOBS_EMAIL").assertIsOn().assertIsNotEnabled().performClick()

            compose.onNodeWithTag("notification_MARKETING_SMS").performClick()
            // The save resumes on the main thread: poll while running the main looper.
            BackendSession.awaitMain { stored(CommunicationPreferenceTopic.MARKETING)?.channel?.sms == true }
            // The other channels are saved as they were, job emails on.
            assertEquals(true, stored(CommunicationPreferenceTopic.MARKETING)?.channel?.email)
            assertEquals(false, stored(CommunicationPreferenceTopic.MARKETING)?.channel?.push)
            assertEquals(true, stored(CommunicationPreferenceTopic.JOBS)?.channel?.email)

            it.onActivity { activity -> activity.onBackPressedDispatcher.onBackPressed() }
            compose.waitForTag("ProfileScreen")
            compose.onNodeWithTag("notification_MARKETING_SMS").assertDoesNotExist()
            openNotificationSettings()
            compose.onNodeWithTag("notification_MARKETING_SMS").assertIsOn()
            compose.onNodeWithTag("notification_MARKETING_EMAIL").assertIsOn()
        }
    }

    @Test
    fun aRefusedSaveShowsAnErrorAndTheStoredChoice() {
        session.signIn()
        ActivityScenario.launch(MainActivity::class.java).use {
            openFromProfileTab()
            session.server.stop()
            compose.onNodeWithTag("notification_JOBS_PUSH").assertIsOff().performClick()
            compose.waitForText("General generic error")
            compose.waitForApp {
                runCatching { compose.onNodeWithTag("notification_JOBS_PUSH").assertIsOff() }.isSuccess
            }
        }
    }

    @Test
    fun signedOutTheScreenHasNoChoices() {
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitForTag("NavigationBar")
            compose.onNode(hasText("Bottom nav profile") and hasClickAction()).performClick()
            compose.waitForTag("ProfileScreen")
            compose.onNode(hasText("Notification settings") and hasClickAction()).performScrollTo().performClick()
            compose.waitForTag("NotificationSettingsScreen")
            compose.waitForTag("NotificationSettingsSignedOut")
            compose.onNodeWithTag("notification_MARKETING_SMS").assertDoesNotExist()
        }
    }
}
