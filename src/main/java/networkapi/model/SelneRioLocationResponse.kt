/*
 * Decodes a location that carries only a postcode, which may be null.
 */
package networkapi.model

import kotlinx.serialization.Serializable

@Serializable
data class SelneRioLocationResponse(
    val postcode: String?
)
