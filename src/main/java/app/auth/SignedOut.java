/*
 * A singleton AuthState reached through INSTANCE. equals accepts any SignedOut, and hashCode
 * returns a fixed constant, so equal objects land in the same hash bucket.
 */
package app.auth;

public final class SignedOut implements AuthState {

    public static final SignedOut INSTANCE = new SignedOut();

    private SignedOut() {
    }

    @Override
    public final boolean equals(
            final Object p) {

        if (this == p) {
            return true;
        }

        if (!(p instanceof SignedOut)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return -372399837;
    }

    @Override
    public final String toString() {
        return "SignedOut";
    }
}
