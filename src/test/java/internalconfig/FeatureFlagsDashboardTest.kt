/*
 * Drives MainActivity through Compose test rules to reach the feature-flags dashboard from the
 * profile tab and toggles a switch there. It then checks both the switch's on/off state and what
 * FeatureFlagRepository.isEnabled returns. The internal-build system property is set before
 * launch. It is cleared in clear together with the stored flag values, so no test inherits an
 * override or an internal build. UI checks poll with waitForApp and waitForTag, and repository
 * reads are polled with BackendSession.awaitMain, because a click's effect may not be visible at
 * once.
 */
package internalconfig

import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import app.featureflags3.FeatureFlagRepository
import com.ralravan.consumer.core.model.feature.AppFeatureFlag
import com.ralravan.consumer.ui.activities.main.MainActivity
import kotlinx.coroutines.runBlocking
import landing.AppSession
import landing.BackendSession
import landing.waitForApp
import landing.waitForTag
import landing.waitForText
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The internal config's feature-flags dashboard (FeatureFlagComposables' flagScreen on the keyed
 * FeatureFlagViewModel, 7301), opened from the profile tab of an internal build only: a switched
 * flag is stored as an override that the app's flag repository reads (and the account screen then
 * offers phone verification); reset puts every flag back to its configured default.
 */
@RunWith(RobolectricTestRunner::class)
class FeatureFlagsDashboardTest {

    /**
     * order = 0 makes the session rule the outer one, so the app session exists before the compose
     * rule starts and is torn down after it.
     */
    @get:Rule(order = 0) val session = AppSession()
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    /**
     * The getter fetches the repository from the session's component on each use. The cast assumes
     * the provider returns this repository class.
     */
    private val flags get() = session.component.featureFlagSourceProvider.get() as FeatureFlagRepository

    /**
     * Blocks the test thread until the suspending read finishes, so assertions can use the result
     * directly.
     */
    private fun reads(flag: AppFeatureFlag) = runBlocking { flags.isEnabled(flag) }

    @After
    fun clear() {
        // Runs after each test, even a failed one, so a later test does not see an internal build.
        System.clearProperty("consumer.internalBuild")
        // The flag store is one a process: later tests read the defaults again.
        runBlocking { (flags.storage as app.featureflags2.FeatureFlagRepository).clearFlagValues() }
    }

    private fun openProfileTab() {
        compose.waitForTag("NavigationBar")
        compose.onNode(hasText("Bottom nav profile") and hasClickAction()).performClick()
        compose.waitForTag("ProfileScreen")
    }

    @Test
    fun anOverrideChangesWhatTheFlagReadsUntilReset() {
        // Set before the activity launches, so the profile tab is built with the dashboard entry.
        System.setProperty("consumer.internalBuild", "true")
        session.signIn()
        ActivityScenario.launch(MainActivity::class.java).use {
            openProfileTab()
            compose.onNode(hasText("Feature flags dashboard") and hasClickAction()).performScrollTo().performClick()
            compose.waitForTag("ff_switch_enableDiscountCode")
            // Remote flags are keyed by their remote identifier.
            compose.onNodeWithTag("ff_switch_enableDiscountCode").assertExists()
            // The switch may lie outside the visible part of the scrollable list, so the container
            // scrolls to it before any assertion.
            compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasTestTag("ff_switch_enablePhoneNumberVerification"))
            compose.onNodeWithTag("ff_switch_enablePhoneNumberVerification").assertIsOff()
            // Before any override, the flag reads its default, which is false here.
            org.junit.Assert.assertFalse(reads(AppFeatureFlag.PHONE_NUMBER_VERIFICATION))

            compose.onNodeWithTag("ff_switch_enablePhoneNumberVerification").performScrollTo().performClick()
            // First polls the repository until the override is stored, then waits until the switch
            // redraws as on. Asserting either one at once could race the write.
            BackendSession.awaitMain { reads(AppFeatureFlag.PHONE_NUMBER_VERIFICATION) }
            compose.waitForApp { runCatching { compose.onNodeWithTag("ff_switch_enablePhoneNumberVerification").assertIsOn() }.isSuccess }
            // Only the flag that was touched changes, so DISCOUNT_CODE still reads false.
            org.junit.Assert.assertFalse(reads(AppFeatureFlag.DISCOUNT_CODE))

            // The account screen reads the flag: it now offers to verify the phone number.
            it.onActivity { activity -> activity.onBackPressedDispatcher.onBackPressed() }
            // Back pops the dashboard off. Account is then opened to see the flag take effect on
            // another screen.
            compose.waitForTag("ProfileScreen")
            compose.onNodeWithText("Account").performScrollTo().performClick()
            compose.waitForText("Verify phone number")
            it.onActivity { activity -> activity.onBackPressedDispatcher.onBackPressed() }
            compose.waitForTag("ProfileScreen")

            compose.onNode(hasText("Feature flags dashboard") and hasClickAction()).performScrollTo().performClick()
            compose.waitForText("Reset flags")
            // Reset clears every override, so the flag returns to false and its switch returns to
            // off.
            compose.onNodeWithText("Reset flags").performClick()
            compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasTestTag("ff_switch_enablePhoneNumberVerification"))
            BackendSession.awaitMain { !reads(AppFeatureFlag.PHONE_NUMBER_VERIFICATION) }
            compose.waitForApp { runCatching { compose.onNodeWithTag("ff_switch_enablePhoneNumberVerification").assertIsOff() }.isSuccess }
        }
    }

    @Test
    fun outsideAnInternalBuildTheProfileHasNoDashboard() {
        // No internal-build property is set here. The profile's regular rows still appear, but the
        // dashboard entry does not.
        ActivityScenario.launch(MainActivity::class.java).use {
            openProfileTab()
            compose.onNodeWithText("Notification settings").assertExists()
            compose.onNodeWithText("Feature flags dashboard").assertDoesNotExist()
        }
    }
}
