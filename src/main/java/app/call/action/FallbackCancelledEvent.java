/*
 * Singleton call action without data; any FallbackCancelledEvent is equal to it, its hash is
 * constant, and toString returns "FallbackCancelled".
 */
package app.call.action;

public final class FallbackCancelledEvent implements CallAction {
    public static final FallbackCancelledEvent INSTANCE = new FallbackCancelledEvent();

    /**
     * Private constructor leaves INSTANCE as the single object.
     */
    private FallbackCancelledEvent() {
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FallbackCancelledEvent)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -1967082999;
    }

    public String toString() {
        return "FallbackCancelled";
    }
}
