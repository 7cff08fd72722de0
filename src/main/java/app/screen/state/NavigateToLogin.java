/*
 * A single shared NavigationEvent whose instances all compare equal, share a constant hash and
 * print as "NavigateToLogin".
 */
package app.screen.state;

public final class NavigateToLogin implements NavigationEvent {
    public static final NavigateToLogin INSTANCE = new NavigateToLogin();
    private NavigateToLogin() {
    }

    /**
     * Equality depends only on the type: any NavigateToLogin equals any other, and null or other
     * events do not.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigateToLogin)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The fixed hash agrees with equals, because every instance is equal.
        return 1339280132;
    }

    @Override
    public final String toString() {
        return "NavigateToLogin";
    }
}
