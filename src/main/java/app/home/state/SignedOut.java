/*
 * Singleton inbox UI state for the signed-out case. Equality checks only the type, and hashCode
 * and toString return fixed values that agree with that equality.
 */
package app.home.state;

public final class SignedOut implements InboxUi {

    public static final SignedOut INSTANCE = new SignedOut();

    private SignedOut() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignedOut)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1065920295;
    }

    @Override
    public final String toString() {
        return "SignedOut";
    }
}
