/*
 * Serializable, field-free singleton naming the search home graph as a route.
 */
package searchhome

import kotlinx.serialization.Serializable

@Serializable
data object SearchHomeGraph
