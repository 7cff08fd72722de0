/*
 * Singleton inbox event asking for navigation to search. It has no fields, so equality checks only
 * the type, and hashCode and toString return constants consistent with that rule.
 */
package app.home.state;

public final class NavigateToSearch implements InboxEvent {

    public static final NavigateToSearch INSTANCE = new NavigateToSearch();

    private NavigateToSearch() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateToSearch)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 833823213;
    }

    @Override
    public final String toString() {
        return "NavigateToSearch";
    }
}
