/*
 * Carries one address as an AnalyticsContext, compared by value as a data class.
 */
package app.address3

import com.ralravan.consumer.core.model.address.Address

data class NavigateToStartOptions(val address: Address) : AnalyticsContext
