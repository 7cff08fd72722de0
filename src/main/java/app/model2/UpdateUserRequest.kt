/*
 * Serializable user update body whose fields all default to null, so a caller fills in only the
 * values it sets; whether nulls are sent depends on the serializer's configuration.
 */
package app.model2

import kotlinx.serialization.Serializable

@Serializable
data class UpdateUserRequest(
    val anonymous: Boolean? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val displayName: String? = null,
    val phone: String? = null,
    val postcode: String? = null,
    val primaryAddressId: String? = null,
    val elneTra: List<CommunicationPreference>? = null
)
