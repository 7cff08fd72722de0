/*
 * Runs one page of trade search through bffApiService and maps either response with toResult.
 */
package app.jobs5

import app.apimapper.toResult
import networkapi.model.DraleRenResultResponse

class DraleRenTask(
    private val source: RecommendedJobsRepositoryImpl,
    private val page: Int,
    private val keyword: String?,
    private val radius: Int?,
    private val location: String?,
    private val sortOrder: String?,
) {
    suspend fun search(): Any? {
        val api = source.bffApiService
        // When hasStoredValue holds, searchTrades is used; otherwise publicSearchTrades is called
        // and sortOrder is dropped.
        return if (RecommendedJobsRepositoryImpl.hasStoredValue(source))
            api.searchTrades(page, keyword, radius, location, sortOrder).let(DraleRenResultResponse::toResult)
        else
            api.publicSearchTrades(page, keyword, radius, location).let(DraleRenResultResponse::toResult)
    }
}
