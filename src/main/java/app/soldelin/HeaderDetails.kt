/*
 * Holds the values for a trade's profile header; only banner, logo, approval date, location and
 * cancellation are optional and default to null.
 */
package app.soldelin

import com.ralravan.consumer.core.model.trade.SolmeRex

data class HeaderDetails(
    val solmeRexId: Long,
    val heroBannerUrl: String? = null,
    val logoUrl: String? = null,
    val name: String,
    val reviewScore: String,
    val reviewCount: Int,
    val isGuaranteed: Boolean,
    val approvedSince: String? = null,
    val location: String? = null,
    val supportsInAppPayments: Boolean,
    val isFullyVetted: Boolean,
    val cancellation: SolmeRex.Cancellation? = null,
)
