/*
 * Builds a CompleteRegistrationViewModel by hand over a BackendSession and drives it with field
 * edits, sign-up clicks and an address result, then reads its ui state. Each sign-up click
 * validates the form. Field errors go into the FormState's errors map, and a missing address
 * produces an AddressInput navigation. Only a complete form is sent through ProfileSubmitter to
 * session.users. The save is asynchronous, so its outcome is polled on the main looper before the
 * saved user or the failed flag is checked.
 */
package registration

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import analytics.AnalyticsManager
import app.address.ProfileSubmitter
import app.analytics.events.AnalyticsEvent
import app.common.PhoneNumberParser
import app.common.UrlCodec
import app.profile.ui2.CountryPhoneProviderImpl
import app.profile.ui2.ProfileFieldValidator
import com.ralravan.consumer.core.model.address.Address
import com.ralravan.consumer.core.model.signin.SignInSource
import com.ralravan.consumer.core.ui.component.account.ProfileField
import com.ralravan.consumer.core.ui.validation.ValidationError
import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import cp.FormState
import feature.profile.state.ContactDetailsNavigation
import feature.profile.state.ProfileInteraction
import fp.AddressInput
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import landing.BackendSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Completing the registration after the first sign-in, against the backend stand-in: a required
 * field left empty keeps the form with its error, a sign-up without an address asks for one, and
 * the valid form is saved through ProfileSubmitter before the marketing preferences follow.
 */
@RunWith(RobolectricTestRunner::class)
class CompleteRegistrationViewModelTest {

    /**
     * Gives each test a new directory for its BackendSession, so nothing the backend stores
     * carries over from one test to the next.
     */
    @get:Rule val folder = TemporaryFolder()
    private lateinit var session: BackendSession
    private val address = Address(id = null, line1 = "1 High Street", city = "Leeds", postcode = "LS1 1AA")

    @Before
    fun start() {
        // Each test gets a new backend, and stop below ends it after every test, whether it passed
        // or failed.
        session = BackendSession(folder.newFolder())
    }

    @After
    fun stop() = session.stop()

    private fun viewModel(): CompleteRegistrationViewModel {
        // One phone number util is shared by the parser and the country provider that the
        // validator uses.
        val util = PhoneNumberUtil.createInstance(ApplicationProvider.getApplicationContext<Context>())
        val source = SignInSource.ReviewTrade("joe-builds", "J1", 3)
        // The sign-in source reaches the view model in the form of a navigation argument: JSON,
        // then encoded by UrlCodec, under the key signInSource. The analytics manager drops every
        // event.
        return CompleteRegistrationViewModel(
            SavedStateHandle(mapOf("signInSource" to UrlCodec.encode(Json.encodeToString(SignInSource.serializer(), source)))),
            ProfileFieldValidator(PhoneNumberParser(util), CountryPhoneProviderImpl(util)),
            ProfileSubmitter(session.users),
            object : AnalyticsManager {
                override suspend fun track(event: AnalyticsEvent) {}
            },
        )
    }

    private fun CompleteRegistrationViewModel.type(field: ProfileField, value: String) =
        onUserInteraction(ProfileInteraction.FieldChanged(field, value))

    /**
     * Throws ClassCastException if the screen's state is not the form.
     */
    private val CompleteRegistrationViewModel.form get() = uiState.value.uiState as FormState

    @Test
    fun anEmptyRequiredFieldIsRefusedAndTheValidFormIsSaved() {
        session.signIn()
        // Removes the signed-in user's profile first, so the fields read back at the end can only
        // come from this form's save.
        runBlocking { session.service(BFFApiService::class.java).deleteUserProfile() }
        val viewModel = viewModel()
        // The trailing space typed here is gone from the saved first name checked below.
        viewModel.type(ProfileField.FIRST_NAME, "Anne ")
        // Typed without a country code, yet saved as +447700900123, as checked below.
        viewModel.type(ProfileField.PHONE_NUMBER, "7700900123")

        // The last name was left empty: the form stays, with that field's error.
        viewModel.onUserInteraction(ProfileInteraction.SignUpClicked)
        assertEquals(ValidationError.LAST_NAME_BLANK, viewModel.form.errors[ProfileField.LAST_NAME])
        assertNull(viewModel.uiState.value.navigation)

        // Complete but without an address: the address input is asked for.
        viewModel.type(ProfileField.LAST_NAME, "Smith")
        viewModel.onUserInteraction(ProfileInteraction.SignUpClicked)
        assertEquals(ContactDetailsNavigation.AddressInput(isSignUp = true), viewModel.uiState.value.navigation)
        // Acknowledges the address navigation before the address result is delivered.
        viewModel.onNavigationConsumed(ContactDetailsNavigation.AddressInput(isSignUp = true))
        viewModel.onAddressInputResult(AddressInput(address))

        viewModel.onUserInteraction(ProfileInteraction.SignUpClicked)
        // The save runs asynchronously, so awaitMain polls while running the main looper until the
        // view model moves on to marketing preferences.
        BackendSession.awaitMain { viewModel.uiState.value.navigation == ContactDetailsNavigation.MarketingPreferences }
        val user = runBlocking { session.users.fetchCurrent().getOrThrow() }
        assertEquals(listOf("Anne", "Smith", "+447700900123", "LS1 1AA"), listOf(user.firstName, user.lastName, user.phone, user.postcode))
        assertFalse(viewModel.uiState.value.failed)
    }

    @Test
    fun aFailedSaveKeepsTheFormAndGoesNowhere() {
        // No one is signed in: the stand-in refuses the profile.
        val viewModel = viewModel()
        viewModel.type(ProfileField.FIRST_NAME, "Anne")
        viewModel.type(ProfileField.LAST_NAME, "Smith")
        viewModel.type(ProfileField.PHONE_NUMBER, "+447700900123")
        // With the address given up front, the sign-up click goes straight to the save instead of
        // asking for an address.
        viewModel.onAddressInputResult(AddressInput(address))
        viewModel.onUserInteraction(ProfileInteraction.SignUpClicked)
        BackendSession.awaitMain { viewModel.uiState.value.failed }
        assertNull(viewModel.uiState.value.navigation)
        assertFalse(viewModel.uiState.value.submitting)
        // Every error is null because the form passed validation, so the failure comes from the
        // save alone.
        assertTrue(viewModel.form.errors.values.all { it == null })
    }
}
