/*
 * Singleton interaction with no state, implementing AssistantInteraction directly rather than
 * AttachmentOptionsEvent as ResetSession does; equals checks the type only and hashCode is a
 * constant.
 */
package app.assistant.interaction;

public final class ResetSessionConfirmed implements AssistantInteraction {
    public static final ResetSessionConfirmed instance = new ResetSessionConfirmed();

    private ResetSessionConfirmed() {}

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof ResetSessionConfirmed;
    }

    @Override
    public int hashCode() {
        return -1283912214;
    }

    @Override
    public String toString() {
        return "ResetSessionConfirmed";
    }
}
