package mainnav

import android.app.Application
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.chat.compose3.toUserCredentials
import app.datastore.EncryptedStore
import app.di5.ApplicationComponentImpl
import app.preferences3.AppStateRepository
import app.profile.network.UserRepository
import backend.BackendServer
import com.ralravan.consumer.App
import com.ralravan.consumer.datasource.networkapi.service.OpenIdApiService
import com.ralravan.consumer.host.AndroidKeyStoreStandIn
import com.ralravan.consumer.host.Connectivity
import com.ralravan.consumer.ui.activities.main.MainActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import landing.BackendSession
import org.junit.Before
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The search home tab started from MainActivity: the landing's first tab is the search home screen
 * (SearchHomeNavGraphBuilder's destination on TradeDetailsViewModel from the component), showing the
 * search bar, the signed-in user's recommended job from the backend stand-in with its reason, and the
 * saved trades.
 */
@RunWith(RobolectricTestRunner::class)
class SearchHomeTabTest {

    private lateinit var server: BackendServer

    /** The backend stand-in starts before the compose rule makes the app, which reads its address. */
    @get:Rule(order = 0) val backend = object : ExternalResource() {
        override fun before() {
            server = BackendServer(File("stubs/backend/data.json")).start()
            System.setProperty("consumer.backend", server.baseUrl)
        }

        override fun after() {
            server.stop()
            System.clearProperty("consumer.backend")
        }
    }

    @get:Rule(order = 1) val compose = createEmptyComposeRule()
    private val app get() = ApplicationProvider.getApplicationContext<Application>() as App
    private val component get() = app.generatedComponent() as ApplicationComponentImpl

    @Before
    fun start() {
        AndroidKeyStoreStandIn.install()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).longVersionCode = 5
        Connectivity.connect(app)
    }

    private fun waitForText(text: String) =
        compose.waitUntil(20_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun theSignedInUsersRecommendedJobAndSavedTradesShowOnTheSearchHomeTab() {
        runBlocking {
            (component.appStateRepositoryProvider.get() as AppStateRepository).setOnboardingShown(true)
            val openId = component.openIdApiServiceProvider.get() as OpenIdApiService
            (component.encryptedStoreProvider.get() as EncryptedStore).saveFile(BackendSession.authorize(openId).toUserCredentials())
            (component.userRepositoryProvider.get() as UserRepository).fetchCurrent().getOrThrow()
        }

        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitUntil(20_000) { compose.onAllNodes(hasTestTag("SearchHomeSearchBar")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("What do you need help with?").assertExists()
            waitForText("Plumbing")
            compose.onNodeWithTag("RecommendedJob").assertExists()
            compose.onNodeWithText("Winter is coming").assertExists()
            compose.onNodeWithText("Bright Spark Electrics").assertExists()
            // The harmless mistake: the user has opened no trade's profile yet, so the recently
            // viewed section is left out rather than shown empty.
            compose.onNodeWithText("Recently viewed").assertDoesNotExist()
        }
    }
}
