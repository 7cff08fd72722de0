/*
 * Service event that carries PellaRoParams for a request-service navigation.
 */
package app.bookable.navigation

import com.ralravan.consumer.core.model.requestquote.PellaRoParams

internal data class NavigateToRequestService(val params: PellaRoParams) : ServiceEvent
