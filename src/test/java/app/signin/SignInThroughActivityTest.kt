package app.signin

import androidx.core.os.bundleOf
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.test.core.app.ApplicationProvider
import app.auth3.AuthRepository
import app.common.UrlCodec
import app.di5.ActivityComponentImpl
import app.navigation5.GenericError
import app.navigation5.NavigateToReviewTrade
import app.preferences3.AppStateRepository
import app.search.modules.SignInViewModel
import com.ralravan.consumer.core.model.signin.SignInSource
import com.ralravan.consumer.host.AndroidKeyStoreStandIn
import com.ralravan.consumer.host.Connectivity
import com.ralravan.consumer.ui.activities.main.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import landing.BackendSession
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Sign-in as the program joins it: SignInViewModel comes from MainActivity's Hilt factory (its key
 * in the activity component, its provider built from the application component's auth, user and
 * app-state singletons), and the code comes from the backend stand-in's sign-in page.
 */
@RunWith(RobolectricTestRunner::class)
class SignInThroughActivityTest {

    @get:Rule val folder = TemporaryFolder()
    private lateinit var session: BackendSession

    @Before
    fun start() {
        AndroidKeyStoreStandIn.install()
        session = BackendSession(folder.newFolder())
        Connectivity.connect(ApplicationProvider.getApplicationContext())
    }

    @After
    fun stop() = session.stop()

    private fun signInViewModel(activity: MainActivity, key: String, vararg args: Pair<String, Any?>): SignInViewModel {
        val extras = MutableCreationExtras(activity.defaultViewModelCreationExtras).apply { set(DEFAULT_ARGS_KEY, bundleOf(*args)) }
        return ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory, extras)[key, SignInViewModel::class.java]
    }

    private fun pageCode(auth: AuthRepository): String = runBlocking {
        OkHttpClient().newCall(Request.Builder().url(auth.getAuthorizationUrl().getOrThrow()).build()).execute()
            .use { Json.parseToJsonElement(it.body!!.string()).jsonObject["code"]!!.jsonPrimitive.content }
    }

    @Test
    fun signInFromTheActivityReturnsToTheAskingScreenSignedIn() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        val activity = controller.get()
        val singletons = (activity.generatedComponent() as ActivityComponentImpl).singletonComponent
        val appState = singletons.appStateRepositoryProvider.get() as AppStateRepository
        val auth = singletons.authRepositoryProvider.get() as AuthRepository

        // The screen that asks is kept before the page opens.
        val source = SignInSource.ReviewTrade("joe-builds", "J1", 3)
        val ask = signInViewModel(activity, "ask", "signInSource" to UrlCodec.encode(Json.encodeToString(SignInSource.serializer(), source)))
        BackendSession.awaitMain { runBlocking { appState.signInSource.first() } == source && ask.state.value.navigation.events.isNotEmpty() }

        // A code the page never issued (the harmless mistake): the error state, nothing stored.
        val refused = signInViewModel(activity, "refused", "code" to "not-a-code")
        BackendSession.awaitMain { refused.state.value.ui == GenericError.INSTANCE }
        assertNull(runBlocking { auth.userCredentials.first() })

        val viewModel = signInViewModel(activity, "redirect", "code" to pageCode(auth))
        BackendSession.awaitMain { viewModel.state.value.navigation.events.isNotEmpty() }
        assertEquals(setOf<Any>(NavigateToReviewTrade("joe-builds", "J1", 3)), viewModel.state.value.navigation.events)
        assertTrue(runBlocking { auth.userCredentials.first() } != null)
        controller.destroy()
    }
}
