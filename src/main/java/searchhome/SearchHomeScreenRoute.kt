/*
 * Serializable singleton route under which the home screen is registered and to which the back
 * stack is popped.
 */
package searchhome

import kotlinx.serialization.Serializable

@Serializable
data object SearchHomeScreenRoute
