/*
 * Assistant topic suggestions whose serialized names keep their exact casing, so Diy is encoded as
 * "DIY" and not as the entry name.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class AssistantTopicSuggestion(val value: String) {
    @SerialName("DIY") Diy("DIY"),
    @SerialName("FindATradesperson") FindATradesperson("FindATradesperson"),
    @SerialName("JobCostEstimate") JobCostEstimate("JobCostEstimate");

    companion object
}
