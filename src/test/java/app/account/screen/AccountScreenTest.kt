package app.account.screen

import android.os.Looper
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.assertTextEquals
import androidx.test.core.app.ActivityScenario
import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import com.ralravan.consumer.ui.activities.main.MainActivity
import kotlinx.coroutines.runBlocking
import landing.AppSession
import landing.BackendSession
import landing.waitForApp
import landing.waitForTag
import landing.waitForText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import app.datastore.EncryptedStore
import auth.UserCredentials
import kotlinx.coroutines.flow.first
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The account settings from the profile tab's account entry (the profile graph's nested
 * AccountScreen on the keyed PhoneVerificationViewModel, AddressViewModel and
 * AccountDetailsViewModel): the signed-in user's details from the backend stand-in; a blank name
 * is refused and nothing is sent, a valid one is saved and shown, and told on the main snackbar; the address row's edit loads the
 * stored address, and a postcode search's match picked there is saved as the primary address; deactivating asks first, and proceeding deletes the profile, signs out and
 * returns to the profile tab, signed out; with verification on, a code is sent to the user's number, a wrong
 * code is refused and the code sent verifies it; a phone number saved with a country picked from the
 * country sheet is the one the code goes to.
 */
@RunWith(RobolectricTestRunner::class)
class AccountScreenTest {

    @get:Rule(order = 0) val session = AppSession()
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    private fun openAccount() {
        compose.waitForTag("NavigationBar")
        compose.onNode(hasText("Bottom nav profile") and hasClickAction()).performClick()
        compose.waitForText("Account")
        compose.onNodeWithText("Account").performClick()
        compose.waitForTag("AccountScreen")
    }

