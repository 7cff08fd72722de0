package app.solmerex.navigation

import android.app.Application
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.hasClickAction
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
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A trade's profile opened from MainActivity's search home tab: a saved trade's card opens the trade
 * profile graph nested in the tab (SolmeRexNavGraphBuilder), whose screen on the keyed
 * SolmeRexViewModel loads the trade by id from the backend stand-in; the assistant's suggested
 * trades open it too, and from there the trade's albums.
 */
@RunWith(RobolectricTestRunner::class)
class TradeProfileTest {

    @get:Rule val compose = createEmptyComposeRule()

    private lateinit var server: BackendServer
    private val app get() = ApplicationProvider.getApplicationContext<Application>() as App
    private val component get() = app.generatedComponent() as ApplicationComponentImpl

    @Before
    fun start() {
        AndroidKeyStoreStandIn.install()
        server = BackendServer(File("stubs/backend/data.json")).start()
        System.setProperty("consumer.backend", server.baseUrl)
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).longVersionCode = 5
        Connectivity.connect(app)
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("consumer.backend")
    }

    private fun waitForTag(tag: String) =
        compose.waitUntil(20_000) { compose.onAllNodes(hasTestTag(tag)).fetchSemanticsNodes().isNotEmpty() }

    private fun waitForText(text: String) =
        compose.waitUntil(20_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aSavedTradesCardOpensItsProfileWithNameRatingAndSavedState() {
        runBlocking {
            (component.appStateRepositoryProvider.get() as AppStateRepository).setOnboardingShown(true)
            val openId = component.openIdApiServiceProvider.get() as OpenIdApiService
            (component.encryptedStoreProvider.get() as EncryptedStore).saveFile(BackendSession.authorize(openId).toUserCredentials())
            (component.userRepositoryProvider.get() as UserRepository).fetchCurrent().getOrThrow()
        }

        ActivityScenario.launch(MainActivity::class.java).use {
            waitForTag("SearchHomeSearchBar")
            waitForText("Bright Spark Electrics")
            compose.onAllNodesWithText("Bright Spark Electrics")[0].performClick()

            waitForTag("SolmeRexName")
            compose.onNodeWithTag("SolmeRexName").assertTextEquals("Bright Spark Electrics")
            // The stand-in's one review of this trade scores 8.3.
            compose.onNodeWithTag("SolmeRexRating").assertTextEquals("8.3 (1 reviews)")
            compose.waitUntil(20_000) { compose.onAllNodes(hasText("Electrical: ", substring = true)).fetchSemanticsNodes().isNotEmpty() }
            // The trade is on the user's saved list, so the profile says so; tapping unsaves it.
            compose.onNodeWithTag("SolmeRexSave").assertTextEquals("Saved")
            compose.onNodeWithTag("SolmeRexSave").performClick()
            compose.waitUntil(20_000) {
                compose.onAllNodes(hasTestTag("SolmeRexSave") and hasText("Save")).fetchSemanticsNodes().isNotEmpty()
            }
        }
    }

    @Test
    fun anAssistantsSuggestedTradeOpensItsProfileAndItsAlbums() {
        runBlocking {
            (component.appStateRepositoryProvider.get() as AppStateRepository).setOnboardingShown(true)
            val openId = component.openIdApiServiceProvider.get() as OpenIdApiService
            (component.encryptedStoreProvider.get() as EncryptedStore).saveFile(BackendSession.authorize(openId).toUserCredentials())
        }

        ActivityScenario.launch(MainActivity::class.java).use {
            waitForTag("NavigationBar")
            compose.onNode(hasText("Assistant") and hasClickAction()).performClick()
            waitForTag("AssistantInput")
            compose.onNodeWithTag("AssistantInput").performTextInput("My kitchen tap has a leak")
            compose.onNodeWithTag("AssistantSend").performClick()
            waitForText("Flow Right Plumbing")
            compose.onNodeWithTag("AssistantMessages").performScrollToNode(hasText("Flow Right Plumbing"))
            compose.onNodeWithText("Flow Right Plumbing").performClick()

            waitForTag("SolmeRexName")
            compose.onNodeWithTag("SolmeRexName").assertTextEquals("Flow Right Plumbing")
            // Two reviews, 9.7 and 9.3; the trade is not on the user's saved list.
            compose.onNodeWithTag("SolmeRexRating").assertTextEquals("9.5 (2 reviews)")
            compose.onNodeWithTag("SolmeRexSave").assertTextEquals("Save")
            // Its one album opens in the album list.
            compose.onNodeWithTag("SolmeRexAlbums").performScrollTo().performClick()
            waitForText("Bathrooms")
            compose.onNodeWithTag("SolmeRexScreen").assertDoesNotExist()
        }
    }
}
