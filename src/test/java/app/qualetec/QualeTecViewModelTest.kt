/*
 * Checks the job notifications opt-in step of QualeTecViewModel against a local BackendServer
 * loaded from the stubs data file. Before each test, start() launches the server, puts its URL in
 * the consumer.backend system property, authorizes through OpenIdApiService for a bearer token,
 * and builds a ConsumerRepository over a BFFApiService and a file-backed
 * AttachmentPreferencesStore. Each test builds the view model from URL-encoded params and drives
 * it with OptInNotificationsSuspendLambda. It then checks the ui state, the analytics events in
 * tracked, and the profile's JOBS topic as the server holds it.
 */
package app.qualetec

import analytics.AnalyticsManager
import android.content.ContextWrapper
import androidx.datastore.core.DataStoreFactory
import androidx.lifecycle.SavedStateHandle
import app.analytics.events.AnalyticsEvent
import app.analytics.events.ProfileNotificationsOptinEvent
import app.analytics.events.ProfileNotificationsSkipEvent
import app.common.UrlCodec
import app.datastore.AttachmentPreferencesStore
import app.datastore.PlainStoreSerializer
import app.navigation.state.MessageBoxState
import app.navigation.state.NavigateToMarketingPreferences
import app.navigation.state.QualeTecUiState
import app.optin.OptInNotificationsUseCase
import app.profile.network.ConsumerRepository
import backend.BackendServer
import com.ralravan.consumer.core.model.CommunicationPreferenceTopic
import com.ralravan.consumer.core.model.Trade
import com.ralravan.consumer.core.model.job.JobNotificationParams
import com.ralravan.consumer.core.model.marketingpreferences.ScreenConfiguration
import com.ralravan.consumer.core.model.requestquote.JobRequest
import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import com.ralravan.consumer.datasource.networkapi.service.OpenIdApiService
import com.ralravan.frontendanalytics.JobType
import defaultconfig.DefaultConfigProvider
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import landing.StoreFolder
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import landing.BackendSession

/**
 * The job notifications opt-in after posting a job: the QualeTec view model built from its route,
 * its opt-in step, and the JOBS topic on the signed-in user's profile at the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class QualeTecViewModelTest {

    @get:Rule val folder = StoreFolder()
    /**
     * Lenient decoding: ignoreUnknownKeys lets responses carry fields the models lack, and
     * coerceInputValues turns a null or unknown enum value into the property's default where one
     * exists. encodeDefaults writes default-valued fields into request bodies.
     */
    private val json = Json { ignoreUnknownKeys = true; isLenient = true; coerceInputValues = true; encodeDefaults = true }
    private lateinit var server: BackendServer
    private lateinit var repository: ConsumerRepository
    /**
     * Every analytics event the view model sends lands here. JUnit builds a new test instance for
     * each test method, so each test starts with an empty list and can assert a single event.
     */
    private val tracked = mutableListOf<AnalyticsEvent>()
    /**
     * The interceptor reads this on every request, not when a service is built. So a service
     * created while it is null, including the OpenId one used to obtain it, sends the header once
     * start() assigns it.
     */
    private var token: String? = null

    private val params = JobNotificationParams(
        jobId = "job-9",
        trades = listOf(Trade(id = 7L, status = "OPEN", name = "Ace Plumbing", uniqueName = "ace-plumbing")),
        jobRequest = JobRequest("Fix a leak", 12, 3, "Kitchen tap drips", "AB1 2CD", searchKey = "plumber"),
        jobType = JobType.MultiSelect,
    )

    /**
     * Each call builds its own OkHttpClient and Retrofit instance with the shared Json converter.
     * start() calls it only after setting consumer.backend.
     */
    private fun <T> service(type: Class<T>): T = Retrofit.Builder()
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request()
            // With no token the request goes out unchanged; otherwise a copy carries
            // Authorization: Bearer followed by the token.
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
        token = BackendSession.authorize(openId).accessToken
        // The store writes store.json under the rule's folder and runs in its scope. The second
        // test never calls fetchCurrent and expects GenericError, so it relies on this store
        // holding no user at first.
        val store = AttachmentPreferencesStore(DataStoreFactory.create(PlainStoreSerializer, scope = folder.scope) { File(folder.root, "store.json") })
        repository = ConsumerRepository(service(BFFApiService::class.java), store)
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("consumer.backend")
    }

    /**
     * Route arguments are stored the way navigation stores them: the params as JSON, URL-encoded
     * under the params key. The analytics manager only appends to tracked.
     */
    private fun viewModel() = QualeTecViewModel(
        SavedStateHandle(mapOf("params" to UrlCodec.encode(Json.encodeToString(JobNotificationParams.serializer(), params)))),
        OptInNotificationsUseCase(repository),
        object : AnalyticsManager {
            override suspend fun track(event: AnalyticsEvent) { tracked += event }
        },
    )

    @Test
    fun optingInTurnsOnJobNotificationsAndGoesOnToMarketingPreferences() = runBlocking {
        // Loads the signed-in user into the repository first; the second test leaves this out to
        // reach the no-user path.
        repository.fetchCurrent().getOrThrow()
        val viewModel = viewModel()
        assertEquals(QualeTecUiState.Idle, viewModel.uiState.value.ui)

        OptInNotificationsSuspendLambda(viewModel)(true)

        assertTrue(tracked.single() is ProfileNotificationsOptinEvent)
        val state = viewModel.uiState.value
        // After a successful opt-in the ui goes back to Idle, and the outcome shows as one message
        // and one navigation event instead.
        assertEquals(QualeTecUiState.Idle, state.ui)
        assertEquals(setOf(MessageBoxState.OptInSuccess), state.message.events)
        val expected = ScreenConfiguration.AfterNotificationSettings("job-9", params.trades, params.jobRequest, JobType.MultiSelect)
        assertEquals(setOf(NavigateToMarketingPreferences(expected)), state.navigation.events)
        // Fetched again from the server, so the check is on the stored profile rather than on the
        // view model's state.
        val jobs = repository.fetchCurrent().getOrThrow().elneTra.single { it.topic == CommunicationPreferenceTopic.JOBS }
        assertEquals(true, jobs.channel.push)
    }

    @Test
    fun withoutAStoredUserTheOptInIsAGenericErrorAndGoesNowhere() = runBlocking {
        val viewModel = viewModel()

        OptInNotificationsSuspendLambda(viewModel)(true)

        // The opt-in event is tracked even though the update then fails.
        assertTrue(tracked.single() is ProfileNotificationsOptinEvent)
        assertEquals(QualeTecUiState.GenericError, viewModel.uiState.value.ui)
        assertTrue(viewModel.uiState.value.navigation.events.isEmpty())
        assertTrue(viewModel.uiState.value.message.events.isEmpty())
    }

    @Test
    fun skippingIsTrackedAndLeavesTheProfileAlone() = runBlocking {
        val before = repository.fetchCurrent().getOrThrow().elneTra
        val viewModel = viewModel()

        OptInNotificationsSuspendLambda(viewModel)(false)

        assertTrue(tracked.single() is ProfileNotificationsSkipEvent)
        assertEquals(QualeTecUiState.Idle, viewModel.uiState.value.ui)
        // Equal elneTra lists before and after show that skipping changed nothing on the profile.
        assertEquals(before, repository.fetchCurrent().getOrThrow().elneTra)
    }
}
