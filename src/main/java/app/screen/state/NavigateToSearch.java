/*
 * A single shared NavigationEvent whose instances all compare equal, share a constant hash and
 * print as "NavigateToSearch".
 */
package app.screen.state;

public final class NavigateToSearch implements NavigationEvent {
    public static final NavigateToSearch INSTANCE = new NavigateToSearch();
    private NavigateToSearch() {
    }

    /**
     * Equality depends only on the type: any NavigateToSearch equals any other, and null or other
     * events do not.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigateToSearch)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The fixed hash agrees with equals, because every instance is equal.
        return -1240990355;
    }

    @Override
    public final String toString() {
        return "NavigateToSearch";
    }
}
