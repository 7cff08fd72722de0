/*
 * Request body for kotlinx.serialization that nests a reason id and optional custom text under
 * "reason".
 */
package networkapi.model

import kotlinx.serialization.Serializable

@Serializable
data class CancelOpportunityRequest(val reason: Reason) {
  @Serializable
  data class Reason(val id: String, val customReason: String? = null)
}
