/*
 * Stateless attachment-options interaction, reachable through AttachmentOptionsEvent as well as
 * AssistantInteraction; its single static instance carries no data, so equality depends only on
 * the type.
 */
package app.assistant.interaction;

public final class HideAttachmentOptions implements AttachmentOptionsEvent {
    public static final HideAttachmentOptions instance = new HideAttachmentOptions();

    private HideAttachmentOptions() {}

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof HideAttachmentOptions;
    }

    @Override
    public int hashCode() {
        return -834300701;
    }

    @Override
    public String toString() {
        return "HideAttachmentOptions";
    }
}
