package app.profile2

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertTextContains
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import com.ralravan.consumer.ui.activities.main.MainActivity
import kotlinx.coroutines.runBlocking
import landing.AppSession
import landing.firehoseRecords
import landing.waitForApp
import landing.withFirehose
import landing.waitForTag
import landing.waitForText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The profile tab's own-profile entry (its header, tracked as profile.consumer_profile_clicked, opens
 * ProfileRoute in the profile graph, on the keyed ProfileEditViewModel): the display name's edit sheet refuses a blank name, saves a new one with
 * the anonymous flag through the profile's field calls to the backend stand-in, and the name shows
 * again on the profile and, back, on the profile tab.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileEditScreenTest {

    @get:Rule(order = 0) val session = AppSession()
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    @Test
    fun theDisplayNameIsSavedAndShownAgain() = session.withFirehose(compose) {
        session.signIn()
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitForTag("NavigationBar")
            compose.onNode(hasText("Bottom nav profile") and hasClickAction()).performClick()
            compose.waitForTag("ProfileHeader")
            compose.onNodeWithTag("ProfileHeader").assertTextContains("Consumer profile subheading").performClick()
            compose.waitForTag("ProfileDisplayName")
            compose.waitForApp { session.firehoseRecords().any { it.contains("profile.consumer_profile_clicked") } }
            compose.onNodeWithTag("ProfileDisplayName").assertExists()
            compose.waitForText("Sam T")

            compose.onNodeWithTag("EditDisplayName").performClick()
            compose.waitForTag("DisplayNameField")
            // A blank name cannot be saved.
            compose.onNodeWithTag("DisplayNameField").performTextReplacement("  ")
            compose.onNodeWithTag("SaveDisplayName").assertIsNotEnabled()
            compose.onNodeWithText("Consumer profile edit blank name validation error").assertExists()

            compose.onNodeWithTag("DisplayNameField").performTextReplacement("Sammy T")
            compose.onNodeWithTag("AnonymousSwitch").performClick()
            compose.onNodeWithTag("SaveDisplayName").assertIsEnabled().performClick()
            // The profile loads again with both saved.
            compose.waitForText("Sammy T")
            compose.waitForTag("ProfileAnonymous")
            val stored = runBlocking { (session.component.bffApiServiceProvider.get() as BFFApiService).getProfile() }
            assertEquals("Sammy T", stored.displayName)
            assertTrue(stored.anonymous!!)

            // Back on the profile tab the stored user shows the new name.
            compose.onNodeWithTag("ProfileEditBack").performClick()
            compose.waitForTag("ProfileScreen")
            compose.waitForText("Sammy T")
        }
    }
}
