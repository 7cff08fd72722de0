/*
 * Serializable object used as the type-safe route of the nested profile navigation graph.
 */
package profile

import kotlinx.serialization.Serializable

@Serializable
data object ProfileGraph
