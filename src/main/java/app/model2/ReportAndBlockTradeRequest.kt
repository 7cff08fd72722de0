/*
 * Serializable payload holding only a String job id; the SerialName fixes the serialized type name
 * regardless of the Kotlin class name.
 */
package app.model2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.ralravan.consumer.core.model.ReportAndBlockTradeRequest")
data class ReportAndBlockTradeRequest(val jobId: String) {

    override fun toString(): String {
        return "ReportAndBlockTradeRequest(jobId=$jobId)"
    }
}
