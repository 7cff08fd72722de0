package assistant

import app.assistant.JobCostEstimate
import com.ralravan.consumer.core.model.assistant.Attachment
import com.ralravan.consumer.core.model.assistant.AssistantSession

/**
 * Every field has a default, so AssistantContent() is a valid empty screen state with no input,
 * attachments, selected trades or uploads in progress.
 */
data class AssistantContent(
    val currentTextInput: String = "",
    val attachments: List<Attachment> = emptyList(),
    val isAttachmentSheetVisible: Boolean = false,
    val costEstimationForSummarySheet: JobCostEstimate? = null,
    /** Selected trades, keyed by trade id */
    val selectedTrades: Map<Long, String> = emptyMap(),
    val session: AssistantSession = AssistantSession(),
    val userFirstName: String = "",
    /** IDs of attachments currently uploading */
    val uploadingAttachmentIds: Set<String> = emptySet(),
    /** IDs of attachments whose upload failed */
    val uploadErrorAttachmentIds: Set<String> = emptySet(),
    /** True while a message is being sent */
    val sendingMessage: Boolean = false,
) : AssistantUiState {
    /** The ids of the selected trades. */
    val selectedIds: Set<Long> get() = selectedTrades.keys
}
