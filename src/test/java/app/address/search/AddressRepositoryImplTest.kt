/*
 * Builds AddressRepositoryImpl from a Retrofit BFFApiService and an AttachmentPreferencesStore,
 * then checks postcode search and address retrieval with and without stored credentials. start()
 * runs a BackendServer from stubs/backend/data.json and sets its URL in the consumer.backend
 * system property before the client's base URL is taken from DefaultConfigProvider. stop() stops
 * the server and clears the property. The store writes store.json under the StoreFolder rule's
 * root, using the rule's scope.
 */
package app.address.search

import android.content.ContextWrapper
import androidx.datastore.core.DataStoreFactory
import app.datastore.AttachmentPreferencesStore
import app.datastore.PlainStoreSerializer
import app.datastore2.EncryptedStoreData
import auth.UserCredentials
import backend.BackendServer
import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import defaultconfig.DefaultConfigProvider
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import landing.StoreFolder
import okhttp3.MediaType.Companion.toMediaType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import java.io.File

/**
 * AddressRepositoryImpl against the backend stand-in, with the sign-in state read from an
 * AttachmentPreferencesStore on a real DataStore file (DataStore's Android build, hence Robolectric).
 */
@RunWith(RobolectricTestRunner::class)
class AddressRepositoryImplTest {

    @get:Rule val folder = StoreFolder()
    /**
     * The Json is lenient: it ignores unknown keys and coerces unusable input values to defaults,
     * so responses need not match the models field for field.
     */
    private val json = Json { ignoreUnknownKeys = true; isLenient = true; coerceInputValues = true; encodeDefaults = true }
    private lateinit var server: BackendServer
    private lateinit var store: AttachmentPreferencesStore
    private lateinit var repository: AddressRepositoryImpl

    @Before
    fun start() {
        server = BackendServer(File("stubs/backend/data.json")).start()
        System.setProperty("consumer.backend", server.baseUrl)
        val bff = Retrofit.Builder()
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .baseUrl(DefaultConfigProvider(ContextWrapper(null)).apiBaseUrl())
            .build().create(BFFApiService::class.java)
        // The repository reads the sign-in state from this file-backed store, so saving to it
        // changes the endpoints used.
        store = AttachmentPreferencesStore(DataStoreFactory.create(PlainStoreSerializer, scope = folder.scope) { File(folder.root, "store.json") })
        repository = AddressRepositoryImpl(bff, store)
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("consumer.backend")
    }

    @Test
    fun aSignedOutUserFindsAndRetrievesAnAddressThroughThePublicEndpoints() = runBlocking {
        // getOrThrow rethrows a failed Result, so a failed search fails the test with its cause.
        val suggestions = repository.searchPostcode("SW1A 2A").getOrThrow()
        assertEquals(listOf("addr-1", "addr-2"), suggestions.map { it.id })
        // The first suggestion's id is passed on to retrieve the full address.
        assertEquals("10 Downing Street", repository.retrieveAddress(suggestions.first().id).getOrThrow().line1)
    }

    @Test
    fun storedCredentialsSwitchToTheSignedInEndpointsAndTheirRefusalComesBackAsAFailure() = runBlocking {
        // This client sends no token, so the signed-in endpoint refuses it.
        store.saveFile(UserCredentials("access", "refresh", 0L))
        // A success would leave exceptionOrNull null and make the cast fail, so this line also
        // asserts that the search failed.
        assertEquals(401, (repository.searchPostcode("SW1A").exceptionOrNull() as HttpException).code())
        // Saving null removes the credentials, and the same search goes back to the public
        // endpoint and returns both suggestions.
        store.saveFile(null)
        assertEquals(2, repository.searchPostcode("SW1A").getOrThrow().size)
    }
}
