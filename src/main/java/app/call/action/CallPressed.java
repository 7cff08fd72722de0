/*
 * Singleton call action with no data: equals matches any CallPressed, hashCode is a fixed
 * constant, and toString gives "Call".
 */
package app.call.action;

public final class CallPressed implements CallAction {
    public static final CallPressed INSTANCE = new CallPressed();

    /**
     * Private, so INSTANCE is the only object.
     */
    private CallPressed() {
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallPressed)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -1923339612;
    }

    public String toString() {
        return "Call";
    }
}
