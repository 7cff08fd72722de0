/*
 * Checks JobPaymentWebViewModel against a local BackendServer fed from a JSON data file, using a
 * real OpenIdTokenRepository over a file-backed AttachmentPreferencesStore. Before each test,
 * setup starts the server, sets the system properties, builds the config and Retrofit services,
 * and saves a signed-in session's credentials into the store. Each test builds the view model from
 * encoded PaymentConfirmation params and reads the page address and payment type at once. It then
 * calls loadAuthToken and runs the main looper until the UI leaves Loading. Teardown stops the
 * server and clears every property the tests may set.
 */
package app.di.settings

import android.content.ContextWrapper
import android.os.Looper
import androidx.datastore.core.DataStoreFactory
import androidx.lifecycle.SavedStateHandle
import app.auth3.OpenIdTokenRepository
import app.chat.compose3.toUserCredentials
import app.common.UrlCodec
import app.config.UrlHelper
import app.datastore.AttachmentPreferencesStore
import app.datastore.PlainStoreSerializer
import app.analytics.events.AnalyticsEvent
import backend.BackendServer
import belberio.CardCheckParams
import belberio.PaymentConfirmation
import belberio.UpfrontPaymentParams
import com.ralravan.consumer.core.model.job.ConfirmationPaymentType
import com.ralravan.consumer.datasource.networkapi.service.OpenIdApiService
import com.ralravan.consumer.datasource.networkapi.service.OpenIdClientApiService
import com.ralravan.foundation.core.model.error.SimpleError
import com.ralravan.frontendanalytics.EntryPoint
import defaultconfig.DefaultConfigProvider
import java.io.File
import kotlinx.coroutines.flow.first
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
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import ui.state.InjectCredentials
import ui.state.ScreenState
import landing.BackendSession

/**
 * The job payment web page (BrisaRo): its address for an upfront payment or a card check in each
 * environment, and the signed-in user's token handed to the page, or an error when signed out.
 */
@RunWith(RobolectricTestRunner::class)
class JobPaymentWebViewModelTest {

    @get:Rule val folder = StoreFolder()
    /**
     * Lenient decoding: unknown fields are skipped, and a null or unknown value for a field with a
     * default takes that default instead of failing.
     */
    private val json = Json { ignoreUnknownKeys = true; isLenient = true; coerceInputValues = true }
    private lateinit var server: BackendServer
    private lateinit var config: DefaultConfigProvider
    private lateinit var repository: OpenIdTokenRepository
    private lateinit var store: AttachmentPreferencesStore

    /**
     * Reads config.apiBaseUrl(), so it can only be called after start() has assigned config;
     * before that the lateinit access throws.
     */
    private fun <T> service(type: Class<T>): T = Retrofit.Builder()
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .baseUrl(config.apiBaseUrl())
        .build().create(type)

    @Before
    fun start() = runBlocking {
        server = BackendServer(File("stubs/backend/data.json")).start()
        // Set before DefaultConfigProvider is built below, and the expected page addresses in the
        // tests carry this host.
        System.setProperty("consumer.backend", server.baseUrl)
        System.setProperty("consumer.websiteHost", "site.example")
        // The config is built around a ContextWrapper with no base context.
        config = DefaultConfigProvider(ContextWrapper(null))
        val openId = service(OpenIdApiService::class.java)
        // The DataStore lives in the rule's folder and runs on the rule's scope, so each test
        // starts with an empty store.
        store = AttachmentPreferencesStore(DataStoreFactory.create(PlainStoreSerializer, scope = folder.scope) { File(folder.root, "store.json") })
        repository = OpenIdTokenRepository(config, openId, service(OpenIdClientApiService::class.java), store)
        // Signs in before every test: authorizes against the server, converts the result to
        // credentials and saves them in the same store the repository reads from.
        store.saveFile(BackendSession.authorize(openId).toUserCredentials())
    }

    @After
    fun stop() {
        server.stop()
        // Also clears "consumer.environment", which only the first test sets, so a PROD run cannot
        // leak into the staging test.
        listOf("consumer.backend", "consumer.websiteHost", "consumer.environment").forEach(System::clearProperty)
    }

    /**
     * The params travel as a route argument would: JSON-encoded, then UrlCodec-encoded under
     * "params". Analytics events are dropped.
     */
    private fun viewModel(params: PaymentConfirmation) = JobPaymentWebViewModel(
        SavedStateHandle(mapOf("params" to UrlCodec.encode(Json.encodeToString(PaymentConfirmation.serializer(), params)))),
        object : analytics.AnalyticsManager {
            override suspend fun track(event: AnalyticsEvent) = Unit
        },
        UrlHelper(config),
        GetAuthTokenForWebUseCase(repository),
    )

    /**
     * Polls for up to 10 000 ms, running queued main-looper work and sleeping 10 ms each pass.
     * Once the deadline passes, check throws "still loading".
     */
    private fun JobPaymentWebViewModel.awaitUi(): ScreenState {
        val end = System.currentTimeMillis() + 10_000
        while (uiState.value.ui == ScreenState.Loading) {
            check(System.currentTimeMillis() < end) { "still loading" }
            // Under Robolectric's paused main looper, work posted to the main thread only runs
            // when the looper is idled here.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return uiState.value.ui
    }

    @Test
    fun anUpfrontPaymentOpensItsPayPageAndHandsThePageTheUsersToken() {
        System.setProperty("consumer.environment", "PROD")
        val viewModel = viewModel(UpfrontPaymentParams(ConfirmationPaymentType.UPFRONT, EntryPoint.JobDetails, "job-1", "pay-1"))
        // With PROD, job-1 and pay-1 give a direct path on the configured host, marked as coming
        // from the app.
        assertEquals("https://site.example/jobs/job-1/pay/pay-1?fromMobileApp=true", viewModel.uiState.value.urlLink)
        assertEquals(ConfirmationPaymentType.UPFRONT, viewModel.uiState.value.confirmationType)

        viewModel.loadAuthToken()
        assertEquals(ScreenState.Idle, viewModel.awaitUi())
        // The expected token is read back from the repository, so the single event must carry
        // exactly the stored access token.
        val token = runBlocking { repository.userCredentials.first()!!.accessToken }
        assertEquals(setOf(InjectCredentials(token)), viewModel.uiState.value.event.events)
    }

    @Test
    fun aCardCheckOnStagingGoesThroughTheDebugRedirectAndFailsWhenSignedOut() {
        // No environment property is set here, and the address goes through the /_debug/access
        // redirect, with the job path as redirectPath.
        val viewModel = viewModel(CardCheckParams(EntryPoint.Chat, "job-1"))
        assertEquals(
            "https://site.example/_debug/access?token=YOUR_DEBUG_ACCESS_TOKEN&redirectPath=/jobs/job-1/active-card-check?fromMobileApp=true",
            viewModel.uiState.value.urlLink,
        )
        assertEquals(ConfirmationPaymentType.CARD_CHECK, viewModel.uiState.value.confirmationType)

        // Tokens are cleared after the view model is built, so only loadAuthToken sees the
        // signed-out state. It ends in LoadingError(GENERIC) with no event.
        runBlocking { repository.clearStoredTokens() }
        viewModel.loadAuthToken()
        assertEquals(ScreenState.LoadingError(SimpleError.GENERIC), viewModel.awaitUi())
        assertEquals(emptySet<Any>(), viewModel.uiState.value.event.events)
    }
}
