package app.signin

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.SavedStateHandle
import analytics.AnalyticsManager
import app.analytics.events.AnalyticsEvent
import app.analytics.events.ProfileSignInEvent
import app.auth3.AuthRepository
import app.auth3.OpenIdTokenRepository
import app.common.UrlCodec
import app.injection2.AppStateRepositoryHolder
import app.injection2.AppStateRepositoryWrapper
import app.injection2.AuthRepositoryHolder
import app.injection2.AuthUserRepositories
import app.navigation5.GenericError
import app.navigation5.NavigateToReviewTrade
import app.navigation5.NavigateToSignInSource
import app.navigation5.NetworkError
import app.preferences3.AppStateRepository
import app.search.modules.SignInViewModel
import com.ralravan.consumer.core.model.signin.SignInSource
import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import com.ralravan.consumer.datasource.networkapi.service.OpenIdApiService
import com.ralravan.consumer.datasource.networkapi.service.OpenIdClientApiService
import defaultconfig.DefaultConfigProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import landing.BackendSession
import landing.StoreFolder
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * Sign-in against the backend stand-in: the screen that asked is stored, the code the sign-in page
 * hands back is exchanged and the user returns there signed in; a user without a consumer profile
 * goes on to the registration with the source; a code the page never issued shows the error state,
 * a token endpoint out of reach the network error.
 */
@RunWith(RobolectricTestRunner::class)
class SignInViewModelTest {

    @get:Rule val folder = StoreFolder()
    private lateinit var session: BackendSession
    private lateinit var appState: AppStateRepository
    private lateinit var auth: AuthRepository
    private val tracked = mutableListOf<AnalyticsEvent>()

    @Before
    fun start() {
        session = BackendSession(folder.newFolder())
        // The redirect the code is exchanged for is the app's own (its package name).
        val config = DefaultConfigProvider(RuntimeEnvironment.getApplication())
        auth = OpenIdTokenRepository(config, session.service(OpenIdApiService::class.java), session.service(OpenIdClientApiService::class.java), session.store)
        appState = AppStateRepository(PreferenceDataStoreFactory.create(scope = folder.scope) { File(folder.root, "app.preferences_pb") })
    }

    @After
    fun stop() = session.stop()

    private fun viewModel(args: Map<String, Any?>) = SignInViewModel(
        SavedStateHandle(args),
        AuthRepositoryHolder(auth),
        AuthUserRepositories(auth, session.users),
        AppStateRepositoryWrapper(appState),
        AppStateRepositoryHolder(appState),
        object : AnalyticsManager {
            override suspend fun track(event: AnalyticsEvent) { tracked += event }
        },
    )

    /** The code the sign-in page (the address the app asks it at, with its PKCE challenge) hands back on the redirect. */
    private fun pageCode(): String = runBlocking {
        OkHttpClient().newCall(Request.Builder().url(auth.getAuthorizationUrl().getOrThrow()).build()).execute()
            .use { Json.parseToJsonElement(it.body!!.string()).jsonObject["code"]!!.jsonPrimitive.content }
    }

    @Test
    fun signInReturnsToTheScreenThatAskedSignedIn() {
        val source = SignInSource.ReviewTrade("joe-builds", "J1", 3)
        val ask = viewModel(mapOf("signInSource" to UrlCodec.encode(Json.encodeToString(SignInSource.serializer(), source))))
        BackendSession.awaitMain { runBlocking { appState.signInSource.first() } == source && ask.state.value.navigation.events.isNotEmpty() }

        val viewModel = viewModel(mapOf("code" to pageCode()))
        BackendSession.awaitMain { viewModel.state.value.navigation.events.isNotEmpty() }
        assertEquals(setOf<Any>(NavigateToReviewTrade("joe-builds", "J1", 3)), viewModel.state.value.navigation.events)
        assertEquals("Sam T", runBlocking { session.users.preferencesFlow.first() }!!.displayName)
        assertTrue(tracked.single() is ProfileSignInEvent)
    }

    @Test
    fun aFailedExchangeShowsTheErrorStateAndALostConnectionTheNetworkOne() {
        runBlocking { auth.getAuthorizationUrl().getOrThrow() }
        val viewModel = viewModel(mapOf("code" to "not-a-code"))
        BackendSession.awaitMain { viewModel.state.value.ui == GenericError.INSTANCE }
        assertTrue(viewModel.state.value.navigation.events.isEmpty())
        assertNull(runBlocking { auth.userCredentials.first() })

        // The token endpoint out of reach: the network error, whose retry starts again.
        session.server.stop()
        val offline = viewModel(mapOf("code" to "any"))
        BackendSession.awaitMain { offline.state.value.ui == NetworkError.INSTANCE }
        assertTrue(offline.state.value.navigation.events.isEmpty())
    }

    @Test
    fun aCodeIsExchangedOnlyWithTheVerifierOfItsPagesChallenge() {
        val earlierCode = pageCode()
        // The page opened again: the verifier kept now is another page's, and the token endpoint refuses it.
        pageCode()
        val viewModel = viewModel(mapOf("code" to earlierCode))
        BackendSession.awaitMain { viewModel.state.value.ui == GenericError.INSTANCE }
        assertNull(runBlocking { auth.userCredentials.first() })
        assertTrue(tracked.isEmpty())
    }

    @Test
    fun aSignedInUserWithoutAProfileGoesOnToRegistrationWithTheSource() {
        // A session already kept (its code is not exchanged again), but no consumer profile.
        session.signIn()
        runBlocking { session.service(BFFApiService::class.java).deleteUserProfile() }
        runBlocking { appState.setSignInSource(SignInSource.ValmeMex) }
        val viewModel = viewModel(mapOf("code" to "any"))
        BackendSession.awaitMain { viewModel.state.value.navigation.events.isNotEmpty() }
        assertEquals(setOf<Any>(NavigateToSignInSource(SignInSource.ValmeMex)), viewModel.state.value.navigation.events)
        assertTrue(tracked.isEmpty())
    }
}
