/*
 * Route object without arguments, used as the trade graph's start destination.
 */
package app.solmerex.navigation

import kotlinx.serialization.Serializable

@Serializable
internal data object SolmeRexScreenRoute
