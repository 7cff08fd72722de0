/*
 * Stateless interaction with one shared instance: the private constructor blocks any other
 * instance, equals matches by type, and hashCode returns a fixed value to stay consistent with
 * equals.
 */
package app.assistant.interaction;

public final class ClearSelectedTrades implements AssistantInteraction {
    public static final ClearSelectedTrades instance = new ClearSelectedTrades();

    private ClearSelectedTrades() {}

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof ClearSelectedTrades;
    }

    @Override
    public int hashCode() {
        return -374452407;
    }

    @Override
    public String toString() {
        return "ClearSelectedTrades";
    }
}
