/*
 * Each test builds AccountViewModel by hand against a fresh BackendSession and a preferences store
 * in the same temporary folder, with consumer.websiteHost set to site.example for the test's span.
 * The view model is read only through its state flow, so each check first waits on the main looper
 * with BackendSession.awaitMain until the sign-in state or the navigation events settle. Tracked
 * analytics events land in a plain list.
 */
package account

import android.content.Intent
import android.net.Uri
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.SavedStateHandle
import app.analytics.events.AnalyticsEvent
import analytics.AnalyticsManager
import ao.SetThemeMode
import ao.SignOutUser
import app.analytics.events.ProfileSignOutEvent
import app.deeplink.NavDeepLinkMatcher
import app.preferences3.AppStateRepository
import app.session2.SessionObserver
import co.SignInDestination
import co.SignedIn
import co.SignedOut
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import landing.BackendSession
import landing.StoreFolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * The profile tab against the backend stand-in: the signed-in user is shown until sign-out, a
 * signed-out launch through the account link goes to sign-in (a signed-in one stays).
 */
@RunWith(RobolectricTestRunner::class)
class AccountViewModelTest {

    /**
     * The rule gives each test its own root and scope, so session files and the preferences file
     * never carry over between tests.
     */
    @get:Rule val folder = StoreFolder()
    private lateinit var session: BackendSession
    private lateinit var appState: AppStateRepository
    private val tracked = mutableListOf<AnalyticsEvent>()

    @Before
    fun start() {
        // The host the links below carry; the test with another host shows that such a link asks
        // for no sign-in, and stop clears the property for later tests.
        System.setProperty("consumer.websiteHost", "site.example")
        session = BackendSession(folder.newFolder())
        appState = AppStateRepository(PreferenceDataStoreFactory.create(scope = folder.scope) { File(folder.root, "app.preferences_pb") })
    }

    @After
    fun stop() {
        session.stop()
        System.clearProperty("consumer.websiteHost")
    }

    /**
     * A non-null link goes into the handle under the Navigation library's deep-link intent key as
     * a VIEW intent, the way a launch from that link arrives; without one the handle is empty.
     */
    private fun viewModel(link: String? = null) = AccountViewModel(
        SavedStateHandle(link?.let { mapOf("android-support-nav:controller:deepLinkIntent" to Intent(Intent.ACTION_VIEW, Uri.parse(it))) } ?: emptyMap()),
        NavDeepLinkMatcher(session.config),
        SessionObserver(session.auth, session.users),
        SignOutUser(session.auth),
        SetThemeMode(appState),
        object : AnalyticsManager {
            override suspend fun track(event: AnalyticsEvent) { tracked += event }
        },
    )

    @Test
    fun theSignedInUserIsShownUntilSignOut() {
        session.signIn()
        runBlocking { session.users.fetchCurrent().getOrThrow() }
        // Opened through the account link while signed in: no sign-in is asked for.
        val viewModel = viewModel("https://site.example/account")
        BackendSession.awaitMain { viewModel.state.value.signInState is SignedIn }
        assertEquals("Sam T", (viewModel.state.value.signInState as SignedIn).user.displayName)
        // The pause and looper idle let any late navigation event surface, so the empty check
        // below shows none came rather than none yet.
        Thread.sleep(300)
        ShadowLooper.idleMainLooper()
        assertTrue(viewModel.state.value.navigation.events.isEmpty())

        viewModel.signOut()
        BackendSession.awaitMain { viewModel.state.value.signInState == SignedOut }
        // Sign-out must also clear the stored credentials, and exactly one event, the sign-out
        // one, is tracked during the whole test.
        assertNull(runBlocking { session.auth.userCredentials.first() })
        assertTrue(tracked.single() is ProfileSignOutEvent)
    }

    @Test
    fun aSignedOutLaunchThroughTheAccountLinkGoesToSignIn() {
        val viewModel = viewModel("https://site.example/account")
        BackendSession.awaitMain { viewModel.state.value.navigation.events.isNotEmpty() }
        assertEquals(SignedOut, viewModel.state.value.signInState)
        assertEquals(setOf<Any>(SignInDestination), viewModel.state.value.navigation.events)
    }

    @Test
    fun aLinkOnAnotherHostDoesNotAskForSignIn() {
        val viewModel = viewModel("https://elsewhere.example/account")
        BackendSession.awaitMain { viewModel.state.value.signInState == SignedOut }
        assertTrue(viewModel.state.value.navigation.events.isEmpty())
    }
}
