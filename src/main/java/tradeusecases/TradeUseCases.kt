package tradeusecases

import app.flow.retry.SuspendRunner
import app.solmerex.SolmeRexDetails
import app.trades.TradesRepository
import com.ralravan.consumer.datasource.networkapi.service.SearchApiService

/** A trade's id from the unique name in its web address (the search service's trade profile). */
class GetTradeIdUseCase(
    private val searchApiService: SearchApiService,
) {
    suspend operator fun invoke(companyName: String): Result<Long> =
        SuspendRunner.runSuspend { searchApiService.getTrade(companyName).companyId }
}

/** A trade's profile with its bookable services; fails when either fails to load. */
class GetSolmeRexDetailsUseCase(
    private val tradesRepository: TradesRepository,
) {
    suspend operator fun invoke(companyId: Long): Result<SolmeRexDetails> =
        tradesRepository.getTradeCard(companyId).mapCatching { trade ->
            SolmeRexDetails(trade, tradesRepository.getServiceCatalog(companyId).getOrThrow())
        }
}

/** Whether the user has saved the trade; null when the saved trades can't be read (signed out). */
class IsTradeSavedUseCase(
    private val tradesRepository: TradesRepository,
) {
    suspend operator fun invoke(tradeId: Long): Boolean? =
        tradesRepository.getSavedTradeIds().map { tradeId in it }.getOrNull()
}

/** Saves a trade to the user's saved trades. */
class SaveTradeUseCase(
    private val tradesRepository: TradesRepository,
) {
    suspend operator fun invoke(tradeId: Long): Result<List<Long>> = tradesRepository.saveTrade(tradeId)
}

/** Removes a trade from the user's saved trades. */
class DeleteSavedTradeUseCase(
    private val tradesRepository: TradesRepository,
) {
    suspend operator fun invoke(tradeId: Long): Result<List<Long>> = tradesRepository.deleteSavedTrade(tradeId)
}
