/*
 * Singleton assistant event carrying no data: the private constructor makes INSTANCE the only
 * object. equals holds for any TradeOptionsViewed, hashCode is a constant and toString returns the
 * class name.
 */
package app.assistant;

public final class TradeOptionsViewed implements AssistantEvent {
    public static final TradeOptionsViewed INSTANCE = new TradeOptionsViewed();

    private TradeOptionsViewed() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof TradeOptionsViewed;
    }

    @Override
    public final int hashCode() {
        return 683961271;
    }

    @Override
    public final String toString() {
        return "TradeOptionsViewed";
    }
}
