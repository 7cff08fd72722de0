/*
 * Singleton call action with no fields; equality holds for any FallbackCallClickedEvent, hashCode
 * is a fixed number, and toString gives "FallbackCallClicked".
 */
package app.call.action;

public final class FallbackCallClickedEvent implements CallAction {
    public static final FallbackCallClickedEvent INSTANCE = new FallbackCallClickedEvent();

    /**
     * Private, so only INSTANCE exists.
     */
    private FallbackCallClickedEvent() {
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FallbackCallClickedEvent)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 1426006689;
    }

    public String toString() {
        return "FallbackCallClicked";
    }
}
