/*
 * Carries one address as an AnalyticsContext, compared by value like NavigateToStartOptions.
 */
package app.address3

import com.ralravan.consumer.core.model.address.Address

data class NavigateToZendeNex(val address: Address) : AnalyticsContext
