package app.signin

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasAnyAncestor
import androidx.test.core.app.ActivityScenario
import androidx.test.platform.app.InstrumentationRegistry
import app.auth3.AuthRepository
import com.ralravan.consumer.managers.auth.deepLinkReceiver.OpenIdDeepLinkReceiverActivity
import com.ralravan.consumer.ui.activities.main.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import app.profile.network.UserRepository
import androidx.compose.ui.test.performTextInput
import com.ralravan.consumer.datasource.networkapi.service.OpenIdApiService
import landing.AppSession
import landing.BackendSession
import landing.redirectToTheApp
import landing.signInPageAnswer
import landing.signInPageOpened
import landing.waitForApp
import landing.waitForText
import landing.waitForTag
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Sign-in from the My jobs tab through MainActivity: the tab's Sign in opens the sign-in screen on
 * the root NavHost, which opens the sign-in page in a Custom Tab; the page's redirect link (what
 * the browser hands the app) comes back to the activity as a new intent, the code is exchanged (with
 * the PKCE verifier of the page's challenge) and the profile tab shows signed in (the tabs ask with
 * the profile source: SignInViewModel's NavigateToProfile, MainNavGraph's profile tab); the redirect
 * can also reach OpenIdDeepLinkReceiverActivity, which hands it on to MainActivity. A
 * user the backend has no profile for is new: after the exchange the registration opens, and the
 * completed registration and marketing preferences lead to the main landing (the profile source),
 * or back to the funnel step that asked. A
 * code the page never issued is refused: the error state, and going back finds the tab still
 * signed out. The funnel and the review form ask with their sources: signed in, the job description
 * opens again with its description and the job goes on; the review form opens again signed in; a
 * sign-in given up leaves the review form for the landing below it. Signed in from the search home's
 * saved trades, the saved trades list opens.
 */
@RunWith(RobolectricTestRunner::class)
class SignInFromTabTest {

    @get:Rule(order = 0) val session = AppSession()
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    private val app: Application get() = session.app

    private fun jobsLink() = Intent(Intent.ACTION_VIEW, Uri.parse("${app.packageName}://jobs")).setClass(app, MainActivity::class.java)

    private fun shows(tag: String) = compose.onAllNodes(hasTestTag(tag)).fetchSemanticsNodes().isNotEmpty()

    private fun profileLink() = Intent(Intent.ACTION_VIEW, Uri.parse("${app.packageName}://profile")).setClass(app, MainActivity::class.java)

    /** Taps the tab's Sign in and returns the page the sign-in screen opened in a Custom Tab. */
    private fun signInPage(signedOutTag: String = "MyJobsSignedOut", signIn: String = "Sign in"): Uri {
        compose.waitForTag(signedOutTag)
        compose.onNodeWithText(signIn).performClick()
        return compose.signInPageOpened()
    }

    private fun credentials() = runBlocking { (session.component.authRepositoryProvider.get() as AuthRepository).userCredentials.first() }

