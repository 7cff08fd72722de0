/*
 * Navigation event whose only payload is a TelroTroSelectParams value.
 */
package app.nav.events

import com.ralravan.consumer.core.model.trade.TelroTroSelectParams

data class NavigateToTelroTroSelect(
    val params: TelroTroSelectParams,
) : SearchHomeNavigationEvent
