/*
 * Fetches search suggestions for a query and turns the outcome into screen state. A failed fetch
 * becomes a simple error state, and a successful one becomes a SuccessState listing one
 * TradesPerson per returned trade.
 */
package app.collect

import com.ralravan.consumer.core.model.SearchTrade

import app.api.coroutines.SearchRepositoryContract

import app.compose.util.toSimpleErrorState
import search2.TradesPerson
import app.state.SuccessState

class SearchTradesUseCase(
    val repository: SearchRepositoryContract
) {

    /**
     * Returns Any because the result is either an error state or a SuccessState.
     */
    suspend fun searchTrades(query: String): Any {
        return repository.fetchSearchSuggestions(
            query = query
        ).fold(
            onFailure = {
                it.toSimpleErrorState()
            },
            onSuccess = { result ->
                SuccessState(
                    result.trades.map { searchTrade: SearchTrade ->
                        val companyId = searchTrade.companyId
                        val uniqueName = searchTrade.uniqueName
                        // A missing logo URL becomes an empty string, so TradesPerson always gets
                        // text.
                        val logoUrl = searchTrade.logoUrl.orEmpty()
                        val location = searchTrade.location
                        val name = searchTrade.name

                        // The label pairs the name with the company id, so name "X" and id 42 give
                        // "X (42)".
                        val searchTerm = "$name ($companyId)"

                        TradesPerson(
                            id = companyId.toInt(),
                            uniqueName = uniqueName,
                            location = location,
                            name = name,
                            logoUrl = logoUrl,
                            label = searchTerm
                        )
                    }
                )
            }
        )
    }
}
