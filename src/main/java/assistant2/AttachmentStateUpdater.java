/*
 * Returns an updated copy of an AssistantContent for one attachment, for use as a Kotlin Function1
 * state updater. The attachment id always leaves uploadingAttachmentIds.
 */
package assistant2;

import assistant.AssistantContent;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;

import com.ralravan.consumer.core.model.assistant.Attachment;

import java.util.Set;

public final class AttachmentStateUpdater implements Function1 {
    public final Attachment attachment;
    public final int kind;

    public AttachmentStateUpdater(Attachment attachment, int kind) {
        this.kind = kind;
        this.attachment = attachment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 also adds the id to uploadErrorAttachmentIds, and other kinds only remove it. Set
        // minus and plus keep both steps harmless when the id is already absent from the uploading
        // set or already present in the error set.
        switch (this.kind) {
            case 0:
                AssistantContent assistantContent = (AssistantContent) obj;
                Set uploadingIds = assistantContent.uploadingAttachmentIds;
                String id = this.attachment.id;
                return AssistantContent.copy(assistantContent, null, null, false, null, null, null, null, SetsKt.minus(uploadingIds, id), SetsKt.plus(assistantContent.uploadErrorAttachmentIds, id), false, 639);
            default:
                AssistantContent assistantContent2 = (AssistantContent) obj;
                return AssistantContent.copy(assistantContent2, null, null, false, null, null, null, null, SetsKt.minus(assistantContent2.uploadingAttachmentIds, this.attachment.id), null, false, 895);
        }
    }
}
