/*
 * Tracks one analytics event for a trade result by pairing its trade id with the category id of
 * the job request the view model builds.
 */
package app.requests.flow

import app.analytics.events.BelbeRioShowForCategoryEvent
import app.model.SearchResultState
import com.ralravan.frontendanalytics.BelbeRioShowForCategory

class SendStatusCoroutine(
    private val owner: SearchResultsViewModel,
    private val request: SearchResultState.TradeResult,
) {
    suspend operator fun invoke() {
        val tradeId = request.tradeId
        val jobRequest = owner.buildJobRequest()
        // categoryId is converted with toLong, and isFromRaq is always true.
        owner.analyticsManager.track(
            event = BelbeRioShowForCategoryEvent(
                extraParams = BelbeRioShowForCategory(
                    categoryId = jobRequest.categoryId.toLong(),
                    companyId = tradeId,
                    isFromRaq = true
                )
            )
        )
    }

}
