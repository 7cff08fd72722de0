package networkapi.model

import kotlinx.serialization.Serializable

/**
 * Where a page of results stands in the whole list.
 */
@Serializable
data class PagingMeta(
    val page: Int,
    val size: Int,
    val total: Int,
)