    @Test
    fun signingInFromMyJobsShowsTheProfileTabSignedIn() {
        ActivityScenario.launch<MainActivity>(jobsLink()).use { scenario ->
            val page = signInPage()
            assertEquals("code", page.getQueryParameter("response_type"))
            // PKCE: the page is asked with the challenge of a verifier the app keeps for the exchange.
            assertEquals("S256", page.getQueryParameter("code_challenge_method"))
            assertEquals(43, page.getQueryParameter("code_challenge")!!.length)
            val (code, redirectUri) = signInPageAnswer(page)
            assertEquals("${app.packageName}://${app.packageName}/callback", redirectUri)

            scenario.redirectToTheApp("$redirectUri?code=$code")
            // The tab's profile source: the profile tab shows, signed in.
            compose.waitForApp { !shows("SignInScreen") && compose.onAllNodes(hasText("Sam T")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithTag("ProfileScreen").assertExists()
            compose.onNodeWithText("Sign out").assertExists()
            compose.onNodeWithTag("RegistrationScreen").assertDoesNotExist()
            assertTrue(credentials() != null)
        }
    }

    /** The browser hands the page's redirect to the receiver, which hands it on to MainActivity. */
    private fun redirectThroughTheReceiver(scenario: ActivityScenario<MainActivity>, link: String): Boolean {
        val receiver = Robolectric.buildActivity(OpenIdDeepLinkReceiverActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
        compose.waitForApp { receiver.get().isFinishing }
        val handedOn = shadowOf(app).nextStartedActivity ?: return false
        assertEquals(MainActivity::class.java.name, handedOn.component!!.className)
        scenario.onActivity { InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(it, handedOn) }
        return true
    }

    @Test
    fun theRedirectReachesTheReceiverAndCompletesSignIn() {
        ActivityScenario.launch<MainActivity>(jobsLink()).use { scenario ->
            val page = signInPage()
            val (code, redirectUri) = signInPageAnswer(page)

            // The harmless mistake: a redirect without a code (the page's error) is handed on to nobody.
            assertFalse(redirectThroughTheReceiver(scenario, "$redirectUri?error=access_denied&state=${page.getQueryParameter("state")}"))
            assertNull(credentials())

            assertTrue(redirectThroughTheReceiver(scenario, "$redirectUri?code=$code&state=${page.getQueryParameter("state")}"))
            compose.waitForApp { !shows("SignInScreen") && compose.onAllNodes(hasText("Sam T")).fetchSemanticsNodes().isNotEmpty() }
            assertTrue(credentials() != null)
        }
    }

    /** Registers the new user (an empty first name refused first) up to the marketing preferences after sign-up. */
    private fun register() {
        // A first name left empty is refused.
        compose.onNodeWithTag("Registration_LAST_NAME").performTextInput("Smith")
        compose.onNodeWithTag("Registration_PHONE_NUMBER").performTextInput("7700900123")
        compose.onNodeWithTag("RegistrationSignUp").performClick()
        compose.waitForText("Consumer profile edit blank name validation error")
        compose.onNodeWithTag("Registration_FIRST_NAME").performTextInput("Anne")
        compose.onNodeWithTag("RegistrationSignUp").performClick()

        // No address on the device: the postcode's addresses are searched and one is chosen (a
        // funnel's address, kept on the device, is only confirmed).
        compose.waitForApp { shows("RegistrationPostcode") || shows("RegistrationAddressContinue") }
        if (shows("RegistrationPostcode")) {
            compose.onNodeWithTag("RegistrationPostcode").performTextInput("SW1A 2AA")
            compose.onNodeWithTag("RegistrationFindAddress").performClick()
            compose.waitForApp { compose.onAllNodes(hasText("10 Downing Street", substring = true) and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(hasText("10 Downing Street", substring = true) and hasClickAction()).performClick()
            compose.waitForApp { shows("RegistrationAddressContinue") }
        }
        compose.onNodeWithTag("RegistrationAddressContinue").performClick()

        compose.waitForApp { shows("MarketingPreferencesConfirm") }
    }

    /** The backend keeps no profile for the user the sign-in page signs in. */
    private fun forgetTheProfile() = runBlocking {
        val token = BackendSession.authorize(session.component.openIdApiServiceProvider.get() as OpenIdApiService).accessToken
        OkHttpClient().newCall(Request.Builder().url(session.server.baseUrl + "consumer-app/profile").delete().header("Authorization", "Bearer $token").build()).execute().close()
    }

    @Test
    fun aNewUserRegistersAfterSigningInFromMyJobs() {
        forgetTheProfile()
        ActivityScenario.launch<MainActivity>(jobsLink()).use { scenario ->
            val (code, redirectUri) = signInPageAnswer(signInPage())
            scenario.redirectToTheApp("$redirectUri?code=$code")

            compose.waitForApp { shows("RegistrationScreen") }
            compose.onNodeWithTag("SignInScreen").assertDoesNotExist()
            assertTrue(credentials() != null)
            register()
            val user = runBlocking { (session.component.userRepositoryProvider.get() as UserRepository).fetchCurrent().getOrThrow() }
            assertEquals(listOf("Anne", "Smith", "SW1A 2AA"), listOf(user.firstName, user.lastName, user.primaryAddress?.postcode))
            compose.onNodeWithTag("MarketingPreferencesConfirm").performClick()
            // The profile source: the main landing.
            compose.waitForApp { shows("NavigationBar") && !shows("MarketingPreferencesScreen") }
            compose.onNodeWithTag("RegistrationScreen").assertDoesNotExist()
        }
    }

    @Test
    fun signingInFromTheProfileTabShowsItSignedIn() {
        ActivityScenario.launch<MainActivity>(profileLink()).use { scenario ->
            val (code, redirectUri) = signInPageAnswer(signInPage("ProfileScreen", "Login sign up"))

            scenario.redirectToTheApp("$redirectUri?code=$code")
            compose.waitForApp { !shows("SignInScreen") && compose.onAllNodes(hasText("Sam T")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Login sign up").assertDoesNotExist()
            compose.onNodeWithText("Sign out").assertExists()
        }
    }

    @Test
    fun aRefusedSignInKeepsTheTabSignedOut() {
        ActivityScenario.launch<MainActivity>(jobsLink()).use { scenario ->
            val (_, redirectUri) = signInPageAnswer(signInPage())

            // A code the page never issued: the token endpoint refuses it.
            scenario.redirectToTheApp("$redirectUri?code=not-a-code")
            compose.waitForApp { compose.onAllNodes(hasText("Something went wrong")).fetchSemanticsNodes().isNotEmpty() }
            assertNull(credentials())

            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            compose.waitForApp { !shows("SignInScreen") && shows("MyJobsSignedOut") }
            compose.onNodeWithTag("MyJobsList").assertDoesNotExist()
        }
    }

    // The funnel's job description and the review form ask for sign-in with their sources.
    private fun chooseAPlumbingRepairSignedOut() {
        compose.waitForTag("SearchHomeSearchBar")
        compose.onNodeWithTag("SearchHomeSearchBar").performClick()
        compose.waitForTag("SearchField")
        compose.onNodeWithTag("SearchField").performTextInput("plumb")
        compose.waitForText("Plumbing")
        compose.onNodeWithText("Plumbing").performClick()
        compose.waitForText("What do you need a plumber for?")
        compose.onNodeWithText("Repair").performClick()
        compose.waitForText("What needs repairing?")
        compose.onNodeWithText("Tap").performClick()
        // Signed out: the address is found by its postcode.
        compose.waitForTag("PostcodeField")
        compose.onNodeWithTag("PostcodeField").performTextInput("SW1A 2A")
        compose.onNodeWithTag("FindAddress").performClick()
        compose.waitForText("10 Downing Street, London, SW1A 2AA")
        compose.onNodeWithText("10 Downing Street, London, SW1A 2AA").performClick()
        compose.waitForTag("AddressForm")
        compose.onNodeWithText("Continue").performClick()
    }

    private fun describeAPlumbingRepairSignedOut(description: String) {
        chooseAPlumbingRepairSignedOut()
        compose.waitForText("Within 2 weeks")
        compose.onNodeWithText("Within 2 weeks").performClick()
        compose.onNodeWithTag("StartOptionsContinue").performClick()
        compose.waitForTag("AddPhotosScreen")
        compose.onNodeWithText("Skip").performClick()
        compose.waitForTag("JobDescriptionField")
        // The harmless mistake: an empty description is refused before sign-in is asked.
        compose.onNodeWithTag("JobDescriptionContinue").performClick()
        compose.waitForTag("JobDescriptionEmpty")
        compose.onNodeWithTag("SignInScreen").assertDoesNotExist()
        compose.onNodeWithTag("JobDescriptionField").performTextInput(description)
        compose.onNodeWithTag("JobDescriptionContinue").performClick()
    }

    @Test
    fun signingInFromTheJobDescriptionReturnsToItAndTheJobGoesOn() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            describeAPlumbingRepairSignedOut("Kitchen tap drips all night")
            val (code, redirectUri) = signInPageAnswer(compose.signInPageOpened())
            scenario.redirectToTheApp("$redirectUri?code=$code")

            // The job description's source: the step opens again with the description given.
            compose.waitForApp { !shows("SignInScreen") && shows("JobDescriptionScreen") }
            compose.onNodeWithText("Kitchen tap drips all night").assertExists()
            assertTrue(credentials() != null)
            compose.onNodeWithTag("JobDescriptionContinue").performClick()
            compose.waitForApp { shows("SearchFilterScreen") }
            compose.onNodeWithText("Plumbing in SW1A 2AA").assertExists()

            // It took the place of the one that asked: back goes to the description, then the photos.
            compose.onNodeWithText("Back").performClick()
            compose.waitForApp { shows("JobDescriptionScreen") && !shows("SearchFilterScreen") }
            compose.onNodeWithText("Back").performClick()
            compose.waitForApp { shows("AddPhotosScreen") && !shows("JobDescriptionScreen") }
        }
    }

    @Test
    fun aNewUserAskedFromTheJobDescriptionRegistersAndReturnsToIt() {
        forgetTheProfile()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            describeAPlumbingRepairSignedOut("Kitchen tap drips all night")
            val (code, redirectUri) = signInPageAnswer(compose.signInPageOpened())
            scenario.redirectToTheApp("$redirectUri?code=$code")

            // No profile: the registration takes the sign-in's place, keeping the job description's source.
            compose.waitForApp { shows("RegistrationScreen") }
            register()
            compose.onNodeWithTag("MarketingPreferencesConfirm").performClick()
            // After sign-up the job description opens again with its description, and the job goes on.
            compose.waitForApp { !shows("MarketingPreferencesScreen") && shows("JobDescriptionScreen") }
            compose.onNodeWithText("Kitchen tap drips all night").assertExists()
            compose.onNodeWithTag("RegistrationScreen").assertDoesNotExist()
            compose.onNodeWithTag("JobDescriptionContinue").performClick()
            compose.waitForApp { shows("SearchFilterScreen") }
        }
    }

    private fun reviewLink() = Intent(Intent.ACTION_VIEW, Uri.parse("https://site.example/give-feedback/trades/flowrightplumbing?categoryId=1&jobId=job-1")).setClass(app, MainActivity::class.java)

    private fun withWebHost(test: () -> Unit) {
        System.setProperty("consumer.websiteHost", "site.example")
        try { test() } finally { System.clearProperty("consumer.websiteHost") }
    }

    @Test
    fun theReviewFormAsksASignedOutReviewerAndOpensAgainSignedIn() = withWebHost {
        ActivityScenario.launch<MainActivity>(reviewLink()).use { scenario ->
            val (code, redirectUri) = signInPageAnswer(compose.signInPageOpened())
            compose.onNodeWithTag("ReviewTradeScreen").assertDoesNotExist()
            scenario.redirectToTheApp("$redirectUri?code=$code")

            compose.waitForApp { !shows("SignInScreen") && shows("ReviewTradeName") }
            compose.onNodeWithText("Flow Right Plumbing").assertExists()
            // The harmless mistake: the empty form is refused.
            compose.onNodeWithTag("ReviewSubmit").performScrollTo().performClick()
            compose.waitForText(app.getString(com.ralravan.consumer.R.string.review_trade_job_description_error))
        }
    }

    @Test
    fun aSignInGivenUpFromTheReviewFormLeavesItForTheLanding() = withWebHost {
        ActivityScenario.launch<MainActivity>(reviewLink()).use { scenario ->
            compose.signInPageOpened()
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            // The form gave its place to the sign-in: the landing below shows, still signed out.
            compose.waitForApp { !shows("SignInScreen") && shows("NavigationBar") }
            compose.onNodeWithTag("ReviewTradeScreen").assertDoesNotExist()
            assertNull(credentials())
        }
    }

    @Test
    fun signingInFromTheCategoryQuestionsReturnsToThemWithTheAnswersAndTheJobGoesOn() {
        session.withFlag("lead_enrichment") {
            ActivityScenario.launch(MainActivity::class.java).use { scenario ->
                chooseAPlumbingRepairSignedOut()
                compose.waitForTag("ZendeNexScreen")
                compose.waitForText("What needs doing?")
                compose.onNodeWithText("New installation").performClick()
                compose.onNodeWithTag("ZendeNexNext").performClick()
                compose.waitForText("Anything else the trade should know?")
                compose.onNodeWithTag("ZendeNexAnswerField").performTextInput("The side gate is open")
                compose.onNodeWithTag("ZendeNexNext").performClick()
                val (code, redirectUri) = signInPageAnswer(compose.signInPageOpened())
                scenario.redirectToTheApp("$redirectUri?code=$code")

                // The category questions' source: the last question again, with the answers given.
                compose.waitForApp { !shows("SignInScreen") && compose.onAllNodes(hasText("Anything else the trade should know?")).fetchSemanticsNodes().isNotEmpty() }
                compose.onNodeWithTag("ZendeNexAnswerField").assert(hasText("The side gate is open"))
                compose.onNodeWithTag("ZendeNexNext").performClick()
                compose.waitForApp { shows("SearchFilterScreen") }
            }
        }
    }

    @Test
    fun signingInFromTheSavedTradesOpensTheSavedTradesList() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            val logIn = hasTestTag("ValmeMexEmptyAction") and hasText(app.getString(com.ralravan.consumer.R.string.btn_login))
            compose.waitForTag("SearchHome")
            compose.waitForApp { runCatching { compose.onNodeWithTag("SearchHome").performScrollToNode(logIn) }.isSuccess }
            compose.onNode(logIn).performClick()
            val (code, redirectUri) = signInPageAnswer(compose.signInPageOpened())
            scenario.redirectToTheApp("$redirectUri?code=$code")

            compose.waitForApp { !shows("SignInScreen") && compose.onAllNodes(hasText("Bright Spark Electrics") and hasAnyAncestor(hasTestTag("ValmeMexList"))).fetchSemanticsNodes().isNotEmpty() }
        }
    }
}
