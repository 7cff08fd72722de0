/*
 * Counterpart of HideAttachmentOptions under AttachmentOptionsEvent; one static, data-free
 * instance, compared by type, with a constant hash and the class name as its string form.
 */
package app.assistant.interaction;

public final class ShowAttachmentOptions implements AttachmentOptionsEvent {
    public static final ShowAttachmentOptions instance = new ShowAttachmentOptions();

    private ShowAttachmentOptions() {}

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof ShowAttachmentOptions;
    }

    @Override
    public int hashCode() {
        return 432694408;
    }

    @Override
    public String toString() {
        return "ShowAttachmentOptions";
    }
}
