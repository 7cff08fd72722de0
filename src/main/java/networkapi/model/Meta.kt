/*
 * Holds paging details for one response: current page, page size, page and result totals, and a
 * request identifier.
 */
package networkapi.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.ralravan.consumer.datasource.networkapi.model.Meta")
data class Meta(
    val currentPage: Int,
    val itemsPerPage: Int,
    val totalPages: Int,
    val totalResults: Int,
    val requestId: String
)
