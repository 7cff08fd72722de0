package jobdetails

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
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

/**
 * Job details from MainActivity, signed in: tapping the job on the my-jobs tab opens its details
 * (ConfirmationPaymentViewModel's job read from the backend stand-in) and the back arrow returns to
 * the list.
 */
@RunWith(RobolectricTestRunner::class)
class JobDetailsScreenTest {

    @get:Rule val compose = createEmptyComposeRule()

    private lateinit var server: BackendServer
    private val app get() = ApplicationProvider.getApplicationContext<Application>() as App
    private val component get() = app.generatedComponent() as ApplicationComponentImpl

    @Before
    fun start() {
        AndroidKeyStoreStandIn.install()
        server = BackendServer(File("stubs/backend/data.json")).start()
        System.setProperty("consumer.backend", server.baseUrl)
        Connectivity.connect(app)
        runBlocking { (component.appStateRepositoryProvider.get() as AppStateRepository).setOnboardingShown(true) }
        runBlocking {
            val openId = component.openIdApiServiceProvider.get() as OpenIdApiService
            (component.encryptedStoreProvider.get() as EncryptedStore).saveFile(BackendSession.authorize(openId).toUserCredentials())
        }
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("consumer.backend")
    }

    private fun link(path: String) = Intent(Intent.ACTION_VIEW, Uri.parse("${app.packageName}://$path")).setClass(app, MainActivity::class.java)

    private fun waitFor(text: String) =
        compose.waitUntil(20_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    private fun waitForTag(tag: String) =
        compose.waitUntil(20_000) { compose.onAllNodes(hasTestTag(tag)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun tappingTheJobShowsItsDetailsAndBackReturnsToTheList() {
        ActivityScenario.launch<MainActivity>(link("jobs")).use {
            waitFor("Kitchen tap is dripping")
            compose.onNodeWithText("Kitchen tap is dripping").performClick()

            waitForTag("JobDetails")
            compose.onNodeWithText("Job details").assertExists()
            compose.onNodeWithText("Flow Right Plumbing").assertExists()
            compose.onNodeWithTag("JobDetailsStatus").assertExists()
            compose.onNodeWithText("REQUESTED").assertExists()

            compose.onNodeWithTag("JobDetailsBack").performClick()
            waitForTag("MyJobsList")
            compose.onNodeWithTag("JobDetailsScreen").assertDoesNotExist()
        }
    }
}
