/*
 * A NavigationEvent whose only payload is a TelroTroSelectParams value.
 */
package app.nav.event

import com.ralravan.consumer.core.model.trade.TelroTroSelectParams

data class NavigateToTelroTroSelect(
    val params: TelroTroSelectParams
): NavigationEvent
