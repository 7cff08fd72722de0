/*
 * Singleton call action with no state: equals accepts any HangUpEvent, hashCode is fixed, and
 * toString gives "HangUp".
 */
package app.call.action;

public final class HangUpEvent implements CallAction {
    public static final HangUpEvent INSTANCE = new HangUpEvent();

    /**
     * Private, so INSTANCE is the only object.
     */
    private HangUpEvent() {
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HangUpEvent)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -1350226573;
    }

    public String toString() {
        return "HangUp";
    }
}
