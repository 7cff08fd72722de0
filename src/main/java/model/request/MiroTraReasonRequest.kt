/*
 * Serializable body with a required reason and nullable notes, which have no default.
 */
package model.request

import kotlinx.serialization.Serializable

@Serializable
data class MiroTraReasonRequest(
    val reason: String,
    val notes: String?
)
