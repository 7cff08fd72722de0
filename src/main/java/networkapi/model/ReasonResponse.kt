/*
 * Decodes one reason entry, pairing an identifier with its display label.
 */
package networkapi.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.ralravan.consumer.datasource.networkapi.model.ReasonResponse")
data class ReasonResponse(
    val id: String,
    val label: String
)
