package app.address4

import account.AccountViewModel
import accountstate.Idle
import accountstate.InvalidFields
import accountstate.Saved
import androidx.lifecycle.ViewModelProvider
import app.account.interaction.ProfileDialogConfirmed
import app.account.interaction.VerificationCodeSubmitted
import app.account.interaction.VerifyPhoneClicked
import app.chat.compose3.toUserCredentials
import app.country.CountryProvider
import app.datastore.EncryptedStore
import app.di5.ActivityComponentImpl
import app.featureflags3.FeatureFlagSource
import app.model2.User2
import app.profile.network.UserRepository
import co.SignedIn
import com.ralravan.consumer.core.ui.component.account.ProfileField
import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import com.ralravan.consumer.datasource.networkapi.service.OpenIdApiService
import com.ralravan.consumer.feature.phoneverification.model.TwilioVerificationError
import com.ralravan.consumer.ui.activities.main.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import landing.AppSession
import landing.BackendSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/**
 * The account settings' ViewModels, served through MainActivity's ViewModel factory from the
 * component, over the backend stand-in: phone verification shows the signed-in user's number and
 * whether the phone-number verification flag is on, and follows an override of that flag; an edit
 * of the account details is saved and the profile tab shows it; a refused deletion of the profile
 * keeps the user signed in behind the error; a wrong code is a verify error, a code that cannot be
 * sent a send error.
 */
@RunWith(RobolectricTestRunner::class)
class AccountSettingsViewModelsTest {

    @get:Rule val session = AppSession()
    private lateinit var controller: ActivityController<MainActivity>

    @Before
    fun start() {
        controller = Robolectric.buildActivity(MainActivity::class.java).create()
    }

    @After
    fun stop() {
        controller.destroy()
    }

    private val component get() = (controller.get().generatedComponent() as ActivityComponentImpl).singletonComponent

    /** Signs in through the component's OpenID service and store, and reads the profile. */
    private fun signIn(): User2 = runBlocking {
        val store = component.encryptedStoreProvider.get() as EncryptedStore
        val openId = component.openIdApiServiceProvider.get() as OpenIdApiService
        store.saveFile(BackendSession.authorize(openId).toUserCredentials())
        (component.userRepositoryProvider.get() as UserRepository).fetchCurrent().getOrThrow()
    }

    @Test
    fun theSignedInNumberIsShownAndTheFlagOverrideTurnsVerificationOn() = runBlocking {
        val user = signIn()
        val viewModel = ViewModelProvider(controller.get())[PhoneVerificationViewModel::class.java]
        BackendSession.awaitMain { viewModel.state.value.phoneNumber != null }
        assertEquals(user.phone, viewModel.state.value.phoneNumber)
        // The flag is off by default: verification is not offered, and nothing has succeeded yet.
        assertFalse(viewModel.state.value.isVerificationEnabled)
        assertEquals(Idle, viewModel.state.value.action)
        var consumed = false
        viewModel.consumeSuccess { consumed = true }
        assertFalse(consumed)

        val overrides = (component.featureFlagSourceProvider.get() as FeatureFlagSource).storage as app.featureflags2.FeatureFlagRepository
        overrides.setFlagValue("enablePhoneNumberVerification", true)
        try {
            BackendSession.awaitMain { viewModel.state.value.isVerificationEnabled }
            assertTrue(viewModel.state.value.isVerificationEnabled)
            assertEquals(user.phone, viewModel.state.value.phoneNumber)
        } finally {
            // The flag store is one per process: later tests see the flag off again.
            overrides.setFlagValue("enablePhoneNumberVerification", false)
        }
    }

    @Test
    fun anEditedNameIsSavedAndTheProfileTabShowsIt() {
        val before = signIn()
        val viewModels = ViewModelProvider(controller.get())
        val profile = viewModels[AccountViewModel::class.java]
        BackendSession.awaitMain { profile.state.value.signInState is SignedIn }
        val details = viewModels[AccountDetailsViewModel::class.java]

        // A phone number with letters is refused and nothing is sent.
        details.save(mapOf(ProfileField.FIRST_NAME to "Anne", ProfileField.PHONE_NUMBER to "07700 9OO123"), CountryProvider.getDefaultCountry())
        assertEquals(setOf(ProfileField.PHONE_NUMBER), (details.state.value.screen as InvalidFields).errors.keys)
        assertEquals(before.firstName, (profile.state.value.signInState as SignedIn).user.firstName)

        details.save(mapOf(ProfileField.FIRST_NAME to "Anne", ProfileField.LAST_NAME to before.lastName), CountryProvider.getDefaultCountry())
        BackendSession.awaitMain { details.state.value.screen is Saved }
        BackendSession.awaitMain { (profile.state.value.signInState as SignedIn).user.firstName == "Anne" }
        assertEquals(before.lastName, (profile.state.value.signInState as SignedIn).user.lastName)
    }

    private val store get() = component.encryptedStoreProvider.get() as EncryptedStore

    @Test
    fun aDeactivationTheBackendRefusesKeepsTheUserSignedInAndShowsTheError() {
        signIn()
        val viewModel = ViewModelProvider(controller.get())[PhoneVerificationViewModel::class.java]
        // The harmless mistake: the profile is already gone on the backend, so the deletion is
        // refused (404).
        runBlocking { (component.bffApiServiceProvider.get() as BFFApiService).deleteUserProfile() }

        viewModel.dispatch(ProfileDialogConfirmed)

        BackendSession.awaitMain { viewModel.errorModalManager.errors.value != null }
        assertNotNull(runBlocking { store.secondFlow.first() })
        assertTrue(viewModel.state.value.navigation.events.isEmpty())
    }

    @Test
    fun aCodeThatCannotBeSentIsASendErrorAndAWrongCodeAVerifyError() {
        signIn()
        val viewModel = ViewModelProvider(controller.get())[PhoneVerificationViewModel::class.java]
        BackendSession.awaitMain { viewModel.state.value.phoneNumber != null }

        // The code is sent to the number in E.164; the check of a wrong code keeps it unverified.
        viewModel.dispatch(VerifyPhoneClicked)
        BackendSession.awaitMain { viewModel.state.value.verification != null }
        assertEquals("+447700900001", viewModel.state.value.verification!!.phoneNumber)
        assertNull(viewModel.state.value.verification!!.error)
        val sent = session.server.sentCode("+447700900001")!!
        viewModel.dispatch(VerificationCodeSubmitted(if (sent == "999999") "111111" else "999999"))
        BackendSession.awaitMain { viewModel.state.value.verification?.error == TwilioVerificationError.VERIFY }
        assertEquals(Idle, viewModel.state.value.action)

        // With the Verify service gone, a new code cannot be sent.
        session.server.stop()
        viewModel.dispatch(VerifyPhoneClicked)
        BackendSession.awaitMain { viewModel.state.value.verification?.error == TwilioVerificationError.SEND }
        assertEquals(Idle, viewModel.state.value.action)
    }
}
