/*
 * Request body in which the id is written under the JSON key "opportunityId" and cost may be null.
 */
package networkapi.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CompleteJobRequest(@SerialName("opportunityId") val id: String, val cost: Int?)
