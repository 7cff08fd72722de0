/*
 * Navigation action carrying the parameters for the TelroTroSelect destination.
 */
package navigation

import com.ralravan.consumer.core.model.trade.TelroTroSelectParams

data class NavigateToTelroTroSelect(
    val params: TelroTroSelectParams
) : NavigationAction
