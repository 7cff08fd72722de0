package app.jobs5

import android.content.ContextWrapper
import app.trades.SignedInBackend
import backend.BackendServer
import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import defaultconfig.DefaultConfigProvider
import java.io.File
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.ralravan.consumer.core.model.JobStatus
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

/**
 * The jobs feed read from the backend stand-in through the app's BFF service: the page and its
 * jobs in the app's model, a status the app does not know, a page past the end, and a call the
 * stand-in refuses.
 */
@RunWith(RobolectricTestRunner::class)
class JobsRepositoryImplTest {

    @get:Rule
    val folder = TemporaryFolder()

    private var backend: SignedInBackend? = null

    @After
    fun stop() {
        backend?.stop()
    }

    @Test
    fun readsTheFeedPageByPage() = runBlocking {
        val backend = SignedInBackend(folder.newFolder()).also { backend = it }
        val repository = JobsRepositoryImpl(backend.bff)

        val page = repository.getFeed(1).getOrThrow()
        assertEquals(1, page.page)
        assertEquals(10, page.pageSize)
        assertEquals(1, page.total)
        val job = page.data.single()
        assertEquals("job-1", job.id)
        assertEquals("Plumbing", job.category.label)
        assertEquals("QUOTED", job.trades.single().status)
        assertEquals(JobStatus.REQUESTED, job.status)
        assertNull(job.service)

        assertTrue(repository.getFeed(2).getOrThrow().data.isEmpty())
    }

    @Test
    fun aCallWithoutASignedInUserIsAFailure() = runBlocking {
        val server = BackendServer(File("stubs/backend/data.json")).start()
        try {
            System.setProperty("consumer.backend", server.baseUrl)
            val bff = Retrofit.Builder()
                .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
                .baseUrl(DefaultConfigProvider(ContextWrapper(null)).apiBaseUrl())
                .build().create(BFFApiService::class.java)
            // The stand-in refuses consumer-app/ calls without an access token.
            assertEquals(401, (JobsRepositoryImpl(bff).getFeed(1).exceptionOrNull() as HttpException).code())
        } finally {
            server.stop()
            System.clearProperty("consumer.backend")
        }
    }
}
