/*
 * Stateless ErrorState singleton for the network case. Every NetworkErrorState equals every other
 * one and hashes to -1776204301, which keeps it usable as a map key; toString returns "Network".
 */
package app.navigation.state;

public final class NetworkErrorState implements ErrorState {
    public static final NetworkErrorState INSTANCE = new NetworkErrorState();

    private NetworkErrorState() {
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkErrorState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1776204301;
    }

    @Override
    public final String toString() {
        return "Network";
    }
}