    @Test
    fun theAccountShowsTheUserAndRefusesABlankName() {
        session.signIn()
        ActivityScenario.launch(MainActivity::class.java).use {
            openAccount()
            compose.waitForText("Sam Taylor")
            compose.onNodeWithText("sam.taylor@example.invalid").assertExists()
            compose.onNodeWithText("077******01").assertExists()
            compose.onNodeWithText("SW1A 2AA").assertExists()

            compose.onNodeWithTag("editAccount name").performScrollTo().performClick()
            compose.waitForTag("FIRST_NAME")
            compose.onNodeWithTag("FIRST_NAME").performTextReplacement(" ")
            compose.onNodeWithText("Save").performScrollTo().performClick()
            compose.waitForText("Consumer profile edit blank name validation error")
            assertEquals("Sam", runBlocking { (session.component.bffApiServiceProvider.get() as BFFApiService).getProfile() }.firstName)

            compose.onNodeWithTag("FIRST_NAME").performTextReplacement("Anne")
            compose.onNodeWithText("Save").performScrollTo().performClick()
            compose.waitForText("Anne Taylor")
            // The row shows the saved user before the save's Saved state closes the sheet.
            compose.waitForApp { compose.onAllNodes(hasTestTag("FIRST_NAME")).fetchSemanticsNodes().isEmpty() }
            // The saved edit is told on the landing's main snackbar.
            compose.waitForApp { compose.onAllNodes(hasText("Profile update success") and hasAnyAncestor(hasTestTag("MainSnackbar"))).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    @Test
    fun theAddressEditSavesAPickedAddressAndDeactivatingSignsOut() {
        session.signIn()
        ActivityScenario.launch(MainActivity::class.java).use {
            openAccount()
            compose.waitForText("SW1A 2AA")
            compose.onNodeWithTag("editAccount address").performScrollTo().performClick()
            compose.waitForText("10 Downing Street, London, SW1A 2AA")
            // A postcode search's match, picked and saved, is the user's primary address, shown on the row.
            val match = "Flat 4, 1 Market Street, Northern Quarter, Manchester, M1 1AA"
            compose.onNodeWithTag("AddressSearch").performScrollTo().performTextInput("M1 1AA")
            compose.waitForText(match)
            compose.onNodeWithText(match).performScrollTo().performClick()
            compose.waitForTag("SaveAddress")
            compose.onNodeWithTag("SaveAddress").performScrollTo().performClick()
            compose.waitForApp { compose.onAllNodes(hasTestTag("EditAddressSheet")).fetchSemanticsNodes().isEmpty() }
            compose.waitForText("M1 1AA")
            assertEquals("1 Market Street", runBlocking { (session.component.bffApiServiceProvider.get() as BFFApiService).getProfile() }.primaryAddress?.line1)

            // Dismissing the confirmation keeps the account.
            compose.onNodeWithText("Account deactivate your account").performScrollTo().performClick()
            compose.onNodeWithText("Dismiss").performClick()
            compose.onNodeWithText("Proceed").assertDoesNotExist()
            assertNotNull(runBlocking { store.secondFlow.first() as UserCredentials? })

            compose.onNodeWithText("Account deactivate your account").performScrollTo().performClick()
            compose.onNodeWithText("Proceed").performClick()
            // The deletion and sign-out write the store from the main thread: poll while running its looper.
            BackendSession.awaitMain { runBlocking { store.secondFlow.first() as UserCredentials? } == null }
            // The account screen is left for the profile tab, which offers sign-in now.
            compose.waitForApp { compose.onAllNodes(hasTestTag("AccountScreen")).fetchSemanticsNodes().isEmpty() }
            compose.waitForText("Login sign up")
            compose.onNodeWithText("Account").assertDoesNotExist()
        }
        // The backend has no profile for the user any more: signing in again finds none (404, the
        // sign-in's cue for registration).
        val again = runCatching { session.signIn() }.exceptionOrNull()
        assertEquals(404, (again as retrofit2.HttpException).code())
    }

    @Test
    fun theCodeSentVerifiesThePhoneNumberAndAWrongCodeIsRefused() {
        verifyingThePhone {
            val sent = session.server.sentCode("+447700900001")!!

            compose.onNodeWithTag("VerificationCode").performScrollTo().performTextReplacement(if (sent == "000000") "111111" else "000000")
            compose.onNodeWithTag("VerifyCode").performScrollTo().performClick()
            compose.waitForText("Verify error invalid code")
            compose.onNodeWithTag("PhoneVerified").assertDoesNotExist()

            compose.onNodeWithTag("VerificationCode").performTextReplacement(sent)
            compose.onNodeWithTag("VerifyCode").performScrollTo().performClick()
            compose.waitForTag("PhoneVerified")
            compose.onNodeWithTag("VerificationCode").assertDoesNotExist()
        }
    }

    @Test
    fun theResendWaitsForTheCountdownAndTheEarlierCodeGoesWithIt() {
        verifyingThePhone {
            val first = session.server.sentCode("+447700900001")!!
            // Right after the send the resend is off and the countdown shows its seconds.
            compose.onNodeWithTag("ResendCode").performScrollTo().assertIsNotEnabled()
            compose.waitForText("You can ask for a new code in 30 s")

            // Ten seconds on the countdown has ticked down and the resend is still off.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
            compose.waitForText("You can ask for a new code in 20 s")
            compose.onNodeWithTag("ResendCode").assertIsNotEnabled()

            // Once it runs out the resend is offered; it sends a new code, and the countdown starts again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21))
            compose.waitForApp { compose.onAllNodes(hasTestTag("ResendCountdown")).fetchSemanticsNodes().isEmpty() }
            compose.onNodeWithTag("ResendCode").performScrollTo().assertIsEnabled().performClick()
            compose.waitForApp { session.server.sentCode("+447700900001") != first }
            compose.waitForTag("ResendCountdown")
            compose.onNodeWithTag("ResendCode").assertIsNotEnabled()

            // The code of the first send no longer verifies; the new one does.
            compose.onNodeWithTag("VerificationCode").performScrollTo().performTextReplacement(first)
            compose.onNodeWithTag("VerifyCode").performScrollTo().performClick()
            compose.waitForText("Verify error invalid code")
            compose.onNodeWithTag("VerificationCode").performTextReplacement(session.server.sentCode("+447700900001")!!)
            compose.onNodeWithTag("VerifyCode").performScrollTo().performClick()
            compose.waitForTag("PhoneVerified")
        }
    }

    @Test
    fun thePhoneIsSavedWithThePickedCountryAndVerifiedThere() {
        verifyingThePhone(beforeVerifying = {
            compose.waitForTag("editAccount phone number")
            compose.onNodeWithTag("editAccount phone number").performScrollTo().performClick()
            compose.onNodeWithTag("AccountPhoneCountry").performScrollTo().assertTextEquals("+44").performClick()
            compose.waitForTag("CountryPickerSheet")
            compose.onNodeWithTag("InputTextField").performTextInput("irel")
            compose.onNodeWithText("Ireland").performClick()
            BackendSession.awaitMain { compose.onAllNodes(hasTestTag("CountryPickerSheet")).fetchSemanticsNodes().isEmpty() }
            compose.onNodeWithTag("AccountPhoneCountry").assertTextEquals("+353")
            compose.onNodeWithTag("PHONE_NUMBER").performScrollTo().performTextReplacement("871234567")
            compose.onNodeWithText("Save").performScrollTo().performClick()
            compose.waitForText("+35********67")
            assertEquals("+353871234567", runBlocking { (session.component.bffApiServiceProvider.get() as BFFApiService).getProfile() }.phone)
        }) {
            // The code goes to the number saved with its country.
            assertNotNull(session.server.sentCode("+353871234567"))
        }
    }

    /** Signed in with phone verification on, the account's Verify phone number sends a code to the user's number (07700 900001 in E.164). */
    private fun verifyingThePhone(beforeVerifying: () -> Unit = {}, block: () -> Unit) {
        session.signIn()
        session.withFlag("enablePhoneNumberVerification") {
            ActivityScenario.launch(MainActivity::class.java).use {
                openAccount()
                beforeVerifying()
                compose.waitForText("Verify phone number")
                compose.onNodeWithText("Verify phone number").performScrollTo().performClick()
                compose.waitForTag("VerificationCode")
                block()
            }
        }
    }

    private val store get() = session.component.encryptedStoreProvider.get() as EncryptedStore
}
