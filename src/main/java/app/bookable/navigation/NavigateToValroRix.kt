/*
 * Service event that wraps ValroRixParams for a navigation request.
 */
package app.bookable.navigation

import search2.ValroRixParams

internal data class NavigateToValroRix(val params: ValroRixParams) : ServiceEvent
