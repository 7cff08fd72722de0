/*
 * Pairs a preference topic with a communication channel as one serializable record.
 */
package app.model2

import com.ralravan.consumer.core.model.CommunicationPreferenceTopic
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding needs both keys present.
 */
@Serializable
@SerialName("com.ralravan.consumer.core.model.CommunicationPreference")
data class CommunicationPreference(
    val topic: CommunicationPreferenceTopic,
    val channel: CommunicationChannel
)
