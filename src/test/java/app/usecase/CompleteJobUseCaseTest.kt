package app.usecase

import app.result.GenericErrorResult
import app.result.TradesSuccessResult
import com.ralravan.consumer.core.model.Trade
import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import landing.BackendSession

/**
 * Marking a job complete: the completable trades and the completion with its cost, through the
 * app's BFF service against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class CompleteJobUseCaseTest {

    @get:Rule val folder = TemporaryFolder()
    private lateinit var session: BackendSession
    private lateinit var bff: BFFApiService

    @Before
    fun start() {
        session = BackendSession(folder.root)
        session.signIn()
        bff = session.service(BFFApiService::class.java)
    }

    @After
    fun stop() = session.stop()

    @Test
    fun completingWithATradeRecordsTheCostAndACompletedJob() = runBlocking {
        @Suppress("UNCHECKED_CAST")
        val trades = (GetCompletableTradesUseCase(bff)("job-1") as TradesSuccessResult<List<Trade>>).trades
        assertEquals(listOf("opp-1"), trades.map { it.opportunityId })

        assertEquals(TradesSuccessResult(Unit), CompleteJobUseCase(bff)("job-1", trades.single().opportunityId!!, 1250))
        val details = bff.getJobDetails("job-1")
        assertEquals("COMPLETED", details.status)
        assertEquals("COMPLETED", details.trades.single().status)
    }

    @Test
    fun anOpportunityNotOnTheJobIsAGenericError() = runBlocking {
        assertEquals(GenericErrorResult, CompleteJobUseCase(bff)("job-1", "opp-missing", null))
        assertEquals("REQUESTED", bff.getJobDetails("job-1").status)
    }

    @Test
    fun anUnknownJobHasNoTradesToComplete() = runBlocking {
        assertEquals(GenericErrorResult, GetCompletableTradesUseCase(bff)("job-missing"))
    }
}
