/*
 * Singleton navigation event with no payload. The constructor is private, so INSTANCE is the only
 * value; any NavigateToSearch equals it, and its hash and text are fixed constants.
 */
package app.nav.event;

public final class NavigateToSearch implements NavigationEvent {
    public static final NavigateToSearch INSTANCE = new NavigateToSearch();

    private NavigateToSearch() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NavigateToSearch)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1184585088;
    }

    @Override
    public final String toString() {
        return "NavigateToSearch";
    }
}
