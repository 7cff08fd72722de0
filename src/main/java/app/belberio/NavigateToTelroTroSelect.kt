/*
 * Navigation event whose only payload is TelroTroSelectParams.
 */
package app.belberio

import com.ralravan.consumer.core.model.trade.TelroTroSelectParams

data class NavigateToTelroTroSelect(
    val params: TelroTroSelectParams
) : NavigationEvent
