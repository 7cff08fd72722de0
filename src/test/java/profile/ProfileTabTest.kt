package profile

import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import android.content.Intent
import androidx.test.core.app.ActivityScenario
import app.datastore.EncryptedStore
import app.preferences3.AppStateRepository
import auth.UserCredentials
import com.ralravan.consumer.ui.activities.main.MainActivity
import com.ralravan.foundation.core.model.preference.ThemeMode
import app.theme4.ColorSchemes
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import landing.AppSession
import landing.BackendSession
import landing.firehoseRecords
import landing.waitForApp
import landing.withFirehose
import landing.waitForTag
import landing.waitForText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The profile tab from the launcher activity: ProfileNavigationGraph's screen with the account
 * view model (41) from the component, over the backend stand-in. Signed out it offers sign-in;
 * signed in it shows the stored user and signs out; a theme mode picked on its theme sheet
 * (BottomSheetContent) is kept, marked when the sheet opens again and decides the app's colour
 * scheme and its system bars (SYSTEM follows the device's night mode).
 */
@RunWith(RobolectricTestRunner::class)
class ProfileTabTest {

    @get:Rule(order = 0) val session = AppSession()
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    private val component get() = session.component
    private val appState get() = component.appStateRepositoryProvider.get() as AppStateRepository
    private val store get() = component.encryptedStoreProvider.get() as EncryptedStore

    private fun openProfileTab() {
        compose.waitForTag("NavigationBar")
        compose.onNode(hasText("Bottom nav profile") and hasClickAction()).performClick()
        compose.waitForTag("ProfileScreen")
    }

    @Test
    fun signedOutTheProfileTabOffersSignIn() {
        ActivityScenario.launch(MainActivity::class.java).use {
            openProfileTab()
            compose.waitForText("Login sign up")
            compose.onNodeWithText("Profile").assertExists()
            // Nothing of a signed-in user: no account entry, no sign-out.
            compose.onNodeWithText("Account").assertDoesNotExist()
            compose.onNodeWithText("Sign out").assertDoesNotExist()
            compose.onNodeWithText("Notification settings").assertExists()
        }
    }

    @Test
    fun signedInTheProfileTabShowsTheUserUntilSignOut() {
        session.signIn()
        ActivityScenario.launch(MainActivity::class.java).use {
            openProfileTab()
            compose.waitForText("Sam T")
            compose.onNodeWithText("sam.taylor@example.invalid").assertExists()
            compose.onNodeWithText("Account").assertExists()
            compose.onNodeWithText("Login sign up").assertDoesNotExist()

            compose.onNodeWithText("Sign out").performScrollTo().performClick()

            compose.waitForText("Login sign up")
            compose.onNodeWithText("Sam T").assertDoesNotExist()
            compose.waitForApp { runBlocking { store.secondFlow.first() as UserCredentials? } == null }
        }
    }

    @Test
    fun theAccountNotificationsAndInternalEntriesOpenTheirScreensThroughTheViewModel() {
        System.setProperty("consumer.internalBuild", "true")
        try {
            session.signIn()
            ActivityScenario.launch(MainActivity::class.java).use {
                openProfileTab()
                for ((entry, screen) in listOf("Account" to "AccountScreen", "Notification settings" to "notification_MARKETING_SMS", "Feature flags dashboard" to "ff_switch_enableDiscountCode")) {
                    compose.onNode(hasText(entry) and hasClickAction()).performScrollTo().performClick()
                    compose.waitForTag(screen)
                    it.onActivity { activity -> activity.onBackPressedDispatcher.onBackPressed() }
                    compose.waitForTag("ProfileScreen")
                }
            }
        } finally {
            System.clearProperty("consumer.internalBuild")
        }
    }

    @Test
    fun theHelpAndThirdPartyProvidersLinksOpenInACustomTabAndAreTracked() = session.withFirehose(compose) {
        ActivityScenario.launch(MainActivity::class.java).use {
            openProfileTab()
            for ((entry, url, event) in listOf(
                Triple("Help", "https://support.homefix.example/s/consumer", "profile.help_clicked"),
                Triple("Third-party providers", "https://www.homefix.example/third-party-providers", "profile.third_party_providers_clicked"),
            )) {
                compose.onNodeWithText(entry).performScrollTo().performClick()
                compose.waitForIdle()
                val opened: Intent = shadowOf(session.app).nextStartedActivity
                org.junit.Assert.assertEquals(url, opened.data.toString())
                compose.waitForApp { session.firehoseRecords().any { record -> record.contains(event) } }
            }
        }
    }

    @Test
    fun aThemeModePickedOnTheProfileIsKept() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            openProfileTab()
            assertThemeMode(ThemeMode.SYSTEM)
            org.junit.Assert.assertTrue(barsLight(scenario))
            // SYSTEM on a device in day mode: the light scheme's dark content colour.
            org.junit.Assert.assertFalse(drawnLight())
            // In the brand's scheme (app.theme4.ColorSchemes), not material3's default.
            org.junit.Assert.assertEquals(ColorSchemes.lightColors.materialColorScheme.onSurface, drawnColor())
            openThemeSheet()
            compose.onNodeWithTag("ThemeMode_SYSTEM").assertIsSelected()
            compose.onNodeWithTag("ThemeMode_DARK").assertIsNotSelected().performClick()
            // DataStore runs the edit's transform in the caller's context (the main thread): poll
            // while running the main looper.
            BackendSession.awaitMain { runBlocking { appState.themeMode.first() } == ThemeMode.DARK }
            compose.onNodeWithTag("ThemeModeSheet").assertDoesNotExist()
            // The app is dark now: MainActivity applies the mode MainViewModel's LoadedState carries.
            compose.waitForApp { drawnLight() }
            org.junit.Assert.assertEquals(ColorSchemes.darkColors.materialColorScheme.onSurface, drawnColor())
            // MainContent's effect draws the system bars' icons for the dark scheme too.
            compose.waitForApp { !barsLight(scenario) }

            // Opened again, the sheet marks the stored mode.
            openThemeSheet()
            compose.onNodeWithTag("ThemeMode_DARK").assertIsSelected()
            compose.onNodeWithTag("ThemeMode_SYSTEM").assertIsNotSelected()
        }
    }

    @Test
    @Config(qualifiers = "night")
    fun theSystemThemeModeFollowsTheDevicesNightModeUntilLightIsPicked() {
        ActivityScenario.launch(MainActivity::class.java).use {
            openProfileTab()
            compose.waitForApp { drawnLight() }
            openThemeSheet()
            compose.onNodeWithTag("ThemeMode_LIGHT").performClick()
            compose.waitForApp { !drawnLight() }
        }
    }

    // Whether the profile's theme entry is drawn in a light content colour, as on a dark colour scheme.
    private fun drawnLight(): Boolean = drawnColor().luminance() > 0.5f

    private fun drawnColor(): androidx.compose.ui.graphics.Color {
        val layouts = mutableListOf<TextLayoutResult>()
        compose.onNodeWithText("Profile theme mode setting").fetchSemanticsNode()
            .config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        return layouts.single().layoutInput.style.color
    }

    // Whether the status bar is drawn for a light scheme (dark icons).
    private fun barsLight(scenario: ActivityScenario<MainActivity>): Boolean {
        var light = false
        scenario.onActivity { light = androidx.core.view.WindowCompat.getInsetsController(it.window, it.window.decorView).isAppearanceLightStatusBars }
        return light
    }

    private fun openThemeSheet() {
        compose.onNodeWithText("Profile theme mode setting").performScrollTo().performClick()
        compose.waitForTag("ThemeMode_DARK")
    }

    private fun assertThemeMode(mode: ThemeMode) = org.junit.Assert.assertEquals(mode, runBlocking { appState.themeMode.first() })
}
