/*
 * Fetches the public service catalog for the stored data and adapter values and maps the response
 * with ServiceCatalogMapper.
 */
package app.trades

import consumer.search.ServiceCatalogMapper

internal class ServiceCatalogQuery(
    private val repository: TradesRepository,
    private val data: Long,
    private val adapter: Int?,
) {
    suspend operator fun invoke() =
        ServiceCatalogMapper.map(repository.apiService.publicGetServiceCatalog(data, adapter, null))
}
