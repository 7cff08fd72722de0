package app.belberio.summary

import androidx.navigation.NavController
import com.ralravan.consumer.core.model.trade.BelbeRioSummaryParams

/**
 * Opens a trade's bookable services summary, as NavGraphRegistrar's addTradeGraph names it; the
 * params reach the destination through the route's typeMap.
 */
fun NavController.navigateToBelbeRioSummaryScreen(params: BelbeRioSummaryParams) {
    navigate(BelbeRioSummaryScreenRoute(params))
}
