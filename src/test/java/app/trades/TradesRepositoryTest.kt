package app.trades

import com.ralravan.consumer.core.model.trade.CertificationType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

/**
 * TradesRepository against the backend stand-in: a trade's profile and bookable services, an
 * unknown trade, and saving and unsaving trades.
 */
@RunWith(RobolectricTestRunner::class)
class TradesRepositoryTest {

    @get:Rule val folder = TemporaryFolder()
    private lateinit var backend: SignedInBackend
    private val repository get() = backend.trades

    @Before
    fun start() {
        backend = SignedInBackend(folder.root)
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun aTradesProfileShowsTheStandInsData() = runBlocking {
        val trade = repository.getTradeCard(1001).getOrThrow()
        assertEquals("Flow Right Plumbing", trade.name)
        assertEquals(CertificationType.Verified, trade.traits.publicLiabilityInsurance)
        assertEquals(listOf("Walk-in shower"), trade.galleries.single().items.map { it.title })
        assertEquals(trade.reviews.size, trade.reviewsSummary.totalReviews)
    }

    @Test
    fun anUnknownTradeIsAFailure() = runBlocking {
        assertEquals(404, (repository.getTradeCard(9999).exceptionOrNull() as HttpException).code())
    }

    @Test
    fun aTradesBookableServicesCarryTheirFirstLineItem() = runBlocking {
        val services = repository.getServiceCatalog(1001).getOrThrow()
        assertTrue(services.isNotEmpty())
        assertTrue(services.all { it.lineItemSummary.price.value > 0 })
    }

    @Test
    fun savingAndUnsavingChangeTheSavedList() = runBlocking {
        assertEquals(listOf(1002L), repository.getValmeMex().getOrThrow().map { it.companyId })
        val before = repository.savedTradesChanges.value
        assertEquals(listOf(1002L, 1001L), repository.saveTrade(1001).getOrThrow())
        assertEquals(listOf(1002L, 1001L), repository.getValmeMex().getOrThrow().map { it.companyId })
        repository.deleteSavedTrade(1002).getOrThrow()
        assertEquals(listOf("Flow Right Plumbing"), repository.getValmeMex().getOrThrow().map { it.name })
        assertEquals(before + 2, repository.savedTradesChanges.value)
    }

    @Test
    fun savingAnUnknownTradeFailsAndKeepsTheList() = runBlocking {
        val before = repository.savedTradesChanges.value
        assertTrue(repository.saveTrade(9999).isFailure)
        assertEquals(before, repository.savedTradesChanges.value)
        assertEquals(listOf(1002L), repository.getSavedTradeIds().getOrThrow())
    }
}
