/*
 * Runs an InteractionAction on the IO dispatcher and returns whatever that block yields.
 */
package app.jobs5

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TradeListFetcher(private val source: RecommendedJobsRepositoryImpl) {
    suspend fun fetch(): Any? {
        return withContext(Dispatchers.IO, InteractionAction(source, null))
    }
}
