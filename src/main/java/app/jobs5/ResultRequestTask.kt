/*
 * Wraps apiKey and secret in a CancelOpportunityRequest. It then runs a TradeRequestCoroutine for
 * the trade and postcode through SuspendRunner.runSuspend and returns its Result.
 */
package app.jobs5

import app.flow.retry.SuspendRunner
import networkapi.model.CancelOpportunityRequest
import app.tradecall.TradeRequestCoroutine

class ResultRequestTask(
    private val apiKey: String?,
    private val secret: String?,
    private val source: RecommendedJobsRepositoryImpl,
    private val tradeId: String,
    private val postcode: String,
) {
    suspend fun load(): Result<Any?> {
        val request = CancelOpportunityRequest(CancelOpportunityRequest.Reason2(apiKey, secret))
        val outcome = TradeRequestCoroutine(source, tradeId, postcode, request, null, 3)
            .let { SuspendRunner.runSuspend(it) }
        return outcome
    }
}
