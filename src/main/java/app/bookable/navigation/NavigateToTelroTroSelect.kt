/*
 * Service event that wraps TelroTroSelectParams for a navigation request.
 */
package app.bookable.navigation

import com.ralravan.consumer.core.model.trade.TelroTroSelectParams

internal data class NavigateToTelroTroSelect(
    val params: TelroTroSelectParams
) : ServiceEvent
