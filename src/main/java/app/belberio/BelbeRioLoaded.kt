/*
 * Loaded screen state holding the service category summaries; its toString reads Loaded.
 */
package app.belberio

import com.ralravan.consumer.core.model.trade.service.ServiceCategorySummary

data class BelbeRioLoaded(
    val summaries: List<ServiceCategorySummary>
) : BelbeRioUiState {

    override fun toString(): String = "Loaded(summaries=$summaries)"
}
