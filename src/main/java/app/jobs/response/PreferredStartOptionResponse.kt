/*
 * Serializable start option carrying an id, a title and a flag marking a custom date.
 */
package app.jobs.response

import kotlinx.serialization.Serializable

@Serializable
data class PreferredStartOptionResponse(
    val id: String,
    val title: String,
    val customDate: Boolean
)
