/*
 * Flat request body with an id and optional custom reason text, which is omitted as null when
 * absent.
 */
package networkapi.model

import kotlinx.serialization.Serializable

@Serializable
data class CloseJobRequest(val id: String, val customReason: String? = null)
