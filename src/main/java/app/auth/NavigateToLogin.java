/*
 * A single shared NavigationEvent value. The private constructor leaves INSTANCE as the only
 * instance made here. equals accepts any NavigateToLogin, and hashCode returns a fixed constant,
 * so equal objects hash alike.
 */
package app.auth;

public final class NavigateToLogin implements NavigationEvent {

    public static final NavigateToLogin INSTANCE = new NavigateToLogin();

    private NavigateToLogin() {
    }

    @Override
    public final boolean equals(
            final Object p) {

        if (this == p) {
            return true;
        }

        if (!(p instanceof NavigateToLogin)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return -1575545522;
    }

    @Override
    public final String toString() {
        return "NavigateToLogin";
    }
}
