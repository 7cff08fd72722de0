/*
 * Singleton inbox event asking for navigation to login. It carries no data, so equality checks
 * only the type, and hashCode and toString return constants consistent with that.
 */
package app.home.state;

public final class NavigateToLogin implements InboxEvent {

    public static final NavigateToLogin INSTANCE = new NavigateToLogin();

    private NavigateToLogin() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateToLogin)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -672000380;
    }

    @Override
    public final String toString() {
        return "NavigateToLogin";
    }
}
