/*
 * Carries no message or identifier: one static instance stands for the retry action, so any
 * instance equals it, and the fixed hash keeps equal objects hashing alike.
 */
package app.assistant.interaction;

public final class RetryTimedOutMessage implements AssistantInteraction {
    public static final RetryTimedOutMessage instance = new RetryTimedOutMessage();

    private RetryTimedOutMessage() {}

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof RetryTimedOutMessage;
    }

    @Override
    public int hashCode() {
        return -1698692010;
    }

    @Override
    public String toString() {
        return "RetryTimedOutMessage";
    }
}
