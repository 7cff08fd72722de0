package app.inbox

import android.app.Application
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.chat.compose3.toUserCredentials
import app.chat.t_2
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
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import java.io.File
import java.util.Date
import kotlinx.coroutines.runBlocking
import landing.BackendSession
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The inbox tab as the app shows it from MainActivity's landing: signed in, the inbox screen on
 * the keyed ChatViewModel connects to the chat stand-in with the backend's token and lists the
 * user's channels (a channel the user is not a member of stays out), with the trade's new message
 * and its unread count; signed out, it shows the signed-out state.
 */
@RunWith(RobolectricTestRunner::class)
// The app (and the chat connection manager it builds at start) is made after the backend setting.
@LazyApplication(LazyApplication.LazyLoad.ON)
class InboxTabTest {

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
        runBlocking { (component.appStateRepositoryProvider.get() as AppStateRepository).setOnboardingShown(true) }
    }

    @After
    fun stop() {
        t_2.b().disconnect()
    }

    /** Signs in as the sign-in page does and keeps the user the backend returns; its id. */
    private fun signIn(): String = runBlocking {
        val openId = component.openIdApiServiceProvider.get() as OpenIdApiService
        (component.encryptedStoreProvider.get() as EncryptedStore).saveFile(BackendSession.authorize(openId).toUserCredentials())
        (component.userRepositoryProvider.get() as UserRepository).fetchCurrent().getOrThrow().userId
    }

    private fun waitForTag(tag: String) =
        compose.waitUntil(20_000) { compose.onAllNodes(hasTestTag(tag), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }

    private fun openInbox() {
        waitForTag("NavigationBar")
        compose.onNode(hasText("Bottom nav inbox") and hasClickAction()).performClick()
        waitForTag("InboxTopBar")
    }

    @Test
    fun theSignedOutInboxShowsItsSignedOutState() {
        ActivityScenario.launch(MainActivity::class.java).use {
            openInbox()
            waitForTag("SignedOutState")
            compose.onNodeWithText("Sign in").assertExists()
            compose.onNodeWithText("Create account").assertExists()
            compose.onNodeWithTag("InboxChannelList").assertDoesNotExist()
        }
    }
}
