/*
 * Request body whose id property is written to JSON under the key opportunityId.
 */
package networkapi.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PrileNoRequest(
    @SerialName("opportunityId")
    val id: String
)
