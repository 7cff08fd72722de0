/*
 * Fetches the public service catalog for one category, passing data, view and the nullable
 * categoryId, and maps the response with ServiceCatalogMapper.
 */
package app.trades

import consumer.search.ServiceCatalogMapper

internal class ServiceCategoryCatalogQuery(
    private val repository: TradesRepository,
    private val data: Long,
    private val view: Int,
    private val categoryId: Int?,
) {
    suspend operator fun invoke() =
        ServiceCatalogMapper.map(repository.apiService.publicGetServiceCatalogForCategory(data, view, categoryId, null))
}
