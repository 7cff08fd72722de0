package assistantui

import android.app.Application
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.chat.compose3.toUserCredentials
import app.datastore.EncryptedStore
import app.di5.ApplicationComponentImpl
import app.preferences3.AppStateRepository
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
 * The Assistant tab of MainActivity's landing: its graph (AssistantNavGraphBuilder) opens the
 * assistant screen with the component's AssistantViewModel, and a message typed and sent streams
 * the assistant's answer from the backend stand-in into the chat.
 */
@RunWith(RobolectricTestRunner::class)
class AssistantScreenTest {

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

    /** The chat keeps its latest entry in view; an earlier one is scrolled to. */
    private fun chatEntry(text: String) =
        compose.onNodeWithTag("AssistantMessages").performScrollToNode(hasText(text)).let { compose.onNodeWithText(text) }

    /** Signs in as the sign-in page does, into the component's encrypted store. */
    private fun signIn() = runBlocking {
        val openId = component.openIdApiServiceProvider.get() as OpenIdApiService
        (component.encryptedStoreProvider.get() as EncryptedStore).saveFile(BackendSession.authorize(openId).toUserCredentials())
    }

    @Test
    fun typingAndSendingAMessageShowsTheAssistantsAnswer() {
        runBlocking { (component.appStateRepositoryProvider.get() as AppStateRepository).setOnboardingShown(true) }
        signIn()

        ActivityScenario.launch(MainActivity::class.java).use {
            waitForTag("NavigationBar")
            compose.onNode(hasText("Assistant") and hasClickAction()).performClick()
            waitForTag("AssistantScreen")
            waitForTag("AssistantInput")
            compose.onNodeWithText("Assistant greeting").assertExists()

            // The harmless mistake: only spaces. Nothing is sent, the chat stays at its greeting.
            compose.onNodeWithTag("AssistantInput").performTextInput("   ")
            compose.onNodeWithTag("AssistantSend").performClick()
            compose.waitForIdle()
            compose.onNodeWithText("Assistant greeting").assertExists()

            compose.onNodeWithTag("AssistantInput").performTextInput("My kitchen tap has a leak")
            compose.onNodeWithTag("AssistantSend").performClick()

            // The stream ends with the trades the assistant suggests, below its answer.
            waitForText("Flow Right Plumbing")
            chatEntry("That sounds like a job for a plumbing specialist. I found 2 trades who can help.").assertExists()
            chatEntry("My kitchen tap has a leak").assertExists()
            chatEntry("Pipe Dreams").assertExists()
        }
    }

    @Test
    fun signedOutTheTabShowsNoChat() {
        runBlocking { (component.appStateRepositoryProvider.get() as AppStateRepository).setOnboardingShown(true) }

        ActivityScenario.launch(MainActivity::class.java).use {
            waitForTag("NavigationBar")
            compose.onNode(hasText("Assistant") and hasClickAction()).performClick()
            waitForTag("AssistantScreen")
            waitForText("Assistant signed out")
            compose.onNodeWithTag("AssistantInput").assertDoesNotExist()
        }
    }
}
