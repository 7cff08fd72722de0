/*
 * A single shared NavigationEvent value. The private constructor leaves INSTANCE as the only
 * instance made here. equals matches any NavigateToSearch, and hashCode returns one fixed
 * constant, so equal objects hash alike.
 */
package app.auth;

public final class NavigateToSearch implements NavigationEvent {

    public static final NavigateToSearch INSTANCE = new NavigateToSearch();

    private NavigateToSearch() {
    }

    @Override
    public final boolean equals(
            final Object p) {

        if (this == p) {
            return true;
        }

        if (!(p instanceof NavigateToSearch)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return -1406272413;
    }

    @Override
    public final String toString() {
        return "NavigateToSearch";
    }
}
