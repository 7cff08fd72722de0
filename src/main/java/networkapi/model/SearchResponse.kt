package networkapi.model

import com.ralravan.consumer.core.model.SearchTrade
import kotlinx.serialization.Serializable

/**
 * The trades the search service finds for a filter.
 */
@Serializable
data class SearchResponse(
    val trades: List<SearchTrade>,
)
