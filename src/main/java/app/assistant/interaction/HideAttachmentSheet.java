/*
 * Data-free interaction exposed as one static instance; any two HideAttachmentSheet objects
 * compare equal and share the constant hash, and toString yields the bare class name.
 */
package app.assistant.interaction;

public final class HideAttachmentSheet implements AssistantInteraction {
    public static final HideAttachmentSheet instance = new HideAttachmentSheet();

    private HideAttachmentSheet() {}

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof HideAttachmentSheet;
    }

    @Override
    public int hashCode() {
        return 960208364;
    }

    @Override
    public String toString() {
        return "HideAttachmentSheet";
    }
}
