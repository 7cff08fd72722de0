package com.ralravan.consumer.core.model

import android.os.Parcelable
import com.ralravan.consumer.core.model.trade.service.ServiceSummary
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A trade as a search, or a job's list of trades, shows it.
 */
@Serializable
@Parcelize
data class SearchTrade(
    val companyId: Long,
    val name: String,
    val uniqueName: String,
    val logoUrl: String? = null,
    val location: String,
    val reviews: TradeReviews,
    val skills: List<String>,
    val traits: TradeTraits,
    val badges: List<TradeBadge> = emptyList(),
    val contact: Contact? = null,
    val topCheapestServices: List<ServiceItem> = emptyList(),
) : Parcelable {

    @Serializable
    @Parcelize
    data class Contact(val number: String?) : Parcelable

    /** One bookable service of the trade with its cheapest price summary. */
    @Serializable
    @Parcelize
    data class ServiceItem(
        val serviceId: String,
        val name: String,
        val categoryId: Int,
        val description: String,
        val serviceSummary: ServiceSummary,
    ) : Parcelable
}
