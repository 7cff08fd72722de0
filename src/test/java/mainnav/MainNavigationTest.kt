package mainnav

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.sp
import app.theme4.TextStyles
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.di5.ApplicationComponentImpl
import app.preferences3.AppStateRepository
import backend.BackendServer
import com.ralravan.consumer.App
import com.ralravan.consumer.host.AndroidKeyStoreStandIn
import com.ralravan.consumer.host.Connectivity
import com.ralravan.consumer.ui.activities.main.MainActivity
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import landing.BackendSession
import landing.waitForApp
import main.MainViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The app started from its launcher activity: the startup screen's checks against the backend
 * stand-in send a fresh install to onboarding, whose Skip records it and opens the main landing;
 * a start after onboarding goes straight to the landing, whose bottom bar opens each tab's start
 * screen and leaves the shown tab where it is when it is tapped again. A link MainActivity receives opens the
 * tab whose graph registers it once the landing is shown; a link no graph registers is dropped.
 */
@RunWith(RobolectricTestRunner::class)
class MainNavigationTest {

    @get:Rule val compose = createEmptyComposeRule()

    private lateinit var server: BackendServer
    private val app get() = ApplicationProvider.getApplicationContext<Application>() as App
    private val appState get() = (app.generatedComponent() as ApplicationComponentImpl).appStateRepositoryProvider.get() as AppStateRepository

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
        compose.waitForApp { compose.onAllNodes(hasTestTag(tag)).fetchSemanticsNodes().isNotEmpty() }

    private fun tab(title: String) = compose.onNode(hasText(title) and hasClickAction())

    @Test
    fun aFreshInstallShowsOnboardingAndSkippingItOpensTheLanding() {
        ActivityScenario.launch(MainActivity::class.java).use {
            waitForTag("OnboardScreen")
            assertFalse(runBlocking { appState.onboardingShown.first() })

            // Skip saves the flag on the onboarding view model's scope and navigates at once; the
            // scope ends when the screen's exit transition does. On a device the transition outlasts
            // the write; here the clock is held so that a loaded machine's store thread gets its turn.
            compose.mainClock.autoAdvance = false
            compose.onNodeWithText("Skip").performClick()
            // DataStore runs the edit's transform in the caller's context (the view model's main
            // thread): poll the store while running the main looper.
            BackendSession.awaitMain { runBlocking { appState.onboardingShown.first() } }
            compose.mainClock.autoAdvance = true

            waitForTag("NavigationBar")
            compose.onNodeWithTag("SearchHome").assertExists()
            compose.onNodeWithTag("OnboardScreen").assertDoesNotExist()
        }
    }

    @Test
    fun onboardingsTermsOpenTheirPageAndItsPrimaryActionOpensSignInAboveTheLanding() {
        ActivityScenario.launch(MainActivity::class.java).use {
            waitForTag("OnboardScreen")

            // A terms link opens its page (a Custom Tab) and leaves onboarding where it is.
            compose.onNodeWithText("Terms of use").performClick()
            compose.waitForIdle()
            val page = shadowOf(app).nextStartedActivity
            assertEquals("https://www.servicehub.example/platform-terms-of-use", page?.data?.toString())
            compose.onNodeWithTag("OnboardScreen").assertExists()

            compose.mainClock.autoAdvance = false
            compose.onNodeWithText("Onboard primary").performClick()
            BackendSession.awaitMain { runBlocking { appState.onboardingShown.first() } }
            compose.mainClock.autoAdvance = true

            waitForTag("SignInScreen")
            compose.onNodeWithTag("OnboardScreen").assertDoesNotExist()
            // Back from sign-in is the landing, not onboarding.
            it.onActivity { activity -> activity.onBackPressedDispatcher.onBackPressed() }
            waitForTag("NavigationBar")
            compose.onNodeWithTag("OnboardScreen").assertDoesNotExist()
        }
    }

    @Test
    fun afterOnboardingTheLandingOpensAndItsTabsSwitch() {
        runBlocking { appState.setOnboardingShown(true) }
        ActivityScenario.launch(MainActivity::class.java).use {
            waitForTag("NavigationBar")
            compose.onNodeWithTag("SearchHome").assertExists()
            // The bar's labels are in the brand typography (TitleTextContent: captionLarge_Medium, of
            // the body family), not material3's labelMedium.
            val layouts = mutableListOf<TextLayoutResult>()
            compose.onNode(hasText("Bottom nav inbox") and hasTestTag("Text"), useUnmergedTree = true).fetchSemanticsNode()
                .config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
            assertEquals(TextStyles.bodyTextStyles, layouts.single().layoutInput.style.fontFamily)
            assertEquals(0.25.sp, layouts.single().layoutInput.style.letterSpacing)

            tab("Bottom nav inbox").performClick()
            waitForTag("InboxTopBar")
            compose.onNodeWithTag("SearchHome").assertDoesNotExist()

            // The tab already shown, tapped again, is a reselection: it stays on its start screen.
            tab("Bottom nav inbox").performClick()
            compose.waitForIdle()
            compose.onNodeWithTag("InboxTopBar").assertExists()

            tab("Bottom nav profile").performClick()
            waitForTag("ProfileScreen")
            compose.onNodeWithTag("InboxTopBar").assertDoesNotExist()

            tab("Bottom nav my jobs").performClick()
            waitForTag("MyJobs")
            tab("Assistant").performClick()
            waitForTag("AssistantScreen")
            compose.onNodeWithTag("MyJobs").assertDoesNotExist()
            tab("Bottom nav search").performClick()
            waitForTag("SearchHome")
            compose.onNodeWithTag("AssistantScreen").assertDoesNotExist()
        }
    }

    private fun link(uri: String) =
        Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setClass(app, MainActivity::class.java)

    @Test
    fun aLinkWaitsThroughOnboardingAndThenOpensItsTab() {
        ActivityScenario.launch<MainActivity>(link("https://site.example/consumer/account")).use {
            waitForTag("OnboardScreen")

            compose.onNodeWithText("Skip").performClick()

            waitForTag("ProfileScreen")
            compose.onNodeWithTag("SearchHome").assertDoesNotExist()
        }
    }

    @Test
    fun afterOnboardingALinkOpensItsTabAndALinkNoGraphRegistersIsDropped() {
        runBlocking { appState.setOnboardingShown(true) }
        ActivityScenario.launch<MainActivity>(link("${app.packageName}://jobs")).use { scenario ->
            waitForTag("MyJobs")
            compose.onNodeWithTag("SearchHome").assertDoesNotExist()

            // A mistyped key matches no graph: the shown tab stays and the link is consumed.
            // (MainActivity hands each link it receives to processUri.)
            lateinit var viewModel: MainViewModel
            scenario.onActivity { viewModel = ViewModelProvider(it)[MainViewModel::class.java] }
            viewModel.processUri(Uri.parse("${app.packageName}://jobz"))
            compose.waitForApp { viewModel.state.value.navigation.events.isEmpty() }
            compose.onNodeWithTag("MyJobs").assertExists()
            compose.onNodeWithTag("SearchHome").assertDoesNotExist()
        }
    }
}
