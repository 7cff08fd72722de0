package fp

import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.assertTextEquals
import androidx.test.core.app.ActivityScenario
import app.profile.network.UserRepository
import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import com.ralravan.consumer.ui.activities.main.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import landing.AppSession
import landing.firehoseRecords
import landing.waitForApp
import landing.waitForTag
import landing.waitForText
import landing.withFirehose
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Registration after the first sign-in, through MainActivity: a signed-in user the backend stand-in
 * has no profile for is taken from the startup screen to the registration (AppStartViewModel 57,
 * CompleteRegistrationViewModel 2101); an empty last name is refused, the address is asked for
 * (the one kept on the device confirmed), the profile is saved (tracked as the sign-up), then the marketing preferences after sign-up
 * (Continue) lead to the main landing.
 */
@RunWith(RobolectricTestRunner::class)
class RegistrationScreenTest {

    @get:Rule(order = 0) val session = AppSession()
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    private val users get() = session.component.userRepositoryProvider.get() as UserRepository

    private fun shows(tag: String) = compose.onAllNodes(hasTestTag(tag)).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun anIncompleteProfileIsCompletedThenTheMarketingPreferencesLeadToTheLanding() = session.withFirehose(compose) {
        session.signIn()
        val address = runBlocking { users.preferencesFlow.first()!!.primaryAddress!! }
        runBlocking { (session.component.bffApiServiceProvider.get() as BFFApiService).deleteUserProfile() }
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitForTag("RegistrationScreen")
            compose.onNodeWithTag("Registration_FIRST_NAME").performTextInput("Anne")
            compose.onNodeWithTag("Registration_PHONE_NUMBER").performTextInput("7700900123")
            compose.onNodeWithTag("RegistrationSignUp").performClick()
            compose.waitForText("Consumer profile edit blank surname validation error")
            compose.onNodeWithTag("RegistrationAddress").assertDoesNotExist()

            compose.onNodeWithTag("Registration_LAST_NAME").performTextInput("Smith")
            compose.onNodeWithTag("RegistrationSignUp").performClick()
            // The address kept on the device (the user signed in before) is offered and confirmed.
            compose.waitForApp { shows("RegistrationAddressContinue") }
            compose.onNodeWithText(address.formatAddress()).assertExists()
            compose.onNodeWithTag("RegistrationAddressContinue").performClick()

            compose.waitForApp { shows("MarketingPreferencesConfirm") }
            val user = runBlocking { users.fetchCurrent().getOrThrow() }
            assertEquals(listOf("Anne", "Smith", "+447700900123"), listOf(user.firstName, user.lastName, user.phone))
            assertEquals(address.postcode, user.primaryAddress?.postcode)
            // The saved sign-up is tracked once.
            compose.waitForApp { session.firehoseRecords().any { it.contains("\"name\":\"profile.signup\"") } }
            assertEquals(1, session.firehoseRecords().count { it.contains("\"name\":\"profile.signup\"") })
            compose.onNodeWithText("Continue").assertExists()
            // The privacy notice's link opens in a Custom Tab.
            compose.onNodeWithTag("privacyNotice").performClick()
            compose.waitForIdle()
            assertEquals("https://www.company.example/privacy", generateSequence { shadowOf(session.app).nextStartedActivity }.last().data.toString())
            compose.onNodeWithTag("MarketingPreferencesConfirm").performClick()

            compose.waitForApp { shows("NavigationBar") && !shows("MarketingPreferencesScreen") }
            compose.onNodeWithTag("RegistrationScreen").assertDoesNotExist()
        }
    }

    @Test
    fun thePhoneNumbersCountryIsPickedFromTheSearchableCountryList() {
        session.signIn()
        runBlocking { (session.component.bffApiServiceProvider.get() as BFFApiService).deleteUserProfile() }
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitForTag("RegistrationScreen")
            compose.onNodeWithTag("RegistrationCountry").assertTextEquals("+44").performClick()
            compose.waitForTag("CountryPickerSheet")
            // The search narrows the list by name; a query that matches nothing says so.
            compose.onNodeWithTag("InputTextField").performTextInput("Zzz")
            compose.waitForText("No countries found")
            compose.onNodeWithTag("InputTextField").performTextReplacement("irel")
            compose.onNodeWithText("United Kingdom").assertDoesNotExist()
            compose.onNodeWithText("Ireland").performClick()

            compose.waitForApp { !shows("CountryPickerSheet") }
            compose.onNodeWithTag("RegistrationCountry").assertTextEquals("+353")
        }
    }
}
