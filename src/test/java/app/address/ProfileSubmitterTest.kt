/*
 * Submits a registration form and an address through ProfileSubmitter, using the user repository
 * of a signed-in BackendSession. It then reads the user back to check that the form's fields
 * replaced the profile's while the user id and postcode stayed the same. Each test gets a fresh
 * BackendSession in a new temporary folder and stops it afterwards.
 */
package app.address

import com.ralravan.consumer.core.model.address.Address
import com.ralravan.consumer.core.ui.component.account.ProfileField
import kotlinx.coroutines.runBlocking
import landing.BackendSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Registration's submit against the backend stand-in: a user with a profile has the form saved
 * over it.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileSubmitterTest {

    @get:Rule val folder = TemporaryFolder()
    private lateinit var session: BackendSession
    private val form = linkedMapOf(
        ProfileField.FIRST_NAME to "Anne",
        ProfileField.LAST_NAME to "Smith",
        ProfileField.PHONE_NUMBER to "+447700900123",
    )
    private val address = Address(id = null, line1 = "1 High Street", city = "Leeds", postcode = "LS1 1AA")

    @Before
    fun start() {
        session = BackendSession(folder.newFolder())
        session.signIn()
    }

    @After
    fun stop() = session.stop()

    @Test
    fun anExistingProfileIsUpdatedWithTheForm() = runBlocking {
        // The user is read before submitting, so the id and postcode can be compared afterwards.
        val before = session.users.fetchCurrent().getOrThrow()
        assertTrue(ProfileSubmitter(session.users).submitProfile(form, address).isSuccess)
        val user = session.users.fetchCurrent().getOrThrow()
        assertEquals(listOf("Anne", "Smith", "+447700900123"), listOf(user.firstName, user.lastName, user.phone))
        assertEquals(before.userId, user.userId)
        // The stored postcode is unchanged even though an address in LS1 1AA was submitted with
        // the form.
        assertEquals(before.postcode, user.postcode)
    }
}
