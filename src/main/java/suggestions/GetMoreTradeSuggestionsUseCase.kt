package suggestions

import app.dornero.SuggestedTradesLoader

/** How many trades to pre-select for a category (3 where the list has no entry for it). */
class GetMoreTradeSuggestionsUseCase(
    private val suggestedTradesLoader: SuggestedTradesLoader,
) {
    operator fun invoke(categoryId: Int): Int = suggestedTradesLoader.getSuggestedNumberOfTrades(categoryId)
}
