/*
 * Singleton call action holding no data; any DialpadOpenedEvent equals another, the hash is
 * constant, and toString returns "DialpadOpened".
 */
package app.call.action;

public final class DialpadOpenedEvent implements CallAction {
    public static final DialpadOpenedEvent INSTANCE = new DialpadOpenedEvent();

    /**
     * Private constructor keeps INSTANCE as the sole object.
     */
    private DialpadOpenedEvent() {
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialpadOpenedEvent)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 2102819814;
    }

    public String toString() {
        return "DialpadOpened";
    }
}
