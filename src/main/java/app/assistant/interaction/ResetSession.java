/*
 * Singleton reset request typed as an AttachmentOptionsEvent, unlike ResetSessionConfirmed, which
 * implements AssistantInteraction directly; equality is by type and the hash is fixed.
 */
package app.assistant.interaction;

public final class ResetSession implements AttachmentOptionsEvent {
    public static final ResetSession instance = new ResetSession();

    private ResetSession() {}

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof ResetSession;
    }

    @Override
    public int hashCode() {
        return 619308285;
    }

    @Override
    public String toString() {
        return "ResetSession";
    }
}
