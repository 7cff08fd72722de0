package landing

import android.content.ContextWrapper
import androidx.datastore.core.DataStoreFactory
import app.auth3.OpenIdTokenRepository
import app.chat.compose3.toUserCredentials
import app.datastore.AttachmentPreferencesStore
import app.datastore.PlainStoreSerializer
import app.profile.network.ConsumerRepository
import auth.UserCredentials
import backend.BackendServer
import com.ralravan.consumer.datasource.networkapi.service.OpenIdApiService
import com.ralravan.consumer.datasource.networkapi.service.OpenIdClientApiService
import defaultconfig.DefaultConfigProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import networkapi.model.AuthorizeResponse
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import java.io.File

/**
 * The backend stand-in started from a data file, the app's Retrofit services against it (with the
 * stored access token), the encrypted store on a DataStore file and the real auth and user
 * repositories over them.
 */
class BackendSession(folder: File, dataFile: File = File("stubs/backend/data.json")) {
    val server: BackendServer = BackendServer(dataFile).start()
    val config: DefaultConfigProvider
    // The store's own work ends with the session, before the test's folder is deleted: a write
    // left running would otherwise land in a later test (its rename fails in the deleted folder).
    private val storeScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    val store = AttachmentPreferencesStore(DataStoreFactory.create(PlainStoreSerializer, scope = storeScope) { File(folder, "store.json") })
    private val json = Json { ignoreUnknownKeys = true; isLenient = true; coerceInputValues = true; encodeDefaults = true }

    init {
        System.setProperty("consumer.backend", server.baseUrl)
        config = DefaultConfigProvider(ContextWrapper(null))
    }

    fun <T> service(type: Class<T>, baseUrl: String = config.apiBaseUrl()): T = Retrofit.Builder()
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            val token = runBlocking { store.secondFlow.first() as UserCredentials? }?.accessToken
            chain.proceed(token?.let { chain.request().newBuilder().header("Authorization", "Bearer $it").build() } ?: chain.request())
        }.build())
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .baseUrl(baseUrl)
        .build().create(type)

    val auth: app.auth3.AuthRepository = OpenIdTokenRepository(config, service(OpenIdApiService::class.java), service(OpenIdClientApiService::class.java), store)
    val users: app.profile.network.UserRepository = ConsumerRepository(service(com.ralravan.consumer.datasource.networkapi.service.BFFApiService::class.java), store)

    /** Signs in as the sign-in page does: its code is exchanged at the token endpoint. */
    fun signIn() = runBlocking {
        store.saveFile(authorize(service(OpenIdApiService::class.java)).toUserCredentials())
    }

    fun stop() {
        runCatching { server.stop() }
        System.clearProperty("consumer.backend")
        runBlocking { storeScope.coroutineContext.job.cancelAndJoin() }
    }

    companion object {
        /** The sign-in page's code (the stand-in's authorization endpoint) exchanged at the token endpoint. */
        suspend fun authorize(openId: OpenIdApiService): AuthorizeResponse {
            val endpoints = openId.getOpenIdConfig()
            val code = OkHttpClient().newCall(Request.Builder().url("${endpoints.authorizationEndpoint}?state=s").build()).execute()
                .use { Json.parseToJsonElement(it.body!!.string()).jsonObject["code"]!!.jsonPrimitive.content }
            return openId.authorize(endpoints.tokenEndpoint, mapOf("grant_type" to "authorization_code", "code" to code))
        }

        /** Runs the main looper (where viewModelScope resumes) until the condition holds. */
        fun awaitMain(condition: () -> Boolean) {
            val end = System.currentTimeMillis() + 30_000
            while (!condition()) {
                check(System.currentTimeMillis() < end) { "Timed out" }
                ShadowLooper.idleMainLooper()
                Thread.sleep(10)
            }
        }
    }
}
