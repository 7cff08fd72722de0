/*
 * Singleton call action carrying no data; equals matches any ToggleMuteEvent, the hash is
 * constant, and toString returns "ToggleMute".
 */
package app.call.action;

public final class ToggleMuteEvent implements CallAction {
    public static final ToggleMuteEvent INSTANCE = new ToggleMuteEvent();

    /**
     * Private constructor keeps INSTANCE the only object.
     */
    private ToggleMuteEvent() {
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToggleMuteEvent)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -1001677997;
    }

    public String toString() {
        return "ToggleMute";
    }
}
