/*
 * Singleton inbox UI state for a connection failure. Equality checks only the type, so every
 * ConnectionError equals INSTANCE, and hashCode and toString return fixed values consistent with
 * that.
 */
package app.home.state;

public final class ConnectionError implements InboxUi {

    public static final ConnectionError INSTANCE = new ConnectionError();

    private ConnectionError() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectionError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -871161135;
    }

    @Override
    public final String toString() {
        return "ConnectionError";
    }
}
