/*
 * Exercises ConsumerRepository through Retrofit services that talk to a BackendServer loaded from
 * stubs/backend/data.json. start() launches the server and sets the consumer.backend system
 * property to its address. It then gets an access token through the OpenId service. Only after
 * that does it build the repository over a new AttachmentPreferencesStore with no user saved.
 * stop() shuts the server down and clears the property. The one test shows that a topic preference
 * update returns a failure holding IllegalStateException while no user is stored.
 */
package app.profile.network

import android.content.ContextWrapper
import androidx.datastore.core.DataStoreFactory
import app.datastore.AttachmentPreferencesStore
import app.datastore.PlainStoreSerializer
import app.datastore2.EncryptedStoreData
import backend.BackendServer
import com.ralravan.consumer.core.model.CommunicationPreferenceTopic
import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import com.ralravan.consumer.datasource.networkapi.service.OpenIdApiService
import defaultconfig.DefaultConfigProvider
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import landing.StoreFolder
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import java.io.File
import landing.BackendSession

/**
 * ConsumerRepository against the backend stand-in, signed in as the sign-in stand-in does, with
 * the user kept in an AttachmentPreferencesStore on a real DataStore file.
 */
@RunWith(RobolectricTestRunner::class)
class ConsumerRepositoryTest {

    @get:Rule val folder = StoreFolder()
    /**
     * Lenient decoding: unknown keys are ignored and values that don't fit are coerced to
     * defaults. Defaults are still written when encoding.
     */
    private val json = Json { ignoreUnknownKeys = true; isLenient = true; coerceInputValues = true; encodeDefaults = true }
    private lateinit var server: BackendServer
    private lateinit var repository: ConsumerRepository
    /**
     * Null until start() authorizes, so the OpenId calls go out without an Authorization header.
     */
    private var token: String? = null

    /**
     * Each call builds a separate client and service for the given interface. The interceptor
     * reads token on every request, not when the client is built.
     */
    private fun <T> service(type: Class<T>): T = Retrofit.Builder()
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request()
            chain.proceed(token?.let { request.newBuilder().header("Authorization", "Bearer $it").build() } ?: request)
        }.build())
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .baseUrl(DefaultConfigProvider(ContextWrapper(null)).apiBaseUrl())
        .build().create(type)

    @Before
    fun start() = runBlocking {
        server = BackendServer(File("stubs/backend/data.json")).start()
        System.setProperty("consumer.backend", server.baseUrl)
        val openId = service(OpenIdApiService::class.java)
        // The token is kept before the BFF service is created; because the interceptor reads it
        // per request, later calls carry it either way.
        token = BackendSession.authorize(openId).accessToken
        val store = AttachmentPreferencesStore(DataStoreFactory.create(PlainStoreSerializer, scope = folder.scope) { File(folder.root, "store.json") })
        repository = ConsumerRepository(service(BFFApiService::class.java), store)
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("consumer.backend")
    }

    @Test
    fun aTopicChangeBeforeAnyUserIsStoredFails() = runBlocking {
        // exceptionOrNull inspects the Result without throwing. A success would give null and fail
        // the is-check.
        assertTrue(repository.updateTopicPreference(true, CommunicationPreferenceTopic.JOBS).exceptionOrNull() is IllegalStateException)
    }
}
