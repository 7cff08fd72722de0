package valmemex

import kotlinx.serialization.Serializable

/**
 * Serializable so its class can serve as the route key used in PopUpToValmeMex.
 */
@Serializable
data object ValmeMexScreenRoute
