/*
 * BackendSession supplies the config, services and store for an OpenIdTokenRepository. Each test
 * builds that repository and invokes RefreshTokenIfExpired or ResultWrappingCoroutine directly as
 * a function, comparing the stored credentials before and after. TemporaryFolder gives every test
 * a new folder, so no session carries over from an earlier test.
 */
package app.auth3

import com.ralravan.consumer.datasource.networkapi.service.OpenIdApiService
import com.ralravan.consumer.datasource.networkapi.service.OpenIdClientApiService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import landing.BackendSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The stored token is refreshed at the backend stand-in only once it has expired, or whenever a
 * refresh is forced; with no one signed in there is nothing to refresh.
 */
@RunWith(RobolectricTestRunner::class)
class RefreshTokenIfExpiredTest {

    @get:Rule val folder = TemporaryFolder()
    private lateinit var session: BackendSession
    private lateinit var repository: OpenIdTokenRepository

    @Before
    fun start() {
        session = BackendSession(folder.newFolder())
        // The client service gets its own base URL from openIdClientBaseUrl, while the token
        // service uses the default one.
        repository = OpenIdTokenRepository(session.config, session.service(OpenIdApiService::class.java),
            session.service(OpenIdClientApiService::class.java, session.config.openIdClientBaseUrl()), session.store)
    }

    @After
    fun stop() = session.stop()

    @Test
    fun aValidTokenIsKeptAndAnExpiredOneRefreshed() = runBlocking {
        session.signIn()
        val valid = repository.userCredentials.first()!!
        // The object is built and invoked at once; a token that has not expired leaves the stored
        // credentials equal to what they were.
        RefreshTokenIfExpired(repository)()
        assertEquals(valid, repository.userCredentials.first())

        // The same token, expiring now, counts as expired.
        session.store.saveFile(valid.copy(expiryTimeMillis = System.currentTimeMillis()))
        // Here expiryTimeMillis equals the current time, which already triggers the refresh.
        RefreshTokenIfExpired(repository)()
        val refreshed = repository.userCredentials.first()!!
        assertNotEquals(valid.accessToken, refreshed.accessToken)
        assertTrue(refreshed.expiryTimeMillis > System.currentTimeMillis())
    }

    @Test
    fun withNoOneSignedInNothingIsRefreshed() = runBlocking {
        // With an empty store, the call returns without error and the store stays null.
        RefreshTokenIfExpired(repository)()
        assertNull(repository.userCredentials.first())
    }

    @Test
    fun aForcedRefreshTradesEvenAValidToken() = runBlocking {
        session.signIn()
        val valid = repository.userCredentials.first()!!
        // forceRefresh = true trades the token even though it has not expired, and the result must
        // be a success.
        assertTrue(ResultWrappingCoroutine(repository, forceRefresh = true)().isSuccess)
        assertNotEquals(valid.accessToken, repository.userCredentials.first()!!.accessToken)
    }
}
