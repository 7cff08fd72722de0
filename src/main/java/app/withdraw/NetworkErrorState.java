/*
 * Singleton ErrorState: equality is by type, hashCode is fixed and toString returns "Network", so
 * it never equals GenericErrorState.
 */
package app.withdraw;

public final class NetworkErrorState implements ErrorState {
    public static final NetworkErrorState INSTANCE = new NetworkErrorState();

    /**
     * Private, so INSTANCE is the only instance created in code.
     */
    private NetworkErrorState() {
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof NetworkErrorState;
    }

    public int hashCode() {
        return 343938439;
    }

    public String toString() {
        return "Network";
    }
}
