/*
 * Builds AccountDetailsViewModel by hand over a signed-in BackendSession, with a
 * ProfileFieldValidator that uses libphonenumber from the Robolectric application context. The
 * tests check what save() does with a refused edit and with a valid one. Each test reads the user
 * through session.users to see what reached the backend. A refused save is checked straight after
 * the call, while a valid one is awaited until the screen leaves Initial.
 */
package app.address4

import accountdomain.UpdateUserAccountDetailsUseCase
import accountstate.Initial
import accountstate.InvalidFields
import accountstate.Saved
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.common.PhoneNumberParser
import app.country.CountryProvider
import app.profile.ui2.CountryPhoneProviderImpl
import app.profile.ui2.ProfileFieldValidator
import com.ralravan.consumer.core.ui.component.account.ProfileField
import com.ralravan.consumer.core.ui.validation.ValidationError
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import kotlinx.coroutines.runBlocking
import landing.BackendSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Editing the account details against the backend stand-in: a refused field sends nothing, a valid
 * edit is saved through the profile update endpoint and read back.
 */
@RunWith(RobolectricTestRunner::class)
class AccountDetailsViewModelTest {

    @get:Rule val folder = TemporaryFolder()
    private lateinit var session: BackendSession
    private lateinit var viewModel: AccountDetailsViewModel

    @Before
    fun start() {
        session = BackendSession(folder.newFolder())
        session.signIn()
        // One PhoneNumberUtil instance serves both the phone parser and the country phone
        // provider.
        val util = PhoneNumberUtil.createInstance(ApplicationProvider.getApplicationContext<Context>())
        viewModel = AccountDetailsViewModel(
            UpdateUserAccountDetailsUseCase(session.users),
            ProfileFieldValidator(PhoneNumberParser(util), CountryPhoneProviderImpl(util)),
        )
    }

    @After
    fun stop() = session.stop()

    @Test
    fun aRefusedFieldIsNotSent() {
        val before = runBlocking { session.users.fetchCurrent().getOrThrow() }
        // R2-D2 is refused with SPECIAL_CHARACTERS, and the read-back below shows the valid last
        // name is not saved either.
        viewModel.save(mapOf(ProfileField.FIRST_NAME to "R2-D2", ProfileField.LAST_NAME to "Droid"), CountryProvider.getDefaultCountry())
        // The screen is read at once with no wait, so save() sets InvalidFields before it returns.
        val screen = viewModel.state.value.screen as InvalidFields
        assertEquals(mapOf(ProfileField.FIRST_NAME to ValidationError.SPECIAL_CHARACTERS), screen.errors)
        assertEquals(before.lastName, runBlocking { session.users.fetchCurrent().getOrThrow() }.lastName)
        // This guards the check above: if the stored last name were already Droid, an unchanged
        // read-back would prove nothing.
        assertNotEquals("Droid", before.lastName)
    }

    @Test
    fun aValidEditIsSavedAndReadBack() {
        assertEquals(Initial, viewModel.state.value.screen)
        viewModel.save(
            mapOf(ProfileField.FIRST_NAME to " Anne ", ProfileField.LAST_NAME to "O'Neil", ProfileField.PHONE_NUMBER to "+33612345678"),
            CountryProvider.getDefaultCountry(),
        )
        // Unlike a refusal, a valid save completes later, so the test waits through
        // BackendSession.awaitMain until the screen leaves Initial.
        BackendSession.awaitMain { viewModel.state.value.screen != Initial }
        // Saved carries the user from the update, and it is compared with a separate read from the
        // backend.
        val saved = (viewModel.state.value.screen as Saved).user
        assertEquals("Anne", saved.firstName)
        val readBack = runBlocking { session.users.fetchCurrent().getOrThrow() }
        assertEquals("Anne", readBack.firstName)
        assertEquals("O'Neil", readBack.lastName)
        assertEquals("+33612345678", readBack.phone)
        assertTrue(viewModel.state.value.screen is Saved)
    }
}
