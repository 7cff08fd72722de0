package app.nav.event;

/**
 * Single shared network error whose equality depends only on type, matched by the fixed hash.
 */
public final class Network implements ErrorState {
    public static final Network INSTANCE = new Network();

    private Network() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Network)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1306974680;
    }

    @Override
    public final String toString() {
        return "Network";
    }
}
