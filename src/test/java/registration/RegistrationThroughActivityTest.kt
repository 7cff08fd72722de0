package registration

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.chat.compose3.toUserCredentials
import app.common.UrlCodec
import app.datastore.EncryptedStore
import app.di5.ActivityComponentImpl
import app.profile.network.UserRepository
import com.ralravan.consumer.core.model.address.Address
import com.ralravan.consumer.core.model.signin.SignInSource
import com.ralravan.consumer.core.ui.component.account.ProfileField
import com.ralravan.consumer.core.ui.validation.ValidationError
import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import com.ralravan.consumer.datasource.networkapi.service.OpenIdApiService
import com.ralravan.consumer.ui.activities.main.MainActivity
import cp.FormState
import feature.profile.state.ContactDetailsNavigation
import feature.profile.state.ProfileInteraction
import fp.AddressInput
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import landing.AppSession
import landing.BackendSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/**
 * Completing the registration after the first sign-in: CompleteRegistrationViewModel served through
 * MainActivity's ViewModel factory from the component, with its route's sign-in source, refuses a
 * form with an empty last name and saves the completed one to the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class RegistrationThroughActivityTest {

    @get:Rule val session = AppSession()
    private lateinit var controller: ActivityController<MainActivity>
    private val component get() = (controller.get().generatedComponent() as ActivityComponentImpl).singletonComponent

    @Before
    fun start() {
        val source = SignInSource.ReviewTrade("joe-builds", "J1", 3)
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .putExtra("signInSource", UrlCodec.encode(Json.encodeToString(SignInSource.serializer(), source)))
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).create()
        runBlocking {
            val openId = component.openIdApiServiceProvider.get() as OpenIdApiService
            (component.encryptedStoreProvider.get() as EncryptedStore).saveFile(BackendSession.authorize(openId).toUserCredentials())
            (component.bffApiServiceProvider.get() as BFFApiService).deleteUserProfile()
        }
    }

    @After
    fun stop() {
        controller.destroy()
    }

    @Test
    fun anEmptyLastNameIsRefusedAndTheCompletedFormIsSaved() {
        val viewModel = ViewModelProvider(controller.get())[CompleteRegistrationViewModel::class.java]
        viewModel.onUserInteraction(ProfileInteraction.FieldChanged(ProfileField.FIRST_NAME, "Anne"))
        viewModel.onUserInteraction(ProfileInteraction.FieldChanged(ProfileField.PHONE_NUMBER, "7700900123"))
        viewModel.onAddressInputResult(AddressInput(Address(id = null, line1 = "1 High Street", city = "Leeds", postcode = "LS1 1AA")))

        viewModel.onUserInteraction(ProfileInteraction.SignUpClicked)
        assertEquals(ValidationError.LAST_NAME_BLANK, (viewModel.uiState.value.uiState as FormState).errors[ProfileField.LAST_NAME])

        viewModel.onUserInteraction(ProfileInteraction.FieldChanged(ProfileField.LAST_NAME, "Smith"))
        viewModel.onUserInteraction(ProfileInteraction.SignUpClicked)
        BackendSession.awaitMain { viewModel.uiState.value.navigation == ContactDetailsNavigation.MarketingPreferences }
        val user = runBlocking { (component.userRepositoryProvider.get() as UserRepository).fetchCurrent().getOrThrow() }
        assertEquals(listOf("Anne", "Smith", "+447700900123"), listOf(user.firstName, user.lastName, user.phone))
    }
}
