/*
 * Serializable wrapper for one url string, encoded under the key url.
 */
package app.model2

import kotlinx.serialization.Serializable

@Serializable
data class Url(val url: String)
