/*
 * Models the assistant's action replies as a closed set of kotlinx.serialization variants, each
 * carrying its payload under the "data" key. A decoder picks the variant by matching the
 * polymorphic discriminator value against each subclass's @SerialName, then decodes the nested
 * types. Trade is shared by trade selections and by the trades assigned in a job submission.
 * Properties with defaults may be absent from the JSON; those without defaults are required.
 */
package assistant.response.model

import com.ralravan.consumer.core.model.address.Address
import com.ralravan.foundation.core.model.pricing.Price
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Being sealed and serializable, the base class can be decoded polymorphically, but only into the
 * four subclasses declared below.
 */
@Serializable
sealed class AssistantActionsResponse {

    /**
     * Chosen when the discriminator value is "userActions".
     */
    @Serializable
    @SerialName("userActions")
    data class UserActions(
        val type: String,
        // The payload of every response variant arrives under the "data" key.
        @SerialName("data") val actions: List<Action>,
    ) : AssistantActionsResponse() {

        /**
         * Action is only reached as a list element of UserActions, never polymorphically, so this
         * long serial name identifies the descriptor and is not written into the JSON.
         */
        @Serializable
        @SerialName("com.ralravan.consumer.repository.assistant.datasource.network.mapper.model.AssistantActionsResponse.UserActions.Action")
        data class Action(
            @SerialName("label") val actionLabel: String,
            @SerialName("message") val actionMessage: String,
        )
    }

    /**
     * Chosen for "tradeSelection". Its payload is a plain list of trades.
     */
    @Serializable
    @SerialName("tradeSelection")
    data class TradeSelection(
        val type: String,
        @SerialName("data") val trades: List<Trade>,
    ) : AssistantActionsResponse()

    @OptIn(ExperimentalSerializationApi::class)
    @Serializable
    @SerialName("com.ralravan.consumer.repository.assistant.datasource.network.mapper.model.AssistantActionsResponse.Trade")
    data class Trade(
        val name: String,
        // Decoded from either "companyId" or "id".
        @JsonNames("companyId", "id") val companyId: Long,
        val opportunityId: String? = null,
        val uniqueName: String,
        val location: String? = null,
        val reviews: TradeReviews,
        val logoUrl: String? = null,
        val skills: List<String> = emptyList(),
        val badges: List<String> = emptyList(),
        val traits: TradeTraits,
    ) {
        /**
         * Each flag falls back to false when its key is absent.
         */
        @Serializable
        @SerialName("com.ralravan.consumer.repository.assistant.datasource.network.mapper.model.AssistantActionsResponse.Trade.TradeTraits")
        data class TradeTraits(
            val ralravanPayments: Boolean = false,
            val isSponsored: Boolean = false,
            val enhancedCalling: Boolean = false,
        )

        /**
         * A missing score or count decodes as 0.0 or 0, so {} gives score 0.0 and count 0.
         */
        @Serializable
        @SerialName("com.ralravan.consumer.repository.assistant.datasource.network.mapper.model.AssistantActionsResponse.Trade.TradeReviews")
        data class TradeReviews(
            val score: Double = 0.0,
            val count: Int = 0,
        )
    }

    /**
     * Chosen for "jobSubmission".
     */
    @Serializable
    @SerialName("jobSubmission")
    data class JobSubmission(
        val type: String,
        @SerialName("data") val jobDetails: AssistantJobDetails,
    ) : AssistantActionsResponse() {

        /**
         * assignedTrades has no default, so an empty list must still arrive as []. images may be
         * left out.
         */
        @Serializable
        @SerialName("com.ralravan.consumer.repository.assistant.datasource.network.mapper.model.AssistantActionsResponse.JobSubmission.AssistantJobDetails")
        data class AssistantJobDetails(
            val jobId: String,
            val jobType: String? = null,
            val description: String,
            val category: String,
            val address: Address,
            val images: List<String> = emptyList(),
            val assignedTrades: List<Trade>,
        )
    }

    /**
     * Chosen for "jobPricing", which differs from the class name, so the discriminator must carry
     * "jobPricing".
     */
    @Serializable
    @SerialName("jobPricing")
    data class JobEstimatePricing(
        val type: String,
        @SerialName("data") val jobEstimatePricing: AssistantJobEstimatePricing,
    ) : AssistantActionsResponse() {

        /**
         * seasonality becomes an empty map when its key is absent but stays null when the JSON
         * holds an explicit null.
         */
        @Serializable
        @SerialName("com.ralravan.consumer.repository.assistant.datasource.network.mapper.model.AssistantActionsResponse.JobEstimatePricing.AssistantJobEstimatePricing")
        data class AssistantJobEstimatePricing(
            val description: String,
            val minPrice: Price,
            val medianPrice: Price,
            val maxPrice: Price,
            val confidence: Float,
            val materialProportion: Float? = null,
            val seasonality: Map<String, Float>? = emptyMap(),
        )
    }
}
