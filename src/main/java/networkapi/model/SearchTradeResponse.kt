/*
 * Serializable response that pairs a list of SearchedTrade under "items" with a PagingMeta under
 * "meta"; decoding fails if either key is absent.
 */
package networkapi.model

import app.model2.SearchedTrade
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SearchTradeResponse(
    @SerialName("items") val items: List<SearchedTrade>,
    @SerialName("meta") val meta: PagingMeta,
)
