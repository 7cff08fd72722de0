/*
 * Counterpart of HideAttachmentSheet, implementing AssistantInteraction directly; the lone static
 * instance holds no data, so equals checks the type only and hashCode is a fixed constant.
 */
package app.assistant.interaction;

public final class ShowAttachmentSheet implements AssistantInteraction {
    public static final ShowAttachmentSheet instance = new ShowAttachmentSheet();

    private ShowAttachmentSheet() {}

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof ShowAttachmentSheet;
    }

    @Override
    public int hashCode() {
        return -1635118383;
    }

    @Override
    public String toString() {
        return "ShowAttachmentSheet";
    }
}
