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
    @JvmField
    val uploadingAttachmentIds: Set<String> = emptySet(),
    /** IDs of attachments whose upload failed */
    @JvmField
    val uploadErrorAttachmentIds: Set<String> = emptySet(),
    /** True while a message is being sent */
    val sendingMessage: Boolean = false,
) : AssistantUiState {
    /** The ids of the selected trades. */
    val selectedIds: Set<Long> get() = selectedTrades.keys

    companion object {
        /**
         * The compiled copy with defaults (named `copy` by R8), as the Java callers
         * (AttachmentStateUpdater) call it: a set bit of mask (bit n for the n-th field) keeps the
         * field of content in place of the argument.
         */
        @JvmStatic
        fun copy(
            content: AssistantContent,
            currentTextInput: String?,
            attachments: List<Attachment>?,
            isAttachmentSheetVisible: Boolean,
            costEstimationForSummarySheet: JobCostEstimate?,
            selectedTrades: Map<Long, String>?,
            session: AssistantSession?,
            userFirstName: String?,
            uploadingAttachmentIds: Set<String>?,
            uploadErrorAttachmentIds: Set<String>?,
            sendingMessage: Boolean,
            mask: Int,
        ): AssistantContent {
            fun kept(bit: Int) = mask and (1 shl bit) != 0
            return AssistantContent(
                if (kept(0)) content.currentTextInput else currentTextInput!!,
                if (kept(1)) content.attachments else attachments!!,
                if (kept(2)) content.isAttachmentSheetVisible else isAttachmentSheetVisible,
                if (kept(3)) content.costEstimationForSummarySheet else costEstimationForSummarySheet,
                if (kept(4)) content.selectedTrades else selectedTrades!!,
                if (kept(5)) content.session else session!!,
                if (kept(6)) content.userFirstName else userFirstName!!,
                if (kept(7)) content.uploadingAttachmentIds else uploadingAttachmentIds!!,
                if (kept(8)) content.uploadErrorAttachmentIds else uploadErrorAttachmentIds!!,
                if (kept(9)) content.sendingMessage else sendingMessage,
            )
        }
    }
}
