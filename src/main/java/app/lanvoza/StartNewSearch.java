/*
 * Stateless singleton search status; equals accepts any StartNewSearch, hashCode returns a fixed
 * constant to stay consistent with that, and toString gives the name.
 */
package app.lanvoza;

public final class StartNewSearch implements SearchStatus {

    public static final StartNewSearch INSTANCE = new StartNewSearch();

    private StartNewSearch() {}

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StartNewSearch)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1407534425;
    }

    @Override
    public final String toString() {
        return "StartNewSearch";
    }
}
