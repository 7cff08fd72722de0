/*
 * Builds its own Retrofit services and a DataStore-backed AttachmentPreferencesStore in a
 * StoreFolder, rather than taking them from the app component, and wires an OpenIdTokenRepository
 * from those parts. start signs in through BackendSession.authorize and saves the resulting
 * credentials, so every test begins with a stored session. The tests then call getAuthorizationUrl
 * or refreshSession and read userCredentials to see whether the session survived.
 */
package app.auth3

import android.content.ContextWrapper
import android.net.Uri
import androidx.datastore.core.DataStoreFactory
import app.chat.compose3.toUserCredentials
import app.datastore.AttachmentPreferencesStore
import app.datastore.PlainStoreSerializer
import app.datastore2.EncryptedStoreData
import auth.UserCredentials
import backend.BackendServer
import config.ConfigProvider
import com.ralravan.consumer.datasource.networkapi.service.OpenIdApiService
import com.ralravan.consumer.datasource.networkapi.service.OpenIdClientApiService
import defaultconfig.DefaultConfigProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import landing.StoreFolder
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import java.io.File
import landing.BackendSession

/**
 * OpenIdTokenRepository against the backend stand-in: a refresh token the provider never issued
 * signs the user out, and a provider out of reach does not.
 */
@RunWith(RobolectricTestRunner::class)
class OpenIdTokenRepositoryTest {

    @get:Rule val folder = StoreFolder()
    /**
     * ignoreUnknownKeys lets a response carry fields the models lack. coerceInputValues turns an
     * unusable value for a field that has a default into that default.
     */
    private val json = Json { ignoreUnknownKeys = true; isLenient = true; coerceInputValues = true }
    private lateinit var server: BackendServer
    private lateinit var store: AttachmentPreferencesStore
    private lateinit var repository: OpenIdTokenRepository

    /**
     * The interceptor reads the stored credentials again on every request and adds a Bearer
     * header; with nothing stored, the request goes out unchanged. Because the lambda only reaches
     * the lateinit store when a request is made, a service can be built before store is assigned,
     * as long as no call runs first.
     */
    private fun <T> service(type: Class<T>, config: DefaultConfigProvider): T = Retrofit.Builder()
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            val token = runBlocking { store.secondFlow.first() as UserCredentials? }?.accessToken
            chain.proceed(token?.let { chain.request().newBuilder().header("Authorization", "Bearer $it").build() } ?: chain.request())
        }.build())
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .baseUrl(config.apiBaseUrl())
        .build().create(type)

    @Before
    fun start() = runBlocking {
        server = BackendServer(File("stubs/backend/data.json")).start()
        System.setProperty("consumer.backend", server.baseUrl)
        // The ContextWrapper wraps no base context.
        val config = DefaultConfigProvider(ContextWrapper(null))
        val openId = service(OpenIdApiService::class.java, config)
        store = AttachmentPreferencesStore(DataStoreFactory.create(PlainStoreSerializer, scope = folder.scope) { File(folder.root, "store.json") })
        // The repository is given the same store the interceptor reads, so a refresh it saves is
        // what later requests send.
        repository = OpenIdTokenRepository(config, openId, service(OpenIdClientApiService::class.java, config), store)
        // Signs in as the sign-in page does: its code is exchanged at the token endpoint.
        store.saveFile(BackendSession.authorize(openId).toUserCredentials())
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("consumer.backend")
    }

    @Test
    fun theSignInPageRedirectsWhereTheCodeExchangeSays() = runBlocking {
        // Kotlin delegation keeps every ConfigProvider answer from DefaultConfigProvider except
        // the two overridden here. This shows that redirect_uri is built from getRedirectBaseUrl
        // plus /callback, and not from baseUrl.
        val config = object : ConfigProvider by DefaultConfigProvider(ContextWrapper(null)) {
            override fun baseUrl() = "consumer://app"
            override fun getRedirectBaseUrl() = "https://consumer.example"
        }
        // A second repository is built over the overridden config, reusing the first one's
        // services and store.
        val url = OpenIdTokenRepository(config, repository.openIdApiService, repository.openIdClientApiService, store).getAuthorizationUrl().getOrThrow()
        assertEquals("https://consumer.example/callback", Uri.parse(url).getQueryParameter("redirect_uri"))
    }

    @Test
    fun aRefreshTokenTheProviderNeverIssuedSignsTheUserOut() = runBlocking {
        // A token endpoint answer of 400 comes back as a failed Result holding the HttpException,
        // and the stored credentials are cleared.
        val result = repository.refreshSession("not-a-token")
        assertEquals(400, (result.exceptionOrNull() as HttpException).code())
        assertNull(repository.userCredentials.first())
    }

    @Test
    fun aRefreshThatCannotReachTheProviderKeepsTheSession() = runBlocking {
        // The !! relies on the sign-in in start having stored credentials.
        val before = repository.userCredentials.first()!!
        // With the server stopped, the refresh fails with an IOException instead of an HTTP
        // status, and in that case the stored session must stay exactly as it was.
        server.stop()
        assertTrue(repository.refreshSession(before.refreshToken).exceptionOrNull() is java.io.IOException)
        assertEquals(before, repository.userCredentials.first())
    }
}
