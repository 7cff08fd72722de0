/*
 * Maps the stream of ticked trade ids to a stream of their trade cards: every emission of ids
 * refetches each card from the BFF service, converts it to a TradeCard and wraps the whole list in
 * Success; if any fetch or conversion throws, that emission becomes a single Error instead.
 */
package tradeselection

import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import com.ralravan.foundation.core.common.domain.SimpleUseCaseState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import selectedtrades.SelectedTradesRepository
import tradecards.TradeCard

/**
 * The ticked trades' cards, read from the trade card service each time the selection changes; a
 * failed read gives the error state.
 */
class ObserveSelectedTradeCardsUseCase(
    private val repository: SelectedTradesRepository,
    private val bffApiService: BFFApiService,
) {
    operator fun invoke(): Flow<SimpleUseCaseState<List<TradeCard>>> =
        repository.observeSelectedTradeIds().map { ids ->
            runCatching {
                // Fetched one at a time in the ids' order; an empty selection gives Success with
                // an empty list.
                ids.map { id ->
                    val card = bffApiService.getTradeCard(id)
                    TradeCard(
                        companyId = card.companyId,
                        name = card.name,
                        categories = card.categories.orEmpty().map { it.label },
                        rating = TradeCard.Rating(card.reviewsSummary.totalReviews.toLong(), card.reviewsSummary.meanScore),
                        location = TradeCard.Location(card.address),
                    )
                }
            }.fold(onSuccess = { SimpleUseCaseState.Success(it) }, onFailure = { SimpleUseCaseState.Error(it) })
        }
}
