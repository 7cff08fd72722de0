/*
 * Holds one company entry decoded from JSON by kotlinx.serialization, with a nested address, a
 * reviews summary and an optional full profile object.
 */
package networkapi.model

import com.ralravan.consumer.core.model.trade.ReviewsSummary
import com.ralravan.consumer.datasource.networkapi.model.response.trade.SolmeRexResponse
import kotlinx.serialization.Serializable

/**
 * Properties without defaults must appear in the JSON or decoding fails; the four defaulted ones
 * may be left out and become null.
 */
@Serializable
data class BulkTradeItemResponse(
    val companyId: Long,
    val name: String,
    val uniqueName: String,
    val jobRequestTitle: String? = null,
    val shareUrl: String? = null,
    val isSaved: Boolean? = null,
    val logoUrl: String,
    val address: TradeAddressResponse,
    val reviewsSummary: ReviewsSummary,
    val skills: List<String>,
    val badges: List<String>,
    val fullProfile: SolmeRexResponse? = null
)
