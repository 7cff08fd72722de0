/*
 * Serializable record of a viewed trade: the tradeId is required and the title is optional,
 * defaulting to null when omitted.
 */
package app.model2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.ralravan.consumer.core.model.RecentlyViewedTrade")
data class RecentlyViewedTrade(val jobRequestTitle: String? = null, val tradeId: Long) {

    override fun toString(): String {
        return "RecentlyViewedTrade(jobRequestTitle=$jobRequestTitle, tradeId=$tradeId)"
    }
}
