package profile

import android.app.Application
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.chat.compose3.toUserCredentials
import app.datastore.EncryptedStore
import app.di5.ApplicationComponentImpl
import app.preferences3.AppStateRepository
import app.profile.network.UserRepository
import auth.UserCredentials
import backend.BackendServer
import com.ralravan.consumer.App
import com.ralravan.consumer.datasource.networkapi.service.OpenIdApiService
import com.ralravan.consumer.host.AndroidKeyStoreStandIn
import com.ralravan.consumer.host.Connectivity
import com.ralravan.consumer.ui.activities.main.MainActivity
import com.ralravan.foundation.core.model.preference.ThemeMode
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import landing.BackendSession
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The profile tab from the launcher activity: ProfileNavigationGraph's screen with the account
 * view model (41) from the component, over the backend stand-in. Signed out it offers sign-in;
 * signed in it shows the stored user and signs out; a theme mode picked on it is kept.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileTabTest {

    @get:Rule val compose = createEmptyComposeRule()

    private lateinit var server: BackendServer
    private val app get() = ApplicationProvider.getApplicationContext<Application>() as App
    private val component get() = app.generatedComponent() as ApplicationComponentImpl
    private val appState get() = component.appStateRepositoryProvider.get() as AppStateRepository
    private val store get() = component.encryptedStoreProvider.get() as EncryptedStore

    @Before
    fun start() {
        AndroidKeyStoreStandIn.install()
        server = BackendServer(File("stubs/backend/data.json")).start()
        System.setProperty("consumer.backend", server.baseUrl)
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).longVersionCode = 5
        Connectivity.connect(app)
        runBlocking { appState.setOnboardingShown(true) }
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("consumer.backend")
    }

    private fun waitForText(text: String) =
        compose.waitUntil(20_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    private fun openProfileTab() {
        compose.waitUntil(20_000) { compose.onAllNodes(hasTestTag("NavigationBar")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("Bottom nav profile") and hasClickAction()).performClick()
        compose.waitUntil(20_000) { compose.onAllNodes(hasTestTag("ProfileScreen")).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun signedOutTheProfileTabOffersSignIn() {
        ActivityScenario.launch(MainActivity::class.java).use {
            openProfileTab()
            waitForText("Login sign up")
            compose.onNodeWithText("Profile").assertExists()
            // Nothing of a signed-in user: no account entry, no sign-out.
            compose.onNodeWithText("Account").assertDoesNotExist()
            compose.onNodeWithText("Sign out").assertDoesNotExist()
            compose.onNodeWithText("Notification settings").assertExists()
        }
    }

    @Test
    fun signedInTheProfileTabShowsTheUserUntilSignOut() {
        runBlocking {
            store.saveFile(BackendSession.authorize(component.openIdApiServiceProvider.get() as OpenIdApiService).toUserCredentials())
            (component.userRepositoryProvider.get() as UserRepository).fetchCurrent().getOrThrow()
        }
        ActivityScenario.launch(MainActivity::class.java).use {
            openProfileTab()
            waitForText("Sam T")
            compose.onNodeWithText("sam.taylor@example.invalid").assertExists()
            compose.onNodeWithText("Account").assertExists()
            compose.onNodeWithText("Login sign up").assertDoesNotExist()

            compose.onNodeWithText("Sign out").performScrollTo().performClick()

            waitForText("Login sign up")
            compose.onNodeWithText("Sam T").assertDoesNotExist()
            compose.waitUntil(20_000) { runBlocking { store.secondFlow.first() as UserCredentials? } == null }
        }
    }

    @Test
    fun aThemeModePickedOnTheProfileIsKept() {
        ActivityScenario.launch(MainActivity::class.java).use {
            openProfileTab()
            assertThemeMode(ThemeMode.SYSTEM)
            compose.onNodeWithText(ThemeMode.DARK.name).performScrollTo().performClick()
            // DataStore runs the edit's transform in the caller's context (the main thread): poll
            // while running the main looper.
            BackendSession.awaitMain { runBlocking { appState.themeMode.first() } == ThemeMode.DARK }
        }
    }

    private fun assertThemeMode(mode: ThemeMode) = org.junit.Assert.assertEquals(mode, runBlocking { appState.themeMode.first() })
}
