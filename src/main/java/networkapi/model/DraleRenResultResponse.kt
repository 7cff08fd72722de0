/*
 * Kotlinx-serialization model for one page of a search response: paging counts, the list of trades
 * found and optional metadata. Data nests from trade to its services to each service's priced line
 * items. Properties with defaults may be missing from the JSON without failing decoding.
 */
package networkapi.model

import com.ralravan.consumer.core.model.SearchTrade
import com.ralravan.consumer.core.model.TradeBadge
import com.ralravan.consumer.core.model.TradeReviews
import com.ralravan.consumer.core.model.TradeTraits
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.SearchCarousel

/**
 * The JSON key "meta" fills metadata, which stays null when the key is absent.
 */
@Serializable
data class DraleRenResultResponse(
    val page: Int,
    val size: Int,
    val total: Int,
    val data: List<SearchTradeResponse>,
    @SerialName("meta")
    val metadata: Metadata? = null,
) {
    @Serializable
    data class Metadata(
        val query: Query,
        val carousels: SearchCarousel? = null,
    ) {
        /**
         * Both fields default to null, so either may be absent.
         */
        @Serializable
        data class Query(
            val categoryId: Int? = null,
            val postcode: String? = null,
        )
    }

    /**
     * A missing services key decodes to an empty list, and a missing contact to null.
     */
    @Serializable
    data class SearchTradeResponse(
        val name: String,
        val uniqueName: String,
        val logoUrl: String,
        val companyId: Long,
        val location: String,
        val reviews: TradeReviews,
        val skills: List<String>,
        val traits: TradeTraits,
        val badges: List<TradeBadge>,
        val contact: SearchTrade.Contact? = null,
        val services: List<ServiceDataResponse> = emptyList(),
    )

    /**
     * lineItems has no default, so its key must be present.
     */
    @Serializable
    data class ServiceDataResponse(
        val serviceId: String,
        val name: String,
        val categoryId: Int,
        val description: String,
        val lineItems: List<ServiceLineItemResponse>,
    )

    /**
     * Only notes is optional here.
     */
    @Serializable
    data class ServiceLineItemResponse(
        val serviceVersionId: String,
        val quantifier: String,
        val notes: String? = null,
        val priceInPence: Int,
        val currency: String,
    )
}
