/*
 * Serializable object used as the type-safe route of the profile screen destination.
 */
package profile

import kotlinx.serialization.Serializable

@Serializable
data object ProfileScreenRoute
