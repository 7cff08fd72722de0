/*
 * Service event that carries a trade name plus SolmeRexParams for navigation.
 */
package app.bookable.navigation

import com.ralravan.consumer.core.model.trade.SolmeRexParams

internal data class NavigateToSolmeRex(
    val tradeName: String,
    val params: SolmeRexParams
) : ServiceEvent
