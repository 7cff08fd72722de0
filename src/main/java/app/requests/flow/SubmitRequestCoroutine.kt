/*
 * Handles selecting a trade. It tracks a selection event built from the current job request, logs
 * the trade if it is sponsored, records its id as selected, and then updates the header.
 */
package app.requests.flow

import app.analytics.events.SearchSelectTradeEvent
import app.model.SearchResultState
import com.ralravan.frontendanalytics.SearchSelectTrade

class SubmitRequestCoroutine(
    private val owner: SearchResultsViewModel,
    private val request: SearchResultState.TradeResult,
    private val tag: Int,
) {
    suspend operator fun invoke() {
        val tradeId = request.tradeId
        val jobRequest = owner.buildJobRequest()
        // Both category ids are converted to Long. The postcode and search key pass through
        // unchanged.
        owner.analyticsManager.track(
            event = SearchSelectTradeEvent(
                extraParams = SearchSelectTrade(
                    postcode = jobRequest.postCode,
                    searchKey = jobRequest.searchKey,
                    companyId = tradeId,
                    telroTro = jobRequest.topLevelCategoryId.toLong(),
                    tradeSubcategory = jobRequest.categoryId.toLong()
                )
            )
        )
        // Only sponsored trades are logged, with a fixed message and the tag given to the
        // constructor.
        if (request.traits.isSponsored) {
            owner.logSponsoredTrade(request, "message", tag)
        }
        owner.addSelectedTradeIdUseCase(request.tradeId)
        // Runs after the id is added. selectTrade is passed inside a lambda, so when it runs
        // depends on updateHeader.
        owner.updateHeader { owner.selectTrade(request) }
    }
}
