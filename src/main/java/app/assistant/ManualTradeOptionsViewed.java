/*
 * Singleton assistant event with no data: INSTANCE is the only object the private constructor
 * allows. equals matches by type, hashCode returns a fixed constant and toString returns the class
 * name.
 */
package app.assistant;

public final class ManualTradeOptionsViewed implements AssistantEvent {
    public static final ManualTradeOptionsViewed INSTANCE = new ManualTradeOptionsViewed();

    private ManualTradeOptionsViewed() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ManualTradeOptionsViewed;
    }

    @Override
    public final int hashCode() {
        return 1224862557;
    }

    @Override
    public final String toString() {
        return "ManualTradeOptionsViewed";
    }
}
