/*
 * A singleton AuthAction reached through INSTANCE. equals accepts any Refresh, and hashCode
 * returns a fixed constant, so equal objects land in the same hash bucket.
 */
package app.auth;

public final class Refresh implements AuthAction {

    public static final Refresh INSTANCE = new Refresh();

    private Refresh() {
    }

    @Override
    public final boolean equals(
            final Object p) {

        if (this == p) {
            return true;
        }

        if (!(p instanceof Refresh)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return 23592764;
    }

    @Override
    public final String toString() {
        return "Refresh";
    }
}
