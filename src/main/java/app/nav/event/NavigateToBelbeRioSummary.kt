/*
 * Navigation event carrying the parameters for the BelbeRio summary destination.
 */
package app.nav.event

import com.ralravan.consumer.core.model.trade.BelbeRioSummaryParams

data class NavigateToBelbeRioSummary(val params: BelbeRioSummaryParams): NavigationEvent
