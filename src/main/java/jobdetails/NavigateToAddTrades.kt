/*
 * A navigation event that carries the AddTradesParams to hand to the add-trades destination.
 */
package jobdetails

import com.ralravan.consumer.core.model.job.AddTradesParams

data class NavigateToAddTrades(
    val params: AddTradesParams,
) : NavigationEvent
