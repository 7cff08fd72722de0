/*
 * Defines a serializable smart message that carries a call id and a nested payload holding the
 * call date and the summary text, both as plain strings.
 */
package chat.smartmessage

import com.ralravan.consumer.core.model.chat.SmartMessageType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The class SerialName is the polymorphic type name, so renaming the class leaves encoded data
 * unchanged, but editing that string stops stored messages from decoding.
 */
@Serializable
@SerialName("com.ralravan.consumer.core.model.chat.SmartMessage.TranscriptionSummaryMessage")
data class TranscriptionSummaryMessage(@SerialName("callId")
    val callId: String, @SerialName("payload")
    val payload: TranscriptionSummaryMessage.Payload) : SmartMessage {
  // Serialized only when it differs from the default or defaults are encoded
  override val smartMessageType: SmartMessageType = SmartMessageType.CALL_TRANSCRIPTION_SUMMARY

  /**
   * Payload has no defaults, so decoding fails when callDate or summary is missing.
   */
  @Serializable
  @SerialName("com.ralravan.consumer.core.model.chat.SmartMessage.TranscriptionSummaryMessage.Payload")
  data class Payload(@SerialName("callDate")
      val callDate: String, @SerialName("summary")
      val summary: String)
}
