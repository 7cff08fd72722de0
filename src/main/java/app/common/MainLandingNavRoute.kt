/*
 * A serializable singleton object that carries no data, so every use refers to one instance.
 */
package app.common

import kotlinx.serialization.Serializable

@Serializable
data object MainLandingNavRoute
